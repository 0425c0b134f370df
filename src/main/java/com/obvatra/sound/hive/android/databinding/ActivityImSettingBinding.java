/*
 * Declares typed view references for the activity_im_setting layout along with static factories
 * that create or attach a binding for it. Each view is a public final field that the constructor
 * sets once from positional arguments, which a subclass supplies after mapping the inflated
 * hierarchy. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_im_setting, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public abstract class ActivityImSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  /**
   * The gender section has three parallel groups, female, male and other, each made of a
   * ConstraintLayout, an ImageView and a TextView field.
   */
  @NonNull
  public final ConstraintLayout clGenderFemale;

  @NonNull
  public final ConstraintLayout clGenderMale;

  @NonNull
  public final ConstraintLayout clGenderOther;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  @NonNull
  public final ImageView ivGenderOther;

  @NonNull
  public final RoundedConstraintLayout rclGender;

  @NonNull
  public final RoundedConstraintLayout rclIntro;

  @NonNull
  public final RoundedConstraintLayout rclName;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTip;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIntroNum;

  @NonNull
  public final TextView tvIntroTip;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the remaining arguments are assigned
   * by position, so a caller that swaps two arguments of the same type, such as etIntro and
   * etName, still compiles but binds the wrong views.
   */
  public ActivityImSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, ConstraintLayout clGenderFemale, ConstraintLayout clGenderMale,
      ConstraintLayout clGenderOther, CustomTitleView ctvTitle, EditText etIntro, EditText etName,
      ImageView ivGenderFemale, ImageView ivGenderMale, ImageView ivGenderOther,
      RoundedConstraintLayout rclGender, RoundedConstraintLayout rclIntro, RoundedConstraintLayout rclName,
      TextView tvGenderFemale, TextView tvGenderMale, TextView tvGenderOther, TextView tvGenderTip,
      TextView tvGenderTitle, TextView tvIntroNum, TextView tvIntroTip, TextView tvIntroTitle,
      TextView tvNameNum, TextView tvNameTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clGenderFemale = clGenderFemale;
    this.clGenderMale = clGenderMale;
    this.clGenderOther = clGenderOther;
    this.ctvTitle = ctvTitle;
    this.etIntro = etIntro;
    this.etName = etName;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.ivGenderOther = ivGenderOther;
    this.rclGender = rclGender;
    this.rclIntro = rclIntro;
    this.rclName = rclName;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTip = tvGenderTip;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIntroNum = tvIntroNum;
    this.tvIntroTip = tvIntroTip;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNameNum = tvNameNum;
    this.tvNameTitle = tvNameTitle;
    this.tvTips = tvTips;
  }

  /**
   * The default component is used; when attachToRoot is true the new hierarchy is added to root,
   * otherwise root, which may be null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here; the component is typed as Object and handed to
   * inflateInternal as is.
   */
  @Deprecated
  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_im_setting and returns the binding the library
    // creates for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityImSettingBinding>inflateInternal(inflater, R.layout.activity_im_setting, root, attachToRoot, component);
  }

  /**
   * The hierarchy is inflated with no parent: the delegate passes a null root and false, so the
   * returned binding's root view is not attached anywhere yet.
   */
  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImSettingBinding>inflateInternal(inflater, R.layout.activity_im_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_im_setting, using the default component.
   */
  public static ActivityImSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is asked for a binding by layout id, and the result is narrowed to this
    // type by cast.
    return (ActivityImSettingBinding)bind(component, view, R.layout.activity_im_setting);
  }
}
