/*
 * Holds typed, final references to the title bar and text views of the activity_retrieve_minor_psw
 * layout. The static inflate and bind overloads create a binding for a new or existing view tree
 * of that layout. They route through ViewDataBinding and DataBindingUtil and supply the default
 * component when none is given.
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
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityRetrieveMinorPswBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are positional. Swapping two TextViews still compiles but attaches each
   * reference to the wrong view.
   */
  public ActivityRetrieveMinorPswBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleView ctvTitle, TextView tvInstruction1,
      TextView tvInstruction2, TextView tvInstruction3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRetrieveMinorPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveMinorPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_retrieve_minor_psw against root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRetrieveMinorPswBinding>inflateInternal(inflater, R.layout.activity_retrieve_minor_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrieveMinorPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrieveMinorPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned tree is detached and gets no parent layout params.
    // The caller must add it to a container.
    return ViewDataBinding.<ActivityRetrieveMinorPswBinding>inflateInternal(inflater, R.layout.activity_retrieve_minor_psw, null, false, component);
  }

  public static ActivityRetrieveMinorPswBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrieveMinorPswBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree inflated from activity_retrieve_minor_psw and narrows the returned
    // ViewDataBinding to this type.
    return (ActivityRetrieveMinorPswBinding)bind(component, view, R.layout.activity_retrieve_minor_psw);
  }
}
