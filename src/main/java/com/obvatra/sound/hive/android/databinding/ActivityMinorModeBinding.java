/*
 * Exposes the two identified views of the activity_minor_mode layout, a TextView and a plain View.
 * Static factories inflate that layout or bind an existing view to it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.activity_minor_mode and cast the result to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public abstract class ActivityMinorModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartMinorMode;

  @NonNull
  public final View statusBarView;

  /**
   * The views arrive already located by the concrete binding; this constructor only stores them
   * after ViewDataBinding is set up.
   */
  public ActivityMinorModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartMinorMode, View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartMinorMode = btnStartMinorMode;
    this.statusBarView = statusBarView;
  }

  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false uses root only for layout parameters.
    return (ActivityMinorModeBinding)inflateInternal(inflater, R.layout.activity_minor_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root must be added to a
    // hierarchy by the caller.
    return (ActivityMinorModeBinding)inflateInternal(inflater, R.layout.activity_minor_mode, null, false, component);
  }

  public static ActivityMinorModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinorModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_minor_mode, whose id picks the binding the
    // library creates.
    return (ActivityMinorModeBinding)bind(component, view, R.layout.activity_minor_mode);
  }
}
