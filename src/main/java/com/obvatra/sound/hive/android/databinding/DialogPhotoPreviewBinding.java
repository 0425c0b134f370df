/*
 * Declares the data-binding type for dialog_photo_preview. Every static inflate and bind here goes
 * through ViewDataBinding with R.layout.dialog_photo_preview, and the framework creates the
 * concrete subclass, which fills the four public view fields through this constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so they are
 * the forms to call instead of the deprecated ones.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class DialogPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final View statusBarView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  public DialogPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, ImageView ivClose, PhotoView ivPhoto, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to inflateInternal unchanged, so attaching happens during inflation rather
    // than through a separate addView.
    return ViewDataBinding.<DialogPhotoPreviewBinding>inflateInternal(inflater, R.layout.dialog_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag inflate the tree on its own, with no container.
    return ViewDataBinding.<DialogPhotoPreviewBinding>inflateInternal(inflater, R.layout.dialog_photo_preview, null, false, component);
  }

  public static DialogPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding mapper returning this type for
    // R.layout.dialog_photo_preview.
    return (DialogPhotoPreviewBinding)bind(component, view, R.layout.dialog_photo_preview);
  }
}
