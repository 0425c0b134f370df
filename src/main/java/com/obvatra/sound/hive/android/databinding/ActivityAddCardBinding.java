/*
 * Gives typed access to 31 views of the activity_add_card layout through the androidx data binding
 * library. They are nine ConstraintLayouts, a title view, a ViewPager2 and a DotsIndicator, an
 * empty view, a FrameLayout, a guideline, two HollowCardView2 views, seven ImageViews and seven
 * TextViews. An instance comes from an inflate overload, which inflates the layout, or from bind,
 * which wraps a view already inflated from it. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * concrete subclass locates every view and passes it to the constructor, which only stores the
 * references.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.DotsIndicator;
import com.obvatra.sound.hive.android.widget.hollow.HollowCardView2;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ConstraintLayout clCardList;

  @NonNull
  public final ConstraintLayout clCreateMenu;

  @NonNull
  public final ConstraintLayout clHardwareInfo;

  @NonNull
  public final ConstraintLayout clSpeakInfo;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final FrameLayout flPage;

  /**
   * Declared only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final ImageView ivBindRole;

  @NonNull
  public final ImageView ivBindRole2;

  /**
   * Declared as HollowCardView2 rather than ImageView despite the iv prefix; ivSpeakInfo is
   * declared the same way.
   */
  @NonNull
  public final HollowCardView2 ivCardInfo;

  @NonNull
  public final ImageView ivCardTag;

  @NonNull
  public final ImageView ivOfficeIcon;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivRoleIcon;

  @NonNull
  public final HollowCardView2 ivSpeakInfo;

  @NonNull
  public final ImageView ivSpeakTag;

  @NonNull
  public final ConstraintLayout rclBindRole;

  @NonNull
  public final ConstraintLayout rclBindRole2;

  @NonNull
  public final ConstraintLayout rclNormalRole;

  @NonNull
  public final ConstraintLayout rclOfficeRole;

  @NonNull
  public final TextView tvBindRole;

  @NonNull
  public final TextView tvBindRole2;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvOfficeCreate;

  @NonNull
  public final TextView tvRoleCreate;

  @NonNull
  public final TextView tvSpeakName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The 31 view parameters are in alphabetical field order, and the subclass's super call must
   * list its casts in exactly this order. Adjacent parameters of one type, such as tvBindRole and
   * tvBindRole2, could be swapped without a compile error, and each would then land in the other's
   * field. A new view needs a parameter, a field, an assignment here and a matching position in
   * that call.
   */
  public ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardInfo, ConstraintLayout clCardList, ConstraintLayout clCreateMenu,
      ConstraintLayout clHardwareInfo, ConstraintLayout clSpeakInfo, CustomTitleView ctvTitle,
      DotsIndicator dots, CustomEmptyView emptyView, FrameLayout flPage, View guideline,
      ImageView ivBindRole, ImageView ivBindRole2, HollowCardView2 ivCardInfo, ImageView ivCardTag,
      ImageView ivOfficeIcon, ImageView ivOfficeTag, ImageView ivRoleIcon,
      HollowCardView2 ivSpeakInfo, ImageView ivSpeakTag, ConstraintLayout rclBindRole,
      ConstraintLayout rclBindRole2, ConstraintLayout rclNormalRole, ConstraintLayout rclOfficeRole,
      TextView tvBindRole, TextView tvBindRole2, TextView tvCardName, TextView tvCardNum,
      TextView tvOfficeCreate, TextView tvRoleCreate, TextView tvSpeakName, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardInfo = clCardInfo;
    this.clCardList = clCardList;
    this.clCreateMenu = clCreateMenu;
    this.clHardwareInfo = clHardwareInfo;
    this.clSpeakInfo = clSpeakInfo;
    this.ctvTitle = ctvTitle;
    this.dots = dots;
    this.emptyView = emptyView;
    this.flPage = flPage;
    this.guideline = guideline;
    this.ivBindRole = ivBindRole;
    this.ivBindRole2 = ivBindRole2;
    this.ivCardInfo = ivCardInfo;
    this.ivCardTag = ivCardTag;
    this.ivOfficeIcon = ivOfficeIcon;
    this.ivOfficeTag = ivOfficeTag;
    this.ivRoleIcon = ivRoleIcon;
    this.ivSpeakInfo = ivSpeakInfo;
    this.ivSpeakTag = ivSpeakTag;
    this.rclBindRole = rclBindRole;
    this.rclBindRole2 = rclBindRole2;
    this.rclNormalRole = rclNormalRole;
    this.rclOfficeRole = rclOfficeRole;
    this.tvBindRole = tvBindRole;
    this.tvBindRole2 = tvBindRole2;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvOfficeCreate = tvOfficeCreate;
    this.tvRoleCreate = tvRoleCreate;
    this.tvSpeakName = tvSpeakName;
    this.viewPager2 = viewPager2;
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast means the view must
    // come from activity_add_card.
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or below in inflateInternal with R.layout.activity_add_card, and
    // the result is cast to this type.
    return (ActivityAddCardBinding)inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false, so the inflated tree is attached to
    // no parent.
    return (ActivityAddCardBinding)inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }
}
