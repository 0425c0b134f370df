/*
 * Gives typed access to the title view of the activity_about_agent layout through the androidx
 * data binding library. An instance comes from an inflate overload, which inflates the layout, or
 * from bind, which wraps a view already inflated from it. Overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. The concrete subclass finds the view and passes it to the constructor.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityAboutAgentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * Only stores the view the subclass located; _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivityAboutAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
  }

  public static ActivityAboutAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast means the view must
    // come from activity_about_agent.
    return (ActivityAboutAgentBinding)bind(component, view, R.layout.activity_about_agent);
  }

  @NonNull
  public static ActivityAboutAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutAgentBinding)inflateInternal(inflater, R.layout.activity_about_agent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the inflated tree is attached to
    // no parent.
    return (ActivityAboutAgentBinding)inflateInternal(inflater, R.layout.activity_about_agent, null, false, component);
  }
}
