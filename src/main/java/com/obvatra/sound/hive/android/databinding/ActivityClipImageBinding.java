/*
 * Provides typed references to the views of activity_clip_image: a ClipViewLayout, a title, and a
 * bottom ConstraintLayout with three text controls (tvCancel, tvRevoke, tvSure). Static factories
 * inflate the layout or bind to a view tree already inflated from it, each passing through
 * ViewDataBinding's bind or inflateInternal with that layout id and casting the result. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.ClipViewLayout;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityClipImageBinding extends ViewDataBinding {
  /**
   * A nested ConstraintLayout separate from the root, so hiding it affects only its own children.
   */
  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ClipViewLayout clipViewLayout;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvSure;

  public ActivityClipImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomView, ClipViewLayout clipViewLayout, CustomTitleView ctvTitle, TextView tvCancel,
      TextView tvRevoke, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomView = clBottomView;
    this.clipViewLayout = clipViewLayout;
    this.ctvTitle = ctvTitle;
    this.tvCancel = tvCancel;
    this.tvRevoke = tvRevoke;
    this.tvSure = tvSure;
  }

  public static ActivityClipImageBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_clip_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClipImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClipImageBinding)bind(component, view, R.layout.activity_clip_image);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params to the inflated root view; the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityClipImageBinding)inflateInternal(inflater, R.layout.activity_clip_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root,
    // for example with setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClipImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityClipImageBinding)inflateInternal(inflater, R.layout.activity_clip_image, null, false, component);
  }
}
