/*
 * Base type for the phone login screen's binding: it exposes fifteen views of the
 * activity_phone_login layout as final fields and offers static ways to obtain a binding. The
 * inflate overloads create that layout and the bind overloads wrap a view that already holds it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding and cast the result to this type.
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

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  /**
   * Views from activity_phone_login; each is set once in the constructor and cannot be replaced
   * afterwards.
   */
  @NonNull
  public final ConstraintLayout clPsw;

  @NonNull
  public final ConstraintLayout clSmsCode;

  @NonNull
  public final EditText etInputPsw;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvClearPsw;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final CustomConfirmBtnView tvLogin;

  @NonNull
  public final TextView tvOneLogin;

  @NonNull
  public final TextView tvPhoneCodeError;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSwitchLogin;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track, which the
   * subclass gives as 0; the fifteen views are stored exactly as passed.
   */
  public ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPsw, ConstraintLayout clSmsCode, EditText etInputPsw, EditText etPhoneCode,
      EditText etPhoneNumber, ImageView ivSelect, TextView tvAgreement, TextView tvClearPsw,
      TextView tvForgetPsw, CustomConfirmBtnView tvLogin, TextView tvOneLogin,
      TextView tvPhoneCodeError, TextView tvPhoneError, TextView tvSendCode,
      TextView tvSwitchLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPsw = clPsw;
    this.clSmsCode = clSmsCode;
    this.etInputPsw = etInputPsw;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivSelect = ivSelect;
    this.tvAgreement = tvAgreement;
    this.tvClearPsw = tvClearPsw;
    this.tvForgetPsw = tvForgetPsw;
    this.tvLogin = tvLogin;
    this.tvOneLogin = tvOneLogin;
    this.tvPhoneCodeError = tvPhoneCodeError;
    this.tvPhoneError = tvPhoneError;
    this.tvSendCode = tvSendCode;
    this.tvSwitchLogin = tvSwitchLogin;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached; with true it is added to root.
    return (ActivityPhoneLoginBinding)inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view has no parent.
    return (ActivityPhoneLoginBinding)inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_phone_login instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this type.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
