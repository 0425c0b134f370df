/*
 * Gives typed access to six views of the activity_about layout through the androidx data binding
 * library: a title view, a card view and four text views. An instance comes from an inflate
 * overload, which inflates activity_about, or from bind, which wraps a view already inflated from
 * it. Overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. The concrete subclass locates the views and hands them to
 * the constructor, which only stores them.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Views arrive in alphabetical field order, not in the subclass's slot order. Two TextViews
   * passed in swapped positions would compile and silently land in each other's fields.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, CardView cvLogo, TextView tvAppName, TextView tvBottomTips,
      TextView tvVersion, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.cvLogo = cvLogo;
    this.tvAppName = tvAppName;
    this.tvBottomTips = tvBottomTips;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast means the view must
    // come from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the result is attached to no
    // parent.
    return (ActivityAboutBinding)inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
}
