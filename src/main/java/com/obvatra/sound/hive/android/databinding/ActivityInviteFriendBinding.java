/*
 * Holds direct, typed references to the views of the activity_invite_friend layout, so callers
 * reach them without findViewById. The static inflate methods create the layout and its binding
 * together, and the bind methods attach a binding to a view tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. A concrete subclass finds the views and passes them to the constructor, which
 * stores each one once in a final field, so the fields must match the views that subclass passes.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.GradientTextView;

public abstract class ActivityInviteFriendBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView civAvatar;

    @NonNull
    public final ConstraintLayout clCode;

    @NonNull
    public final ConstraintLayout clShareView;

    @NonNull
    public final CustomTitleView ctvTitle;

    @NonNull
    public final FrameLayout flAvatar;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAppName2;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvDownloadImg;

    @NonNull
    public final GradientTextView tvInviteFriend;

    @NonNull
    public final TextView tvInviteTip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvShareTip;

    @NonNull
    public final TextView tvTip;

    /**
     * View parameters come in the same alphabetical order as the fields, not the order of the
     * views in the layout; _localFieldCount goes to ViewDataBinding to size its table of observed
     * fields.
     */
    public ActivityInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView civAvatar, ConstraintLayout clCode, ConstraintLayout clShareView,
        CustomTitleView ctvTitle, FrameLayout flAvatar, ImageView ivAppIcon, ImageView ivCopy,
        ImageView ivQrCode, View statusBarView, TextView tvAppName, TextView tvAppName2,
        TextView tvCode, TextView tvDownloadImg, GradientTextView tvInviteFriend,
        TextView tvInviteTip, TextView tvName, TextView tvShareTip, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.clCode = clCode;
        this.clShareView = clShareView;
        this.ctvTitle = ctvTitle;
        this.flAvatar = flAvatar;
        this.ivAppIcon = ivAppIcon;
        this.ivCopy = ivCopy;
        this.ivQrCode = ivQrCode;
        this.statusBarView = statusBarView;
        this.tvAppName = tvAppName;
        this.tvAppName2 = tvAppName2;
        this.tvCode = tvCode;
        this.tvDownloadImg = tvDownloadImg;
        this.tvInviteFriend = tvInviteFriend;
        this.tvInviteTip = tvInviteTip;
        this.tvName = tvName;
        this.tvShareTip = tvShareTip;
        this.tvTip = tvTip;
    }

    /**
     * The view must be the root of an inflated activity_invite_friend layout; DataBindingUtil's
     * default component is null unless one was set on it.
     */
    public static ActivityInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id passed
        // here.
        return (ActivityInviteFriendBinding)bind(component, view, R.layout.activity_invite_friend);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInviteFriendBinding)inflateInternal(inflater, R.layout.activity_invite_friend, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached and
     * without parent layout parameters.
     */
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityInviteFriendBinding)inflateInternal(inflater, R.layout.activity_invite_friend, null, false, component);
    }
}
