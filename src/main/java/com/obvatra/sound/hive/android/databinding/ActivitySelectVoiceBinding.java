/*
 * Exposes the seven views of activity_select_voice as final fields, among them four TextViews and
 * one RecyclerView, and offers inflate and bind factories for that layout. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent() to deprecated variants. Those
 * variants let ViewDataBinding create the concrete subclass, and its constructor call fills these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivitySelectVoiceBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final RecyclerView rlvTimbres;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCute;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  /**
   * Parameters arrive in this order from the subclass's positional casts. tvAll, tvCute, tvFemale
   * and tvMale share the TextView type, so a swap here would still compile but would wire the
   * wrong view into a field.
   */
  public ActivitySelectVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, RecyclerView rlvTimbres, TextView tvAll,
      TextView tvCute, TextView tvFemale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.rlvTimbres = rlvTimbres;
    this.tvAll = tvAll;
    this.tvCute = tvCute;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent; a
   * null root returns the tree unattached.
   */
  @NonNull
  public static ActivitySelectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_voice through inflateInternal and casts the resulting binding to
    // this type.
    return ViewDataBinding.<ActivitySelectVoiceBinding>inflateInternal(inflater, R.layout.activity_select_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySelectVoiceBinding>inflateInternal(inflater, R.layout.activity_select_voice, null, false, component);
  }

  public static ActivitySelectVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a root already inflated from activity_select_voice; the cast depends on that layout id
    // resolving to this type.
    return (ActivitySelectVoiceBinding)bind(component, view, R.layout.activity_select_voice);
  }
}
