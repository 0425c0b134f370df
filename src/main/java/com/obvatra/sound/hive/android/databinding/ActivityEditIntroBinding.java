/*
 * Exposes the views of the activity_edit_intro layout as typed, non-null fields: a title view, an
 * intro text field, a confirm text and a count text. Callers get an instance only from the static
 * bind or inflate factories. These hand the layout id to the data binding library, which finds or
 * inflates the view tree, and then cast the result. A concrete subclass fills every field once, in
 * its constructor.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityEditIntroBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntroNum;

  /**
   * Keeps views that were already found in the inflated tree in final fields. The local field
   * count goes to the base class, which uses it to track observed fields.
   */
  public ActivityEditIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, EditText etIntro, TextView tvConfirm, TextView tvIntroNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.etIntro = etIntro;
    this.tvConfirm = tvConfirm;
    this.tvIntroNum = tvIntroNum;
  }

  /**
   * The view must be the root of a tree already inflated from activity_edit_intro. The default
   * binding component is used.
   */
  public static ActivityEditIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditIntroBinding)bind(component, view, R.layout.activity_edit_intro);
  }

  @Deprecated
  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true, the new tree is added to root. With
    // false, root, if not null, still supplies layout parameters.
    return (ActivityEditIntroBinding)inflateInternal(inflater, R.layout.activity_edit_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is attached nowhere and has no
    // parent-supplied layout parameters.
    return (ActivityEditIntroBinding)inflateInternal(inflater, R.layout.activity_edit_intro, null, false, component);
  }
}
