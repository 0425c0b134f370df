/*
 * Gives typed access to the views of activity_check_phone. These are the etPhoneNumber and
 * etPhoneCode inputs with their error TextViews, a send-code text, a confirm button, a title with
 * tips, and the clSmsCode ConstraintLayout. Static factories either inflate that layout or bind to
 * a view already inflated from it, going through ViewDataBinding's bind or inflateInternal and
 * casting the result. The overloads without a component use DataBindingUtil's default one.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;

public abstract class ActivityCheckPhoneBinding extends ViewDataBinding {
  /**
   * clSmsCode is a nested ConstraintLayout separate from the layout's root, so changing its
   * visibility affects only its own children.
   */
  @NonNull
  public final ConstraintLayout clSmsCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Typed as CustomConfirmBtnView, unlike the other tv fields, which are TextViews, so calls on it
   * use that view's own API.
   */
  @NonNull
  public final CustomConfirmBtnView tvNext;

  @NonNull
  public final TextView tvPhoneCodeError;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order; the subclass supplies each one from its mapped slot.
   */
  public ActivityCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSmsCode, EditText etPhoneCode, EditText etPhoneNumber, CustomConfirmBtnView tvNext,
      TextView tvPhoneCodeError, TextView tvPhoneError, TextView tvSendCode, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSmsCode = clSmsCode;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.tvNext = tvNext;
    this.tvPhoneCodeError = tvPhoneCodeError;
    this.tvPhoneError = tvPhoneError;
    this.tvSendCode = tvSendCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of a tree inflated from activity_check_phone.
   */
  public static ActivityCheckPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckPhoneBinding)bind(component, view, R.layout.activity_check_phone);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout params to the inflated root view; the tree joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckPhoneBinding)inflateInternal(inflater, R.layout.activity_check_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root view
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCheckPhoneBinding)inflateInternal(inflater, R.layout.activity_check_phone, null, false, component);
  }
}
