/*
 * Gives the user profile screen typed access to 36 views: app bar and collapsing toolbar, two
 * avatar and name pairs, icons, follow buttons, four count-and-label rows, a tab strip and a
 * pager. The constructor stores each view once into a final field. A caller gets an instance from
 * bind on an existing tree or from an inflate overload. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin hands
 * R.layout.activity_user_info to ViewDataBinding and casts the result.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * A separate view from civAvatar with its own id, so setting an image on one leaves the other
   * unchanged; the same holds for tvUserName2 and tvUserName.
   */
  @NonNull
  public final CircleImageView civAvatar2;

  @NonNull
  public final ConstraintLayout clBgView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clSub;

  @NonNull
  public final ConstraintLayout clSubUser;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ConstraintLayout clTalked;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CollapsingToolbarLayout ctbLayout;

  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * Typed as plain View, like statusBarView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View holdView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final View statusBarView;

  /**
   * Used with viewPager below; nothing in this class links the tabs to the pages, so the caller
   * has to connect them.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBtnHasSub;

  @NonNull
  public final TextView tvBtnSub;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubNum;

  @NonNull
  public final TextView tvSubUser;

  @NonNull
  public final TextView tvSubUserNum;

  @NonNull
  public final TextView tvTalked;

  @NonNull
  public final TextView tvTalkedNum;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the 36 views strictly in parameter order. Nine ConstraintLayouts and fourteen
   * TextViews sit side by side, so swapping two arguments of the same type still compiles but
   * binds the wrong view. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields to track.
   */
  public ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircleImageView civAvatar, CircleImageView civAvatar2,
      ConstraintLayout clBgView, ConstraintLayout clContent, ConstraintLayout clFans,
      ConstraintLayout clSub, ConstraintLayout clSubUser, ConstraintLayout clTab,
      ConstraintLayout clTalked, ConstraintLayout clTitleView, ConstraintLayout clUserInfo,
      CollapsingToolbarLayout ctbLayout, CustomTitleView ctvTitle, View holdView, ImageView ivCopy,
      ImageView ivGender, ImageView ivHead, ImageView ivOfficeTag, View statusBarView,
      TabLayout tabLayout, TextView tvBtnHasSub, TextView tvBtnSub, TextView tvFans,
      TextView tvFansNum, TextView tvSub, TextView tvSubNum, TextView tvSubUser,
      TextView tvSubUserNum, TextView tvTalked, TextView tvTalkedNum, TextView tvUserId,
      TextView tvUserIntro, TextView tvUserName, TextView tvUserName2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.civAvatar = civAvatar;
    this.civAvatar2 = civAvatar2;
    this.clBgView = clBgView;
    this.clContent = clContent;
    this.clFans = clFans;
    this.clSub = clSub;
    this.clSubUser = clSubUser;
    this.clTab = clTab;
    this.clTalked = clTalked;
    this.clTitleView = clTitleView;
    this.clUserInfo = clUserInfo;
    this.ctbLayout = ctbLayout;
    this.ctvTitle = ctvTitle;
    this.holdView = holdView;
    this.ivCopy = ivCopy;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivOfficeTag = ivOfficeTag;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvBtnHasSub = tvBtnHasSub;
    this.tvBtnSub = tvBtnSub;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvSub = tvSub;
    this.tvSubNum = tvSubNum;
    this.tvSubUser = tvSubUser;
    this.tvSubUserNum = tvSubUserNum;
    this.tvTalked = tvTalked;
    this.tvTalkedNum = tvTalkedNum;
    this.tvUserId = tvUserId;
    this.tvUserIntro = tvUserIntro;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.viewPager = viewPager;
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from activity_user_info or the lookup cannot
    // yield this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, which inflates and binds in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for activity_user_info returning this class.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass straight to inflation, so with attachToRoot true the
    // new tree is added to root at once.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, and the caller must attach
    // getRoot() itself.
    return (ActivityUserInfoBinding)inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }
}
