/*
 * Exposes the back icon, time label, tab strip and pager of the activity_vr_coin_record layout as
 * typed final fields, and supplies static factories that either inflate that layout or attach to a
 * view already inflated from it. The non-deprecated entry points pass DataBindingUtil's default
 * component to their deprecated twins. Those twins call the library's inflateInternal or bind with
 * this layout's id, which builds the concrete subclass whose constructor fills the fields.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvatra.sound.hive.android.R;

public abstract class ActivityVrCoinRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to watch, and the subclass passes zero.
   */
  public ActivityVrCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabLayout, TextView tvTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, or null if nothing
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type; root still
    // supplies layout params when attachToRoot is false.
    return (ActivityVrCoinRecordBinding)inflateInternal(inflater, R.layout.activity_vr_coin_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to attach the returned root view
    // itself.
    return (ActivityVrCoinRecordBinding)inflateInternal(inflater, R.layout.activity_vr_coin_record, null, false, component);
  }

  public static ActivityVrCoinRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a root view already inflated from this layout, for example through setContentView;
    // the layout id tells the library which binding class to build.
    return (ActivityVrCoinRecordBinding)bind(component, view, R.layout.activity_vr_coin_record);
  }
}
