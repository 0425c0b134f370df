/*
 * Exposes ten identified views of the activity_minor_mode_password layout: a title view, a hidden
 * EditText, a LinearLayout, four numbered TextViews and three other TextViews. Static factories
 * inflate the layout or bind an existing view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls the ViewDataBinding
 * helpers with R.layout.activity_minor_mode_password and casts the result to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityMinorModePasswordBinding extends ViewDataBinding {
  /**
   * CustomTitleView is this app's own widget; the binding only holds the reference found in the
   * layout.
   */
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etHiddenPwd;

  @NonNull
  public final LinearLayout llPwdInput;

  /**
   * tvPwd1 to tvPwd4 are separate fields, so code that fills them must address each one by name.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRetrievePsw;

  /**
   * The ten views are passed in an order that differs from their slot numbers, so callers must
   * keep the argument order fixed; this constructor only stores them.
   */
  public ActivityMinorModePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, EditText etHiddenPwd, LinearLayout llPwdInput, TextView tvPwd1,
      TextView tvPwd2, TextView tvPwd3, TextView tvPwd4, TextView tvPwdHint, TextView tvPwdTitle,
      TextView tvRetrievePsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.etHiddenPwd = etHiddenPwd;
    this.llPwdInput = llPwdInput;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwdHint = tvPwdHint;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRetrievePsw = tvRetrievePsw;
  }

  @NonNull
  public static ActivityMinorModePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorModePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return (ActivityMinorModePasswordBinding)inflateInternal(inflater, R.layout.activity_minor_mode_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinorModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorModePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return (ActivityMinorModePasswordBinding)inflateInternal(inflater, R.layout.activity_minor_mode_password, null, false, component);
  }

  public static ActivityMinorModePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorModePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_minor_mode_password.
    return (ActivityMinorModePasswordBinding)bind(component, view, R.layout.activity_minor_mode_password);
  }
}
