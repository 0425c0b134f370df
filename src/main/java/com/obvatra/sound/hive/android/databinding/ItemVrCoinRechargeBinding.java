/*
 * Declares the typed data-binding holder for the item_vr_coin_recharge layout. It exposes three
 * child views as fields and one bindable Boolean, isSelected, whose setter is left abstract so a
 * concrete subclass can implement it together with rebinding. Every inflate and bind overload
 * reaches ViewDataBinding's inflateInternal or bind with this layout id, passing DataBindingUtil's
 * default component when none is given.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public abstract class ItemVrCoinRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCoinAmount;

  @NonNull
  public final TextView tvCoinAmount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Written by the subclass's setIsSelected and read back by getIsSelected. It may be null, either
   * before any set or after setIsSelected(null).
   */
  @Bindable
  protected Boolean mIsSelected;

  public ItemVrCoinRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCoinAmount, TextView tvCoinAmount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCoinAmount = llCoinAmount;
    this.tvCoinAmount = tvCoinAmount;
    this.tvPrice = tvPrice;
  }

  /**
   * ItemVrCoinRechargeBindingImpl implements this by storing the value, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ItemVrCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVrCoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVrCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, cast to this type.
    return ViewDataBinding.<ItemVrCoinRechargeBinding>inflateInternal(inflater, R.layout.item_vr_coin_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVrCoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVrCoinRechargeBinding>inflateInternal(inflater, R.layout.item_vr_coin_recharge, null, false, component);
  }

  public static ItemVrCoinRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVrCoinRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_vr_coin_recharge; the layout id
    // tells the library which binding to build.
    return (ItemVrCoinRechargeBinding)bind(component, view, R.layout.item_vr_coin_recharge);
  }
}
