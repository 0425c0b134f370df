/*
 * Holds typed references to the ten identified views of activity_feed_back and offers the static
 * ways to create them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_feed_back, and bind ends in the base bind with the same layout id. Overloads
 * without a component use DataBindingUtil's default one. The fields are final and are set once by
 * the constructor, which the subclass calls with the views it found.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etContactPhone;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvFeedBackTitle;

  @NonNull
  public final TextView tvSizeNumber;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass passes
   * 0.
   */
  public ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, ConstraintLayout clAddImage, CustomTitleView ctvTitle,
      EditText etContactPhone, EditText etContent, ImageView ivAddImage, ImageView ivClear,
      TextView tvContactTitle, TextView tvFeedBackTitle, TextView tvSizeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clAddImage = clAddImage;
    this.ctvTitle = ctvTitle;
    this.etContactPhone = etContactPhone;
    this.etContent = etContent;
    this.ivAddImage = ivAddImage;
    this.ivClear = ivClear;
    this.tvContactTitle = tvContactTitle;
    this.tvFeedBackTitle = tvFeedBackTitle;
    this.tvSizeNumber = tvSizeNumber;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false: the result is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityFeedBackBinding)inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated activity_feed_back layout; no
   * inflation happens here.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
