/*
 * Exposes five identified views of the activity_multi_photo_view layout: two ImageViews, two
 * TextViews and a ViewPager2. Static factories inflate that layout or bind a view already inflated
 * from it. The overloads without a component supply DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call the ViewDataBinding helpers with R.layout.activity_multi_photo_view
 * and cast the result.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;

public abstract class ActivityMultiPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvIndex;

  /**
   * The binding only holds the ViewPager2; it sets no adapter, so pages appear only after the
   * caller provides one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The view references arrive from the concrete binding's mapped array; this constructor stores
   * them after ViewDataBinding is initialised.
   */
  public ActivityMultiPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivDownload, TextView tvAiTag, TextView tvIndex,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.tvAiTag = tvAiTag;
    this.tvIndex = tvIndex;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityMultiPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only shapes the layout
    // parameters.
    return (ActivityMultiPhotoViewBinding)inflateInternal(inflater, R.layout.activity_multi_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return (ActivityMultiPhotoViewBinding)inflateInternal(inflater, R.layout.activity_multi_photo_view, null, false, component);
  }

  public static ActivityMultiPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_multi_photo_view; that layout id
    // picks the binding the library builds.
    return (ActivityMultiPhotoViewBinding)bind(component, view, R.layout.activity_multi_photo_view);
  }
}
