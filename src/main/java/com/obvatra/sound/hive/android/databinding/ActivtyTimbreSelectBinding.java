/*
 * Exposes the confirm button, title view, tab strip and pager of activty_timbre_select as final
 * fields, each set once by the constructor. Static factories create or attach the binding. The
 * entry points without a component argument forward DataBindingUtil's default component to the
 * deprecated versions. Those versions call the library's inflateInternal or bind with this
 * layout's id and cast the result. The cast holds because that id resolves to the concrete
 * subclass, which finds the four views and passes them here.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivtyTimbreSelectBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical field order, so the subclass must pick each view from its array
   * slot to match; _localFieldCount goes to the base class unchanged.
   */
  public ActivtyTimbreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivtyTimbreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyTimbreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, provides layout params; with attachToRoot true the tree is also added
    // to it, and the binding is returned either way.
    return (ActivtyTimbreSelectBinding)inflateInternal(inflater, R.layout.activty_timbre_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyTimbreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyTimbreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root view carries no container layout params until the
    // caller adds it.
    return (ActivtyTimbreSelectBinding)inflateInternal(inflater, R.layout.activty_timbre_select, null, false, component);
  }

  public static ActivtyTimbreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyTimbreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree inflated from this layout, for instance after setContentView; the
    // layout id selects the binding class.
    return (ActivtyTimbreSelectBinding)bind(component, view, R.layout.activty_timbre_select);
  }
}
