/*
 * Declares the typed view fields for the fragemt_home layout on top of ViewDataBinding. The
 * inflate and bind factories all pass R.layout.fragemt_home to the library, which builds the
 * binding class registered for that layout; overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views it receives, so the
 * subclass must resolve them first.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragemtHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   */
  public FragemtHomeBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clToolBar, @NonNull ImageView ivSearch,
      @NonNull View statusBarView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolBar = clToolBar;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragemtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so a parent's layout params are not applied to the root.
    return ViewDataBinding.<FragemtHomeBinding>inflateInternal(inflater, R.layout.fragemt_home, null, false, component);
  }

  @NonNull
  public static FragemtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemtHomeBinding>inflateInternal(inflater, R.layout.fragemt_home, root, attachToRoot, component);
  }

  public static FragemtHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemtHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library constructs; the result is cast to this
    // type.
    return (FragemtHomeBinding)bind(component, view, R.layout.fragemt_home);
  }
}
