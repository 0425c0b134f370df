/*
 * Holds typed references to the ten identified views of the set-password layout: a title, two
 * password EditTexts, each with an eye ImageView, label TextViews, error TextViews and a confirm
 * button. The static inflate and bind factories produce the concrete binding for
 * R.layout.activity_set_psw. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants, which then call the base class helpers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivitySetPswBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, and is assigned only by the constructor from the views
   * found in one inflated tree.
   */
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etConfirmPsw;

  @NonNull
  public final EditText etSetPsw;

  @NonNull
  public final ImageView ivConfirmPswEye;

  @NonNull
  public final ImageView ivSetPswEye;

  @NonNull
  public final TextView tvConfirmPsw;

  @NonNull
  public final TextView tvConfirmPswError;

  @NonNull
  public final TextView tvPswError;

  @NonNull
  public final TextView tvSetPsw;

  /**
   * The views are passed in declaration order, so etConfirmPsw comes before etSetPsw even though
   * the layout maps etSetPsw to an earlier slot.
   */
  public ActivitySetPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, EditText etConfirmPsw,
      EditText etSetPsw, ImageView ivConfirmPswEye, ImageView ivSetPswEye, TextView tvConfirmPsw,
      TextView tvConfirmPswError, TextView tvPswError, TextView tvSetPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.etConfirmPsw = etConfirmPsw;
    this.etSetPsw = etSetPsw;
    this.ivConfirmPswEye = ivConfirmPswEye;
    this.ivSetPswEye = ivSetPswEye;
    this.tvConfirmPsw = tvConfirmPsw;
    this.tvConfirmPswError = tvConfirmPswError;
    this.tvPswError = tvPswError;
    this.tvSetPsw = tvSetPsw;
  }

  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so that the deprecated parameter is hidden from callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_set_psw under root, attaching it only when attachToRoot is
    // true, and returns its binding, which this class is the parent of.
    return (ActivitySetPswBinding)inflateInternal(inflater, R.layout.activity_set_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, so the caller adds
    // getRoot() to a window or container itself.
    return (ActivitySetPswBinding)inflateInternal(inflater, R.layout.activity_set_psw, null, false, component);
  }

  public static ActivitySetPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPswBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_set_psw instead of inflating a fresh copy.
    return (ActivitySetPswBinding)bind(component, view, R.layout.activity_set_psw);
  }
}
