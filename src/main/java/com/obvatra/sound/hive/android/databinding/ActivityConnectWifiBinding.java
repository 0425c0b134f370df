/*
 * Declares final, typed references to the device connection layout's views, plus static factories
 * that build a binding for that layout. The fields include two ConstraintLayout containers, each
 * paired with its own title view, and ten text views. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal, or bind, with R.layout.activity_connect_wifi. A subclass sets each field
 * exactly once in the constructor, and they are never reassigned.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityConnectWifiBinding extends ViewDataBinding {
  /**
   * Shares its type with clConnectSuccess, just as ctvTitle shares its type with ctvTitle2, so the
   * compiler cannot catch those two pairs being swapped.
   */
  @NonNull
  public final ConstraintLayout clConnectNet;

  @NonNull
  public final ConstraintLayout clConnectSuccess;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomTitleView ctvTitle2;

  @NonNull
  public final ImageView ivConnectWifiTag;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ProgressBar pbConnectDevice;

  @NonNull
  public final TextView tvBtnRetry;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView tvConWifiTip1;

  @NonNull
  public final TextView tvConWifiTip2;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * _localFieldCount is the number of observable fields the library tracks. The seventeen views
   * follow it by position, and ten of them are TextView, so the argument order alone decides which
   * field gets which view.
   */
  public ActivityConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnectNet, ConstraintLayout clConnectSuccess, CustomTitleView ctvTitle,
      CustomTitleView ctvTitle2, ImageView ivConnectWifiTag, ImageView ivDeviceLogo,
      ProgressBar pbConnectDevice, TextView tvBtnRetry, TextView tvCardTips, TextView tvConWifiTip1,
      TextView tvConWifiTip2, TextView tvConnectTitle, TextView tvDeviceName, TextView tvStep1,
      TextView tvStep2, TextView tvStep3, TextView tvStep4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectNet = clConnectNet;
    this.clConnectSuccess = clConnectSuccess;
    this.ctvTitle = ctvTitle;
    this.ctvTitle2 = ctvTitle2;
    this.ivConnectWifiTag = ivConnectWifiTag;
    this.ivDeviceLogo = ivDeviceLogo;
    this.pbConnectDevice = pbConnectDevice;
    this.tvBtnRetry = tvBtnRetry;
    this.tvCardTips = tvCardTips;
    this.tvConWifiTip1 = tvConWifiTip1;
    this.tvConWifiTip2 = tvConWifiTip2;
    this.tvConnectTitle = tvConnectTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, null, false, component);
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, parent, attachToParent, component);
  }

  public static ActivityConnectWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_connect_wifi.
    return (ActivityConnectWifiBinding)bind(component, view, R.layout.activity_connect_wifi);
  }
}
