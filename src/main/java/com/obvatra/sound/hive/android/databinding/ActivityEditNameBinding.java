/*
 * Exposes the views of the activity_edit_name layout as typed, non-null fields: a title view, a
 * user-name text field inside a rounded container, a confirm text and a count text. Callers get
 * instances only from the static bind and inflate factories. Each factory passes the layout id to
 * the data binding library and casts the binding it returns. A concrete subclass supplies the
 * found views once, through the constructor, and the fields never change after that.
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
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etUserName;

  /**
   * Holds the rounded container around the name field, separate from the EditText inside it.
   */
  @NonNull
  public final RoundedConstraintLayout rclName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNameNum;

  /**
   * Stores views that were already looked up. The local field count goes to the base class for
   * tracking observed fields.
   */
  public ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, EditText etUserName, RoundedConstraintLayout rclName,
      TextView tvConfirm, TextView tvNameNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.etUserName = etUserName;
    this.rclName = rclName;
    this.tvConfirm = tvConfirm;
    this.tvNameNum = tvNameNum;
  }

  /**
   * The view must already be the root of an inflated activity_edit_name tree. The library's
   * default binding component is used.
   */
  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_edit_name.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }

  @Deprecated
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the tree is added to root. With false,
    // a non-null root only supplies layout parameters.
    return (ActivityEditNameBinding)inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. This suits callers that add the returned root
    // view themselves.
    return (ActivityEditNameBinding)inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }
}
