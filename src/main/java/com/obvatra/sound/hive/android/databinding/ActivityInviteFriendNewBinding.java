/*
 * Holds typed references to the thirty views of the activity_invite_friend_new layout. These
 * include a row of six numbered code boxes, an edit text, two status bar views and several
 * ConstraintLayout cards. The static inflate methods build the layout together with its binding,
 * and the bind methods attach one to an existing view tree. Overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component. The constructor sets
 * each field once from views a subclass has already found, so the fields must stay in step with
 * the layout's ids.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public abstract class ActivityInviteFriendNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clInviteCodeInfo;

    @NonNull
    public final ConstraintLayout clRedeemCard;

    @NonNull
    public final ConstraintLayout clSummaryCard;

    /**
     * The only editable view in this binding, typed as AppCompatEditText rather than a plain
     * TextView.
     */
    @NonNull
    public final AppCompatEditText etInviteCodeHidden;

    @NonNull
    public final FrameLayout flHeroCoins;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCopyInviteCode;

    @NonNull
    public final ImageView ivPaste;

    @NonNull
    public final LinearLayout llInviteCodeRow;

    @NonNull
    public final LinearLayout llInviteInputContainer;

    @NonNull
    public final LinearLayout llTimer;

    /**
     * statusBarView and statusBarView1 are separate views with separate ids, and the subclass
     * fills them from different slots (29 and 1), so they cannot be used interchangeably.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final View statusBarView1;

    @NonNull
    public final TextView tvConfirmExchange;

    /**
     * The six code boxes are separate fields rather than an array, so code that loops over them
     * must list all six, from 1 to 6.
     */
    @NonNull
    public final TextView tvInviteCodeBox1;

    @NonNull
    public final TextView tvInviteCodeBox2;

    @NonNull
    public final TextView tvInviteCodeBox3;

    @NonNull
    public final TextView tvInviteCodeBox4;

    @NonNull
    public final TextView tvInviteCodeBox5;

    @NonNull
    public final TextView tvInviteCodeBox6;

    @NonNull
    public final TextView tvInvitedCount;

    @NonNull
    public final TextView tvMyInviteCodeLabel;

    @NonNull
    public final TextView tvMyInviteCodeValue;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvRedeemTitle;

    @NonNull
    public final TextView tvRemainTime;

    @NonNull
    public final TextView tvRewardBadge;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalCoin;

    @NonNull
    public final TextView tvTotalCoinTitle;

    /**
     * The thirty view parameters follow the field order, which is alphabetical by name, not the
     * order of the ids in the layout.
     */
    public ActivityInviteFriendNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clInviteCodeInfo, ConstraintLayout clRedeemCard,
        ConstraintLayout clSummaryCard, AppCompatEditText etInviteCodeHidden, FrameLayout flHeroCoins,
        ImageView ivBack, ImageView ivCopyInviteCode, ImageView ivPaste, LinearLayout llInviteCodeRow,
        LinearLayout llInviteInputContainer, LinearLayout llTimer, View statusBarView,
        View statusBarView1, TextView tvConfirmExchange, TextView tvInviteCodeBox1,
        TextView tvInviteCodeBox2, TextView tvInviteCodeBox3, TextView tvInviteCodeBox4,
        TextView tvInviteCodeBox5, TextView tvInviteCodeBox6, TextView tvInvitedCount,
        TextView tvMyInviteCodeLabel, TextView tvMyInviteCodeValue, TextView tvRecord,
        TextView tvRedeemTitle, TextView tvRemainTime, TextView tvRewardBadge, TextView tvTitle,
        TextView tvTotalCoin, TextView tvTotalCoinTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInviteCodeInfo = clInviteCodeInfo;
        this.clRedeemCard = clRedeemCard;
        this.clSummaryCard = clSummaryCard;
        this.etInviteCodeHidden = etInviteCodeHidden;
        this.flHeroCoins = flHeroCoins;
        this.ivBack = ivBack;
        this.ivCopyInviteCode = ivCopyInviteCode;
        this.ivPaste = ivPaste;
        this.llInviteCodeRow = llInviteCodeRow;
        this.llInviteInputContainer = llInviteInputContainer;
        this.llTimer = llTimer;
        this.statusBarView = statusBarView;
        this.statusBarView1 = statusBarView1;
        this.tvConfirmExchange = tvConfirmExchange;
        this.tvInviteCodeBox1 = tvInviteCodeBox1;
        this.tvInviteCodeBox2 = tvInviteCodeBox2;
        this.tvInviteCodeBox3 = tvInviteCodeBox3;
        this.tvInviteCodeBox4 = tvInviteCodeBox4;
        this.tvInviteCodeBox5 = tvInviteCodeBox5;
        this.tvInviteCodeBox6 = tvInviteCodeBox6;
        this.tvInvitedCount = tvInvitedCount;
        this.tvMyInviteCodeLabel = tvMyInviteCodeLabel;
        this.tvMyInviteCodeValue = tvMyInviteCodeValue;
        this.tvRecord = tvRecord;
        this.tvRedeemTitle = tvRedeemTitle;
        this.tvRemainTime = tvRemainTime;
        this.tvRewardBadge = tvRewardBadge;
        this.tvTitle = tvTitle;
        this.tvTotalCoin = tvTotalCoin;
        this.tvTotalCoinTitle = tvTotalCoinTitle;
    }

    /**
     * The view must be the root of an inflated activity_invite_friend_new layout;
     * DataBindingUtil's default component is null unless one was set.
     */
    public static ActivityInviteFriendNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteFriendNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on DataBindingUtil choosing the binding class from the layout id given
        // here.
        return (ActivityInviteFriendNewBinding)bind(component, view, R.layout.activity_invite_friend_new);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the overload below, this one lets the caller choose the parent and whether to
        // attach to it.
        return (ActivityInviteFriendNewBinding)inflateInternal(inflater, R.layout.activity_invite_friend_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteFriendNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, and any layout
        // attributes meant for a parent are not applied.
        return (ActivityInviteFriendNewBinding)inflateInternal(inflater, R.layout.activity_invite_friend_new, null, false, component);
    }
}
