/*
 * Holds typed references to the 52 views of the fragment_mine layout that carry ids. It also
 * offers static entry points that either inflate that layout or attach to a view tree that is
 * already inflated. Each bind and inflate overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding, whose result is cast to this type. Fields are final and set once in the
 * constructor, so callers read them directly instead of calling findViewById.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because it only declares the view fields and factories; a subclass supplies the
 * constructor arguments and the rebinding methods that ViewDataBinding requires, such as
 * executeBindings and hasPendingBindings.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Views are exposed as their concrete widget types (AppBarLayout, CircleImageView,
   * RoundedConstraintLayout, TabLayout and so on), so callers can use widget-specific methods
   * without casting; the non-null promise holds only while every id stays present in
   * fragment_mine.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView civAvatar;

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
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTitleView;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVrCoinTip;

  @NonNull
  public final CollapsingToolbarLayout ctbLayout;

  @NonNull
  public final View holdView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVrCoinTag;

  @NonNull
  public final LinearLayout llVrCoinNum;

  @NonNull
  public final RoundedConstraintLayout rclDevices;

  @NonNull
  public final RoundedConstraintLayout rclVrCoin;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View statusVrCoinBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvKnowBtn;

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
  public final TextView tvVrCoinName;

  @NonNull
  public final TextView tvVrCoinNum;

  @NonNull
  public final TextView tvVrCoinTipContent;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * view per id in a fixed order; a subclass must pass the views in exactly this order, because
   * many neighbouring parameters share a type, so a swap would compile but wire the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircleImageView civAvatar, CircleImageView civAvatar2,
      ConstraintLayout clBgView, ConstraintLayout clContent, ConstraintLayout clFans,
      ConstraintLayout clSub, ConstraintLayout clSubUser, ConstraintLayout clTab,
      ConstraintLayout clTalked, ConstraintLayout clTitle, ConstraintLayout clTitleView,
      ConstraintLayout clTopView, ConstraintLayout clUserInfo, ConstraintLayout clVrCoinTip,
      CollapsingToolbarLayout ctbLayout, View holdView, ImageView ivBanner, ImageView ivCopy,
      ImageView ivCover, ImageView ivGender, ImageView ivHead, ImageView ivOfficeTag,
      ImageView ivSetting, ImageView ivTag, ImageView ivVrCoinTag, LinearLayout llVrCoinNum,
      RoundedConstraintLayout rclDevices, RoundedConstraintLayout rclVrCoin, View statusBarView,
      View statusVrCoinBar, TabLayout tabLayout, TextView tvDeviceName, TextView tvEditUser,
      TextView tvFans, TextView tvFansNum, TextView tvInviteFriend, TextView tvKnowBtn,
      TextView tvSub, TextView tvSubNum, TextView tvSubUser, TextView tvSubUserNum,
      TextView tvTalked, TextView tvTalkedNum, TextView tvUserId, TextView tvUserIntro,
      TextView tvUserName, TextView tvUserName2, TextView tvVrCoinName, TextView tvVrCoinNum,
      TextView tvVrCoinTipContent, ViewPager2 viewPager) {
    // Runs before the field assignments, as Java requires; the base class records the component
    // and the root view that getRoot() later returns.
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
    this.clTitle = clTitle;
    this.clTitleView = clTitleView;
    this.clTopView = clTopView;
    this.clUserInfo = clUserInfo;
    this.clVrCoinTip = clVrCoinTip;
    this.ctbLayout = ctbLayout;
    this.holdView = holdView;
    this.ivBanner = ivBanner;
    this.ivCopy = ivCopy;
    this.ivCover = ivCover;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivOfficeTag = ivOfficeTag;
    this.ivSetting = ivSetting;
    this.ivTag = ivTag;
    this.ivVrCoinTag = ivVrCoinTag;
    this.llVrCoinNum = llVrCoinNum;
    this.rclDevices = rclDevices;
    this.rclVrCoin = rclVrCoin;
    this.statusBarView = statusBarView;
    this.statusVrCoinBar = statusVrCoinBar;
    this.tabLayout = tabLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvEditUser = tvEditUser;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvInviteFriend = tvInviteFriend;
    this.tvKnowBtn = tvKnowBtn;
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
    this.tvVrCoinName = tvVrCoinName;
    this.tvVrCoinNum = tvVrCoinNum;
    this.tvVrCoinTipContent = tvVrCoinTipContent;
    this.viewPager = viewPager;
  }

  /**
   * Attaches to a view tree already inflated from fragment_mine, using whatever default component
   * is set on DataBindingUtil.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_mine with root as the intended parent; when attachToRoot is false the parent
   * only supplies layout parameters and the inflated view is returned unattached, the form a
   * Fragment's onCreateView normally needs.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_mine layout id so the binding for that layout is chosen; the cast to
    // this type depends on that id matching the view passed in.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates both inflation and binding to inflateInternal with this layout's id; the inflated
    // root is reachable afterwards through getRoot().
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root null and attachToRoot false, so the inflated
    // root itself comes back rather than a parent.
    return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
