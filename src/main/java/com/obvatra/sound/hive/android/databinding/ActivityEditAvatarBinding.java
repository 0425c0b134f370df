/*
 * Typed view holder for the activity_edit_avatar layout. The constructor stores one final
 * reference per view with an id, and the static factories either inflate that layout or wrap an
 * existing tree of it. All of them route through ViewDataBinding with
 * R.layout.activity_edit_avatar, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public abstract class ActivityEditAvatarBinding extends ViewDataBinding {
  /**
   * Public final fields let screens reach views such as btnConfirm and civAvatar directly, without
   * repeated lookups by id.
   */
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RoundedConstraintLayout clAvatar;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvAvatarTitle;

  public ActivityEditAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CircleImageView civAvatar, RoundedConstraintLayout clAvatar,
      CustomTitleView ctvTitle, ImageView ivPhoto, View statusBarView, TextView tvAvatarTip,
      TextView tvAvatarTitle) {
    // The view parameters run in alphabetical order from btnConfirm to tvAvatarTitle, and a
    // subclass must supply the views in exactly that order for each field to receive the right
    // view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.civAvatar = civAvatar;
    this.clAvatar = clAvatar;
    this.ctvTitle = ctvTitle;
    this.ivPhoto = ivPhoto;
    this.statusBarView = statusBarView;
    this.tvAvatarTip = tvAvatarTip;
    this.tvAvatarTitle = tvAvatarTitle;
  }

  /**
   * With no parent, the root is not attached, so the caller installs it, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_avatar, null, false, bindingComponent);
  }

  /**
   * Forwards the parent and attach choice unchanged and only adds the default component.
   */
  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEditAvatarBinding>inflateInternal(inflater, R.layout.activity_edit_avatar, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated activity_edit_avatar tree instead of creating a new one.
   */
  public static ActivityEditAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the runtime maps R.layout.activity_edit_avatar to this binding's
   * subclass.
   */
  @Deprecated
  public static ActivityEditAvatarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityEditAvatarBinding)bind(bindingComponent, view, R.layout.activity_edit_avatar);
  }
}
