/*
 * Holds typed references to the six identified views of the coin layout: a title, a recharge
 * button, a RecyclerView of recharge options and TextViews for the balance, a record and an
 * agreement. Static factories produce the concrete binding for R.layout.activity_vr_coin, either
 * by inflating it or by wrapping a view already inflated from it. Overloads without a component
 * forward to the deprecated variants with DataBindingUtil's default component.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityVrCoinBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is assigned only in the constructor from one
   * inflated tree.
   */
  @NonNull
  public final CustomConfirmBtnView btnRecharge;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final RecyclerView rvRechargeOptions;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecord;

  /**
   * Views are passed in field declaration order, so btnRecharge comes first although the layout
   * gives it the last slot.
   */
  public ActivityVrCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnRecharge, CustomTitleView ctvTitle, RecyclerView rvRechargeOptions,
      TextView tvAgreement, TextView tvBalance, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.ctvTitle = ctvTitle;
    this.rvRechargeOptions = rvRechargeOptions;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityVrCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so that callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_vr_coin, attaching it to root only if attachToRoot is
    // true, and returns the binding registered for that layout.
    return (ActivityVrCoinBinding)inflateInternal(inflater, R.layout.activity_vr_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The new tree has no parent and is not attached, so the caller places getRoot() itself.
    return (ActivityVrCoinBinding)inflateInternal(inflater, R.layout.activity_vr_coin, null, false, component);
  }

  public static ActivityVrCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_vr_coin view rather than inflating a new one.
    return (ActivityVrCoinBinding)bind(component, view, R.layout.activity_vr_coin);
  }
}
