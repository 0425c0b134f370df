/*
 * Exposes the six identified views of activity_login as typed final fields: the confirm button,
 * the title view, three text inputs and an error text. Instances come from inflating that layout
 * or from binding a root view already inflated from it. Each overload without a component forwards
 * with DataBindingUtil's default component to a deprecated overload that names
 * R.layout.activity_login.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etConfirmPsw;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPsw;

  @NonNull
  public final TextView tvInputPswError;

  /**
   * The parameters arrive in field-name order, not layout order. The subclass passes etConfirmPsw
   * third although its slot is 4.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, EditText etConfirmPsw,
      EditText etInputName, EditText etInputPsw, TextView tvInputPswError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.etConfirmPsw = etConfirmPsw;
    this.etInputName = etInputName;
    this.etInputPsw = etInputPsw;
    this.tvInputPswError = tvInputPswError;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login through the base class and casts the result to this type.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached for the caller to
    // place.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login; no new views are created.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
