/*
 * Gives the user device screen typed access to its custom title bar and its title text view, both
 * stored once by the constructor. bind wraps an already inflated tree, and the inflate overloads
 * build a new one. The overloads without a component forward DataBindingUtil's default component
 * to deprecated twins. Those twins pass R.layout.activity_user_device to ViewDataBinding and cast
 * what comes back.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityUserDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields it has to watch.
   */
  public ActivityUserDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.tvTitleName = tvTitleName;
  }

  public static ActivityUserDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_user_device, since the cast relies on that
    // layout's lookup returning this class.
    return (ActivityUserDeviceBinding)bind(component, view, R.layout.activity_user_device);
  }

  @Deprecated
  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserDeviceBinding)inflateInternal(inflater, R.layout.activity_user_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the views detached, so the caller must attach
    // getRoot() itself.
    return (ActivityUserDeviceBinding)inflateInternal(inflater, R.layout.activity_user_device, null, false, component);
  }
}
