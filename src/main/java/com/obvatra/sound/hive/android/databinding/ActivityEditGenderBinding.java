/*
 * Typed view holder for the activity_edit_gender layout, covering the male, female and tag rows,
 * the switch, the tip and the confirm text. The constructor keeps a final reference to each view
 * with an id. The static inflate and bind overloads pass R.layout.activity_edit_gender to
 * ViewDataBinding, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public abstract class ActivityEditGenderBinding extends ViewDataBinding {
  /**
   * Each view is reached through a public final field instead of a lookup by id, and the field
   * cannot be reassigned after construction.
   */
  @NonNull
  public final RoundedConstraintLayout clGenderFemale;

  @NonNull
  public final RoundedConstraintLayout clGenderMale;

  @NonNull
  public final RoundedConstraintLayout clGenderTag;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  /**
   * swGenderTag is the platform android.widget.Switch, not the androidx or material variant, so
   * callers use that class's API.
   */
  @NonNull
  public final Switch swGenderTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGenderFemaleTitle;

  @NonNull
  public final TextView tvGenderMaleTitle;

  @NonNull
  public final TextView tvGenderTagTitle;

  @NonNull
  public final TextView tvTip;

  public ActivityEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedConstraintLayout clGenderFemale, RoundedConstraintLayout clGenderMale,
      RoundedConstraintLayout clGenderTag, CustomTitleView ctvTitle, ImageView ivGenderFemale,
      ImageView ivGenderMale, Switch swGenderTag, TextView tvConfirm,
      TextView tvGenderFemaleTitle, TextView tvGenderMaleTitle, TextView tvGenderTagTitle,
      TextView tvTip) {
    // The parameters are in alphabetical order, clGenderFemale through tvTip, with the three
    // RoundedConstraintLayout rows first. Subclasses pass their views in this same order, or
    // fields receive the wrong view and can fail the casts there.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGenderFemale = clGenderFemale;
    this.clGenderMale = clGenderMale;
    this.clGenderTag = clGenderTag;
    this.ctvTitle = ctvTitle;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.swGenderTag = swGenderTag;
    this.tvConfirm = tvConfirm;
    this.tvGenderFemaleTitle = tvGenderFemaleTitle;
    this.tvGenderMaleTitle = tvGenderMaleTitle;
    this.tvGenderTagTitle = tvGenderTagTitle;
    this.tvTip = tvTip;
  }

  /**
   * Inflates the layout detached from any parent, and the caller installs the root view.
   */
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, null, false, bindingComponent);
  }

  /**
   * Hands the parent and the attach flag through to the four-argument form along with the default
   * component.
   */
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditGenderBinding>inflateInternal(inflater, R.layout.activity_edit_gender, root, attachToRoot, bindingComponent);
  }

  /**
   * For a tree of this layout that is already inflated; it creates no new views.
   */
  public static ActivityEditGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the runtime returning the subclass registered for R.layout.activity_edit_gender so
   * the cast succeeds.
   */
  @Deprecated
  public static ActivityEditGenderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditGenderBinding)bind(bindingComponent, view, R.layout.activity_edit_gender);
  }
}
