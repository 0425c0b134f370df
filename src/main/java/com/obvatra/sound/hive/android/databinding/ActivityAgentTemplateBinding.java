/*
 * Declares the typed view fields for the agent-template layout and the static factories that
 * inflate or bind R.layout.activity_agent_template. All 46 views arrive through the constructor
 * and land in public final fields marked @NonNull, so anyone holding the binding reads views
 * directly and the references never change. The inflate and bind overloads differ only in whether
 * the caller supplies a parent, an attach choice or a component. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.obvatra.sound.hive.android.widget.ScrollableEditText;

/**
 * Fields are ordered by name, and the constructor takes its view arguments in that same order.
 */
public abstract class ActivityAgentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clAddIcon;

  @NonNull
  public final ConstraintLayout clAiQuest;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clEmptyAdd;

  @NonNull
  public final ConstraintLayout clExSetting;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * Two of the three text inputs, etRoleIntro and etRoleRemark, are ScrollableEditText. etRoleName
   * is the only plain EditText.
   */
  @NonNull
  public final ScrollableEditText etRoleIntro;

  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final ScrollableEditText etRoleRemark;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPublic;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivAiAdd;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivExArrow;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llAiAdd;

  @NonNull
  public final LinearLayout llExSetting;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rclAi;

  /**
   * rclPhoto is a RoundedConstraintLayout, not a RecyclerView, even though it shares the rcl
   * prefix with rclAi.
   */
  @NonNull
  public final RoundedConstraintLayout rclPhoto;

  /**
   * swCommentSetting and swPublicSetting are android.widget.Switch, so their on or off state is
   * read with isChecked and changed with setChecked.
   */
  @NonNull
  public final Switch swCommentSetting;

  @NonNull
  public final Switch swPublicSetting;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvAiAdd;

  @NonNull
  public final TextView tvAiNum;

  @NonNull
  public final TextView tvAiQuestTitle;

  @NonNull
  public final TextView tvAiQuestTitle2;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvExSetting;

  @NonNull
  public final TextView tvExSettingTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvPublicTip;

  @NonNull
  public final TextView tvRoleBgMusic;

  @NonNull
  public final TextView tvRoleBgMusic2;

  @NonNull
  public final TextView tvRoleIconTitle;

  @NonNull
  public final TextView tvRoleIntroTitle;

  @NonNull
  public final TextView tvRoleIntroTitle2;

  @NonNull
  public final TextView tvRoleNameTitle;

  @NonNull
  public final TextView tvRoleRemark;

  @NonNull
  public final TextView tvRoleVoice;

  @NonNull
  public final TextView tvSelectBgMusic;

  @NonNull
  public final TextView tvSelectVoice;

  /**
   * The view parameters come in field order. Twenty-one TextViews, six ConstraintLayouts, five
   * ImageViews, and pairs of FrameLayouts, LinearLayouts, Switches and ScrollableEditTexts share
   * types, so a swapped argument compiles but stores the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  public ActivityAgentTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConfirmBtnView btnConfirm, ConstraintLayout clAddIcon,
      ConstraintLayout clAiQuest, ConstraintLayout clBottomView, ConstraintLayout clEmptyAdd,
      ConstraintLayout clExSetting, ConstraintLayout clIntro, CustomTitleView ctvTitle,
      ScrollableEditText etRoleIntro, EditText etRoleName, ScrollableEditText etRoleRemark,
      FrameLayout flComment, FrameLayout flPublic, ImageView ivAddIcon, ImageView ivAiAdd,
      ImageView ivArrowNext, ImageView ivExArrow, ImageView ivPhoto, LinearLayout llAiAdd,
      LinearLayout llExSetting, NestedScrollView nsv, RecyclerView rclAi,
      RoundedConstraintLayout rclPhoto, Switch swCommentSetting, Switch swPublicSetting,
      TextView tvAddTitle, TextView tvAiAdd, TextView tvAiNum, TextView tvAiQuestTitle,
      TextView tvAiQuestTitle2, TextView tvCommentTip, TextView tvExSetting,
      TextView tvExSettingTitle, TextView tvIntro, TextView tvIntroTitle, TextView tvPublicTip,
      TextView tvRoleBgMusic, TextView tvRoleBgMusic2, TextView tvRoleIconTitle,
      TextView tvRoleIntroTitle, TextView tvRoleIntroTitle2, TextView tvRoleNameTitle,
      TextView tvRoleRemark, TextView tvRoleVoice, TextView tvSelectBgMusic,
      TextView tvSelectVoice) {
    // The super call runs before any field is assigned, so the final fields are set only after
    // ViewDataBinding has taken the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clAddIcon = clAddIcon;
    this.clAiQuest = clAiQuest;
    this.clBottomView = clBottomView;
    this.clEmptyAdd = clEmptyAdd;
    this.clExSetting = clExSetting;
    this.clIntro = clIntro;
    this.ctvTitle = ctvTitle;
    this.etRoleIntro = etRoleIntro;
    this.etRoleName = etRoleName;
    this.etRoleRemark = etRoleRemark;
    this.flComment = flComment;
    this.flPublic = flPublic;
    this.ivAddIcon = ivAddIcon;
    this.ivAiAdd = ivAiAdd;
    this.ivArrowNext = ivArrowNext;
    this.ivExArrow = ivExArrow;
    this.ivPhoto = ivPhoto;
    this.llAiAdd = llAiAdd;
    this.llExSetting = llExSetting;
    this.nsv = nsv;
    this.rclAi = rclAi;
    this.rclPhoto = rclPhoto;
    this.swCommentSetting = swCommentSetting;
    this.swPublicSetting = swPublicSetting;
    this.tvAddTitle = tvAddTitle;
    this.tvAiAdd = tvAiAdd;
    this.tvAiNum = tvAiNum;
    this.tvAiQuestTitle = tvAiQuestTitle;
    this.tvAiQuestTitle2 = tvAiQuestTitle2;
    this.tvCommentTip = tvCommentTip;
    this.tvExSetting = tvExSetting;
    this.tvExSettingTitle = tvExSettingTitle;
    this.tvIntro = tvIntro;
    this.tvIntroTitle = tvIntroTitle;
    this.tvPublicTip = tvPublicTip;
    this.tvRoleBgMusic = tvRoleBgMusic;
    this.tvRoleBgMusic2 = tvRoleBgMusic2;
    this.tvRoleIconTitle = tvRoleIconTitle;
    this.tvRoleIntroTitle = tvRoleIntroTitle;
    this.tvRoleIntroTitle2 = tvRoleIntroTitle2;
    this.tvRoleNameTitle = tvRoleNameTitle;
    this.tvRoleRemark = tvRoleRemark;
    this.tvRoleVoice = tvRoleVoice;
    this.tvSelectBgMusic = tvSelectBgMusic;
    this.tvSelectVoice = tvSelectVoice;
  }

  @NonNull
  public static ActivityAgentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false. The root is returned detached and
    // gets no layout params from a parent. The component is typed Object, so any value compiles,
    // and it is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityAgentTemplateBinding>inflateInternal(inflater, R.layout.activity_agent_template, null, false, component);
  }

  @NonNull
  public static ActivityAgentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root before
    // the binding is returned. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityAgentTemplateBinding>inflateInternal(inflater, R.layout.activity_agent_template, root, attachToRoot, component);
  }

  public static ActivityAgentTemplateBinding bind(@NonNull View view) {
    // This is for a view tree that is already inflated. It routes to the two-argument form with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id. The view must be the root of an activity_agent_template
    // tree.
    return (ActivityAgentTemplateBinding)bind(component, view, R.layout.activity_agent_template);
  }
}
