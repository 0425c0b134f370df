/*
 * Exposes the views of the activity_edit_user layout as typed, non-null fields. The layout has a
 * title, an avatar image with a small tag image, and three row containers for name, gender and
 * intro, each with a caption text, a value text and a divider view, plus a confirm button. Static
 * bind and inflate factories pass the layout id to the data binding library and cast what it
 * returns. The constructor stores each supplied view once in a final field.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityEditUserBinding extends ViewDataBinding {
  /**
   * Small image shown with the avatar. It is kept apart from civAvatar.
   */
  @NonNull
  public final ImageView avatarTag;

  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Each of the three ConstraintLayout fields wraps one row. The caption, divider and value views
   * of that row are also exposed as fields of their own.
   */
  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * line, line2 and line3 are plain Views with no narrower type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the sixteen views in alphabetical name order, the same order as the fields. The local
   * field count goes to the base class for tracking observed fields.
   */
  public ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarTag, CustomConfirmBtnView btnConfirm, CircleImageView civAvatar,
      ConstraintLayout clGender, ConstraintLayout clIntro, ConstraintLayout clName,
      CustomTitleView ctvTitle, View line, View line2, View line3, TextView tvGender,
      TextView tvGenderTitle, TextView tvIntro, TextView tvIntroTitle, TextView tvName,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTag = avatarTag;
    this.btnConfirm = btnConfirm;
    this.civAvatar = civAvatar;
    this.clGender = clGender;
    this.clIntro = clIntro;
    this.clName = clName;
    this.ctvTitle = ctvTitle;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  /**
   * The view must be the root of a tree already inflated from activity_edit_user. The default
   * binding component is used.
   */
  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_edit_user.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the tree is added to root. With false,
    // a non-null root only supplies layout parameters.
    return (ActivityEditUserBinding)inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (ActivityEditUserBinding)inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
  }
}
