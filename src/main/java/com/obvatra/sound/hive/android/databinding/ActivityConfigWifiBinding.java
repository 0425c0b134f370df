/*
 * Declares final, typed references to the Wi-Fi setup layout's views, plus static factories for
 * that layout. Each overload without a component passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls inflateInternal, or bind, with R.layout.activity_config_wifi. A
 * subclass fills every field exactly once in the constructor, so the references stay fixed for the
 * binding's life.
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
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityConfigWifiBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * The password field is the only EditText; the other text views are TextView.
   */
  @NonNull
  public final EditText etWifiPsw;

  @NonNull
  public final ImageView ivPswEye;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvConfigWifi;

  @NonNull
  public final TextView tvInputPsw;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiNameContent;

  @NonNull
  public final TextView tvWifiPsw;

  /**
   * Arguments are stored by position. The five trailing TextView parameters share a type, as do
   * ivPswEye and ivSelect, so a swapped order would compile yet put the wrong view in a field.
   */
  public ActivityConfigWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, EditText etWifiPsw, ImageView ivPswEye, ImageView ivSelect,
      View line1, TextView tvConfigWifi, TextView tvInputPsw, TextView tvWifiName,
      TextView tvWifiNameContent, TextView tvWifiPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.etWifiPsw = etWifiPsw;
    this.ivPswEye = ivPswEye;
    this.ivSelect = ivSelect;
    this.line1 = line1;
    this.tvConfigWifi = tvConfigWifi;
    this.tvInputPsw = tvInputPsw;
    this.tvWifiName = tvWifiName;
    this.tvWifiNameContent = tvWifiNameContent;
    this.tvWifiPsw = tvWifiPsw;
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWifiBinding>inflateInternal(inflater, R.layout.activity_config_wifi, null, false, component);
  }

  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfigWifiBinding>inflateInternal(inflater, R.layout.activity_config_wifi, parent, attachToParent, component);
  }

  public static ActivityConfigWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_config_wifi.
    return (ActivityConfigWifiBinding)bind(component, view, R.layout.activity_config_wifi);
  }
}
