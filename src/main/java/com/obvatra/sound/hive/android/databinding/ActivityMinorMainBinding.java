/*
 * Exposes typed references to the five identified views of the activity_minor_main layout. It also
 * offers static factories that either inflate that layout or bind a view already inflated from it,
 * each returning this type. Every overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(), and the twins call the ViewDataBinding helpers
 * with R.layout.activity_minor_main.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public abstract class ActivityMinorMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMime;

  /**
   * The concrete binding supplies these views after mapping the inflated tree, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityMinorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHome, ConstraintLayout clMine, FrameLayout flContainer, ImageView ivHome,
      ImageView ivMime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHome = clHome;
    this.clMine = clMine;
    this.flContainer = flContainer;
    this.ivHome = ivHome;
    this.ivMime = ivMime;
  }

  @NonNull
  public static ActivityMinorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityMinorMainBinding)inflateInternal(inflater, R.layout.activity_minor_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the binding's root view
    // into a hierarchy itself.
    return (ActivityMinorMainBinding)inflateInternal(inflater, R.layout.activity_minor_main, null, false, component);
  }

  public static ActivityMinorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_minor_main; the layout id tells the data
    // binding library which binding to build for view.
    return (ActivityMinorMainBinding)bind(component, view, R.layout.activity_minor_main);
  }
}
