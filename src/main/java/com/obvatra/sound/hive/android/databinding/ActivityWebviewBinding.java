/*
 * Holds the title view and WebView of the activity_webview layout as final fields. It also offers
 * static factories that inflate the layout or attach to a view already inflated from it. The entry
 * points without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts give this layout id to the library's inflateInternal or bind,
 * which constructs the subclass that fills both fields.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Called by the subclass with views it has already found; _localFieldCount is the number of
   * observable fields to watch.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because this layout id maps to a subclass of this type.
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null for the parent means no layout params come from a container, and the caller
    // must attach the returned root.
    return (ActivityWebviewBinding)inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a root view inflated from this layout; the layout id chooses the binding class
    // to create.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
