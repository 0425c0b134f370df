/*
 * Gives typed access to the views of the activity_agc_detail layout, plus static factories that
 * build or attach it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id. Both bind overloads end in ViewDataBinding.bind on a view that is already inflated.
 * Where no component is passed, the default DataBindingUtil component is used. A subclass looks up
 * the views and passes them to the constructor, which keeps each one in a public final field so
 * callers read fields instead of searching the view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances come only through inflate or bind, which return whatever binding the
 * library builds for this layout id.
 */
public abstract class ActivityAgcDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAgentInfo;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final ConstraintLayout clEndMenu;

  @NonNull
  public final ConstraintLayout clLikeAgc;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLikeAgc;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final TextView maskView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvComments;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View stubView;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeAgcNum;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive in alphabetical field order, not layout order. A subclass must match every
   * position exactly: five ConstraintLayouts, three ImageViews and four TextViews share types, so
   * two swapped arguments would still compile.
   */
  public ActivityAgcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ConstraintLayout clAgentInfo, ConstraintLayout clBottomView,
      ConstraintLayout clComments, ConstraintLayout clEndMenu, ConstraintLayout clLikeAgc,
      CustomTitleView ctvTitle, EditText etInput, ImageView ivLikeAgc, ImageView ivMoreMenu,
      ImageView ivOfficeTag, TextView maskView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, RecyclerView rlvComments, View statusBarView, View stubView,
      TextView tvLike, TextView tvLikeAgcNum, TextView tvName) {
    // The super call has to come first in Java. _localFieldCount sizes the base class's table of
    // observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clAgentInfo = clAgentInfo;
    this.clBottomView = clBottomView;
    this.clComments = clComments;
    this.clEndMenu = clEndMenu;
    this.clLikeAgc = clLikeAgc;
    this.ctvTitle = ctvTitle;
    this.etInput = etInput;
    this.ivLikeAgc = ivLikeAgc;
    this.ivMoreMenu = ivMoreMenu;
    this.ivOfficeTag = ivOfficeTag;
    this.maskView = maskView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvComments = rlvComments;
    this.statusBarView = statusBarView;
    this.stubView = stubView;
    this.tvLike = tvLike;
    this.tvLikeAgcNum = tvLikeAgcNum;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAgcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with a null parent and is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lets the root's layout_ attributes be turned into layout params. attachToRoot
    // decides whether the new view is added to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type cannot be pointed at another layout.
    return ViewDataBinding.<ActivityAgcDetailBinding>inflateInternal(inflater, R.layout.activity_agc_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout params from the root's layout_
    // attributes. The caller supplies them when adding the view.
    return ViewDataBinding.<ActivityAgcDetailBinding>inflateInternal(inflater, R.layout.activity_agc_detail, null, false, component);
  }

  public static ActivityAgcDetailBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_agc_detail, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_agc_detail inflation.
    return (ActivityAgcDetailBinding)bind(component, view, R.layout.activity_agc_detail);
  }
}
