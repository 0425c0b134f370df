/*
 * Holds typed, final references to the thirty views of the activity_role_quota layout: the
 * containers, the title bar, icons and text views. Callers reach them directly instead of
 * searching by id. Two inflate paths create a new tree from that layout, either against a parent
 * or detached. Two bind paths attach to a tree already inflated from it. The shorter overload of
 * each pair supplies DataBindingUtil's default component and delegates to the longer one, which
 * calls ViewDataBinding. A concrete subclass collects the views and passes them to the
 * constructor.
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
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityRoleQuotaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBuyQuota;

  @NonNull
  public final ConstraintLayout clQuotaCode;

  @NonNull
  public final ConstraintLayout clQuotaHelp;

  @NonNull
  public final ConstraintLayout clQuotaInviteCode;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView icBuyQuota;

  @NonNull
  public final ImageView icQuotaCode;

  @NonNull
  public final ImageView icQuotaInviteCode;

  @NonNull
  public final ImageView ivExchangeCodeTag;

  @NonNull
  public final ImageView ivInviteTag;

  @NonNull
  public final ImageView ivInviteTag2;

  @NonNull
  public final ImageView ivRoleIcon;

  @NonNull
  public final TextView tvAcceptInvite;

  @NonNull
  public final TextView tvAcceptNum;

  @NonNull
  public final TextView tvBuyQuotaTip;

  @NonNull
  public final TextView tvExchangeCodeNum;

  @NonNull
  public final TextView tvExchangeCodeTip;

  @NonNull
  public final TextView tvInputExchangeCode;

  @NonNull
  public final TextView tvInputInviteCode;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteNum;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvQuotaTip;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvRemainNumTip;

  @NonNull
  public final TextView tvRoleNum;

  @NonNull
  public final TextView tvRoleNumTip;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvToBuy;

  /**
   * Takes 30 positional view arguments and stores each in the field of the same name. Many are
   * TextViews, so swapping two still compiles but points a field at the wrong view. The order here
   * must match the order the subclass passes them in. _localFieldCount goes to ViewDataBinding for
   * the observable fields it tracks.
   */
  public ActivityRoleQuotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBuyQuota, ConstraintLayout clQuotaCode, ConstraintLayout clQuotaHelp,
      ConstraintLayout clQuotaInviteCode, CustomTitleView ctvTitle, ImageView icBuyQuota,
      ImageView icQuotaCode, ImageView icQuotaInviteCode, ImageView ivExchangeCodeTag,
      ImageView ivInviteTag, ImageView ivInviteTag2, ImageView ivRoleIcon, TextView tvAcceptInvite,
      TextView tvAcceptNum, TextView tvBuyQuotaTip, TextView tvExchangeCodeNum,
      TextView tvExchangeCodeTip, TextView tvInputExchangeCode, TextView tvInputInviteCode,
      TextView tvInvite, TextView tvInviteNum, TextView tvInviteTip, TextView tvQuota,
      TextView tvQuotaTip, TextView tvRemainNum, TextView tvRemainNumTip, TextView tvRoleNum,
      TextView tvRoleNumTip, TextView tvShare, TextView tvToBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBuyQuota = clBuyQuota;
    this.clQuotaCode = clQuotaCode;
    this.clQuotaHelp = clQuotaHelp;
    this.clQuotaInviteCode = clQuotaInviteCode;
    this.ctvTitle = ctvTitle;
    this.icBuyQuota = icBuyQuota;
    this.icQuotaCode = icQuotaCode;
    this.icQuotaInviteCode = icQuotaInviteCode;
    this.ivExchangeCodeTag = ivExchangeCodeTag;
    this.ivInviteTag = ivInviteTag;
    this.ivInviteTag2 = ivInviteTag2;
    this.ivRoleIcon = ivRoleIcon;
    this.tvAcceptInvite = tvAcceptInvite;
    this.tvAcceptNum = tvAcceptNum;
    this.tvBuyQuotaTip = tvBuyQuotaTip;
    this.tvExchangeCodeNum = tvExchangeCodeNum;
    this.tvExchangeCodeTip = tvExchangeCodeTip;
    this.tvInputExchangeCode = tvInputExchangeCode;
    this.tvInputInviteCode = tvInputInviteCode;
    this.tvInvite = tvInvite;
    this.tvInviteNum = tvInviteNum;
    this.tvInviteTip = tvInviteTip;
    this.tvQuota = tvQuota;
    this.tvQuotaTip = tvQuotaTip;
    this.tvRemainNum = tvRemainNum;
    this.tvRemainNumTip = tvRemainNumTip;
    this.tvRoleNum = tvRoleNum;
    this.tvRoleNumTip = tvRoleNumTip;
    this.tvShare = tvShare;
    this.tvToBuy = tvToBuy;
  }

  @NonNull
  public static ActivityRoleQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_role_quota against root, attaches the new tree
    // only when attachToRoot is true, and returns its binding. The explicit type argument gives
    // the result this class's type without a cast.
    return ViewDataBinding.<ActivityRoleQuotaBinding>inflateInternal(inflater, R.layout.activity_role_quota, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the tree comes back detached and without parent
    // layout params. The caller must add it to a container.
    return ViewDataBinding.<ActivityRoleQuotaBinding>inflateInternal(inflater, R.layout.activity_role_quota, null, false, component);
  }

  public static ActivityRoleQuotaBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleQuotaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated from activity_role_quota and narrows the ViewDataBinding that the
    // base method returns to this type.
    return (ActivityRoleQuotaBinding)bind(component, view, R.layout.activity_role_quota);
  }
}
