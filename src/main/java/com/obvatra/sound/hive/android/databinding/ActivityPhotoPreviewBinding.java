/*
 * Base type for the photo preview screen's binding, holding four views of activity_photo_preview
 * as final fields. The inflate overloads create that layout and the bind overloads wrap a view
 * that already has it. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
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
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Views are stored as passed; _localFieldCount goes to ViewDataBinding, and the subclass passes
   * 0 since it observes nothing.
   */
  public ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, CustomTitleView ctvTitle, ImageView ivDownLoad, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.ctvTitle = ctvTitle;
    this.ivDownLoad = ivDownLoad;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // unattached.
    return (ActivityPhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return (ActivityPhotoPreviewBinding)inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to make for the view; the result is cast
    // to this type.
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
