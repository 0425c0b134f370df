/*
 * Gives typed, final references to the views of the fragment_about_role layout, so callers need no
 * findViewById. Callers get an instance in one of two ways: the static inflate overloads create
 * the layout, and bind attaches to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.fragment_about_role. The
 * concrete subclass then passes the looked-up views to the constructor, which stores each one in
 * its matching field.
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

/**
 * Abstract so that callers depend only on the view fields; the subclass that maps view ids to
 * array slots supplies the instances.
 */
public abstract class FragmentAboutRoleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAuthorAvatar;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clAboutInfo;

  @NonNull
  public final ConstraintLayout clAgentName;

  @NonNull
  public final ConstraintLayout clAuthInfo;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clMemory;

  @NonNull
  public final ConstraintLayout clRemarks;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clTimbre;

  @NonNull
  public final ConstraintLayout clUserGender;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clUserName;

  @NonNull
  public final ConstraintLayout clUserSetting;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivExpend;

  /**
   * Typed as View rather than a widget class, so only base View methods apply to it without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNumber;

  @NonNull
  public final TextView tvArchiveTime;

  @NonNull
  public final TextView tvArchivesTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvEditGender;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditUserSetting;

  @NonNull
  public final TextView tvImSettingTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvSettingTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeNumber;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvTimbreDes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserSetting;

  /**
   * The parameters are positional and must keep exactly this order, because the subclass passes
   * its looked-up views in the same sequence. Two swapped arguments of the same type, such as two
   * TextViews, would still compile but would put the wrong view in a field.
   */
  public FragmentAboutRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAuthorAvatar, ConstraintLayout clAbout, ConstraintLayout clAboutInfo,
      ConstraintLayout clAgentName, ConstraintLayout clAuthInfo, ConstraintLayout clInfo,
      ConstraintLayout clIntro, ConstraintLayout clMemory, ConstraintLayout clRemarks,
      ConstraintLayout clSetting, ConstraintLayout clTimbre, ConstraintLayout clUserGender,
      ConstraintLayout clUserInfo, ConstraintLayout clUserName, ConstraintLayout clUserSetting,
      ImageView ivArrowNext, ImageView ivExpend, View line, TextView tvAgentName,
      TextView tvAgentNumber, TextView tvArchiveTime, TextView tvArchivesTitle,
      TextView tvAuthorName, TextView tvEditGender, TextView tvEditName, TextView tvEditUserSetting,
      TextView tvImSettingTitle, TextView tvIntro, TextView tvIntroTitle, TextView tvName,
      TextView tvRemarks, TextView tvRemarksTitle, TextView tvSetting, TextView tvSettingName,
      TextView tvSettingTitle, TextView tvSubscribe, TextView tvSubscribeNumber, TextView tvTimbre,
      TextView tvTimbreDes, TextView tvTip, TextView tvUserSetting) {
    // The base class receives the component, the root and the local field count before any field
    // here is assigned; Java requires this super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAuthorAvatar = civAuthorAvatar;
    this.clAbout = clAbout;
    this.clAboutInfo = clAboutInfo;
    this.clAgentName = clAgentName;
    this.clAuthInfo = clAuthInfo;
    this.clInfo = clInfo;
    this.clIntro = clIntro;
    this.clMemory = clMemory;
    this.clRemarks = clRemarks;
    this.clSetting = clSetting;
    this.clTimbre = clTimbre;
    this.clUserGender = clUserGender;
    this.clUserInfo = clUserInfo;
    this.clUserName = clUserName;
    this.clUserSetting = clUserSetting;
    this.ivArrowNext = ivArrowNext;
    this.ivExpend = ivExpend;
    this.line = line;
    this.tvAgentName = tvAgentName;
    this.tvAgentNumber = tvAgentNumber;
    this.tvArchiveTime = tvArchiveTime;
    this.tvArchivesTitle = tvArchivesTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvEditGender = tvEditGender;
    this.tvEditName = tvEditName;
    this.tvEditUserSetting = tvEditUserSetting;
    this.tvImSettingTitle = tvImSettingTitle;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTitle = tvRemarksTitle;
    this.tvSetting = tvSetting;
    this.tvSettingName = tvSettingName;
    this.tvSettingTitle = tvSettingTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNumber = tvSubscribeNumber;
    this.tvTimbre = tvTimbre;
    this.tvTimbreDes = tvTimbreDes;
    this.tvTip = tvTip;
    this.tvUserSetting = tvUserSetting;
  }

  /**
   * Inflates the layout for the given parent. With attachToRoot false, the parent only supplies
   * layout parameters and the caller adds the root view itself, which is the usual choice in a
   * fragment's onCreateView.
   */
  @NonNull
  public static FragmentAboutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentAboutRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.fragment_about_role
    // through the given inflater and returns the binding built for that layout, typed by the
    // explicit generic argument.
    return ViewDataBinding.<FragmentAboutRoleBinding>inflateInternal(inflater, R.layout.fragment_about_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAboutRoleBinding>inflateInternal(inflater, R.layout.fragment_about_role, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which is expected to be the root of a
   * fragment_about_role layout; the layout id passed on below selects which binding is built.
   */
  public static FragmentAboutRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, hence the cast to this
    // class.
    return (FragmentAboutRoleBinding)bind(component, view, R.layout.fragment_about_role);
  }
}
