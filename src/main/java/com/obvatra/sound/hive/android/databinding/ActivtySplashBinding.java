/*
 * Holds the app icon image and app name text of the activty_splash layout as final fields. Static
 * factories either inflate the layout or attach to a root view already inflated from it. The
 * factories without a component argument forward DataBindingUtil's default component to the
 * deprecated variants. Those variants hand this layout id to the library's inflateInternal or
 * bind, which returns the concrete subclass that fills the two fields.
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

import com.obvatra.sound.hive.android.R;

public abstract class ActivtySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  /**
   * Invoked by the subclass once it has located both views; _localFieldCount is passed through to
   * the base class.
   */
  public ActivtySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppIcon, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivtySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless the app registered one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given it provides layout params, and attachToRoot decides whether the tree is
    // also added to it.
    return (ActivtySplashBinding)inflateInternal(inflater, R.layout.activty_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return (ActivtySplashBinding)inflateInternal(inflater, R.layout.activty_splash, null, false, component);
  }

  public static ActivtySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activty_splash; the layout id tells the library
    // which binding to build for it.
    return (ActivtySplashBinding)bind(component, view, R.layout.activty_splash);
  }
}
