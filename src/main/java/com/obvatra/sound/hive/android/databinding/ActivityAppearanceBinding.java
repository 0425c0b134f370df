/*
 * Declares typed references to 20 views of the activity_appearance layout, with static factories
 * that inflate or attach it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * inflateInternal with this layout ID, while bind wraps a view tree that already exists. A
 * subclass supplies every view through the constructor. The fields are final, so they are fixed
 * for the binding's lifetime.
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
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityAppearanceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ConstraintLayout clBgAddPhoto;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarCamera;

  @NonNull
  public final ImageView ivBgStyle;

  @NonNull
  public final ImageView ivCircleTag;

  @NonNull
  public final ImageView ivCreateTag;

  @NonNull
  public final ImageView ivEmptyAdd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivRandomName;

  @NonNull
  public final TextView tvAddTips;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvNext;

  /**
   * Arguments are positional and many share a type. There are seven ImageView and eight TextView
   * parameters, so a subclass that swaps two of them would compile while binding the wrong views.
   */
  public ActivityAppearanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddPhoto, ConstraintLayout clBgAddPhoto, CustomTitleView ctvTitle,
      EditText etCardName, CircleImageView ivAvatar, ImageView ivAvatarCamera, ImageView ivBgStyle,
      ImageView ivCircleTag, ImageView ivCreateTag, ImageView ivEmptyAdd, ImageView ivPhoto,
      ImageView ivRandomName, TextView tvAddTips, TextView tvCardName, TextView tvChangePhoto,
      TextView tvGender, TextView tvGenderFemale, TextView tvGenderMale, TextView tvGenderOther,
      TextView tvNext) {
    // The base class stores the component, root and observed-field count before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddPhoto = clAddPhoto;
    this.clBgAddPhoto = clBgAddPhoto;
    this.ctvTitle = ctvTitle;
    this.etCardName = etCardName;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCamera = ivAvatarCamera;
    this.ivBgStyle = ivBgStyle;
    this.ivCircleTag = ivCircleTag;
    this.ivCreateTag = ivCreateTag;
    this.ivEmptyAdd = ivEmptyAdd;
    this.ivPhoto = ivPhoto;
    this.ivRandomName = ivRandomName;
    this.tvAddTips = tvAddTips;
    this.tvCardName = tvCardName;
    this.tvChangePhoto = tvChangePhoto;
    this.tvGender = tvGender;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderOther = tvGenderOther;
    this.tvNext = tvNext;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is marked deprecated. It still works and passes the given component to
   * inflateInternal for activity_appearance.
   */
  @NonNull
  @Deprecated
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, root, attachToRoot, component);
  }

  /**
   * This overload has no parent. Calling it is the same as calling the component overload with
   * null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forces root to null and attachToRoot to false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppearanceBinding>inflateInternal(inflater, R.layout.activity_appearance, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static ActivityAppearanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppearanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which is valid only when the view was inflated from
    // activity_appearance.
    return (ActivityAppearanceBinding)bind(component, view, R.layout.activity_appearance);
  }
}
