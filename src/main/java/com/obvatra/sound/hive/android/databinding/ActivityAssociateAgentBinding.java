/*
 * Declares the typed view fields for the associate-agent layout (a title bar, a TabLayout and a
 * ViewPager2) and static factories that either bind an existing view or inflate
 * R.layout.activity_associate_agent. The factories without a component argument fetch the default
 * component and delegate to the overloads that take one. Those overloads call ViewDataBinding's
 * bind or inflateInternal and cast the result to this type.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAssociateAgentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes the views it found, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityAssociateAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityAssociateAgentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssociateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssociateAgentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssociateAgentBinding)bind(component, view, R.layout.activity_associate_agent);
  }

  @Deprecated
  @NonNull
  public static ActivityAssociateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return (ActivityAssociateAgentBinding)inflateInternal(inflater, R.layout.activity_associate_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssociateAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssociateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return (ActivityAssociateAgentBinding)inflateInternal(inflater, R.layout.activity_associate_agent, null, false, component);
  }
}
