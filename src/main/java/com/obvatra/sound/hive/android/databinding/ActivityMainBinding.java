/*
 * Gives typed access to the nine identified views of activity_main: four ConstraintLayouts, four
 * ImageViews and the FrameLayout flContainer. Every inflate and bind overload resolves to a
 * deprecated variant that uses R.layout.activity_main and, when no component is given,
 * DataBindingUtil's default component. The fields are final, set once by the constructor, and are
 * never null.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreate;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final ConstraintLayout clIm;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final ImageView ivMime;

  /**
   * The views arrive in field-name order; _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCreate, ConstraintLayout clHome, ConstraintLayout clIm,
      ConstraintLayout clMine, FrameLayout flContainer, ImageView ivCreate, ImageView ivHome,
      ImageView ivIm, ImageView ivMime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreate = clCreate;
    this.clHome = clHome;
    this.clIm = clIm;
    this.clMine = clMine;
    this.flContainer = flContainer;
    this.ivCreate = ivCreate;
    this.ivHome = ivHome;
    this.ivIm = ivIm;
    this.ivMime = ivMime;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal returns the binding registered for this layout.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false return an unattached view, for example for
    // setContentView.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a root view already inflated from activity_main without inflating again.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
