/*
 * Declares the typed view fields for the agent-detail layout and the static factories that inflate
 * or bind R.layout.activity_agent_detail. Every overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no component, it is filled with DataBindingUtil.getDefaultComponent. Subclasses supply the
 * concrete views through the constructor, which stores each one in a public final field, so the
 * references stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnAssRole;

  @NonNull
  public final CircleImageView civRoleAvatar;

  @NonNull
  public final ConstraintLayout clAgentBg;

  @NonNull
  public final ConstraintLayout clAgentInfo;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final View holdView;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivOfficeTag2;

  @NonNull
  public final ImageView ivVrMore;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Arguments are positional, and four ConstraintLayouts, three ImageViews and two plain Views
   * share types, so swapping two of them compiles yet stores the wrong view. _localFieldCount
   * tells ViewDataBinding how many observable local fields to track.
   */
  public ActivityAgentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnAssRole, CircleImageView civRoleAvatar, ConstraintLayout clAgentBg,
      ConstraintLayout clAgentInfo, ConstraintLayout clBottomMenu, ConstraintLayout clTitleView,
      CustomTitleView ctvTitle, View holdView, ImageView ivAgentBg, ImageView ivOfficeTag2,
      ImageView ivVrMore, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvContent, View statusBarView, TextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAssRole = btnAssRole;
    this.civRoleAvatar = civRoleAvatar;
    this.clAgentBg = clAgentBg;
    this.clAgentInfo = clAgentInfo;
    this.clBottomMenu = clBottomMenu;
    this.clTitleView = clTitleView;
    this.ctvTitle = ctvTitle;
    this.holdView = holdView;
    this.ivAgentBg = ivAgentBg;
    this.ivOfficeTag2 = ivOfficeTag2;
    this.ivVrMore = ivVrMore;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
    this.statusBarView = statusBarView;
    this.tvRoleName = tvRoleName;
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root comes back unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityAgentDetailBinding>inflateInternal(inflater, R.layout.activity_agent_detail, null, false, component);
  }

  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root before
    // the binding is returned.
    return ViewDataBinding.<ActivityAgentDetailBinding>inflateInternal(inflater, R.layout.activity_agent_detail, root, attachToRoot, component);
  }

  public static ActivityAgentDetailBinding bind(@NonNull View view) {
    // This is for a view tree that is already inflated. It routes to the two-argument form with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_agent_detail tree, and the cast assumes
    // that layout maps to this class.
    return (ActivityAgentDetailBinding)bind(component, view, R.layout.activity_agent_detail);
  }
}
