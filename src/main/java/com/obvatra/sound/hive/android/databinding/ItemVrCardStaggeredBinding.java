/*
 * Wraps the item_vr_card_staggered layout, whose root is a RoundedConstraintLayout, and exposes
 * thirteen child views as final fields. The inflate overloads produce a root view and hand it to
 * bind. bind resolves every child by id and builds the object only when none is missing; otherwise
 * it throws with the name of the first absent id. It follows the same lookup and failure pattern
 * as the non-staggered card binding but has a different root type and a different set of children,
 * including a recharge tag, a free tag and a price label.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * A view binding class for the item_vr_card_staggered.xml layout file.
 */
public final class ItemVrCardStaggeredBinding implements ViewBinding {
    /**
     * Typed as RoundedConstraintLayout because bind casts the root to that class; a root of any
     * other type cannot produce this binding.
     */
    @NonNull
    private final RoundedConstraintLayout rootView;

    /**
     * Each public view below is set once in the constructor from a lookup that bind has already
     * checked for null.
     */
    @NonNull
    public final ConstraintLayout clMiddle;

    @NonNull
    public final ImageView ivAgentPhoto;

    @NonNull
    public final ImageView ivEndIcon;

    @NonNull
    public final ImageView ivOfficeTag;

    @NonNull
    public final ImageView ivTempTag;

    @NonNull
    public final LinearLayout llRechargeTag;

    @NonNull
    public final RoundedConstraintLayout rclStart;

    @NonNull
    public final TextView tvAgentIntro;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvFreeTag;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTalkNum;

    /**
     * Private, so the only way to obtain an instance is bind, after all thirteen views have been
     * verified.
     */
    private ItemVrCardStaggeredBinding(@NonNull RoundedConstraintLayout rootView,
            @NonNull ConstraintLayout clMiddle, @NonNull ImageView ivAgentPhoto,
            @NonNull ImageView ivEndIcon, @NonNull ImageView ivOfficeTag,
            @NonNull ImageView ivTempTag, @NonNull LinearLayout llRechargeTag,
            @NonNull RoundedConstraintLayout rclStart, @NonNull TextView tvAgentIntro,
            @NonNull TextView tvAgentName, @NonNull TextView tvFreeTag, @NonNull TextView tvLikeNum,
            @NonNull TextView tvPrice, @NonNull TextView tvTalkNum) {
        this.rootView = rootView;
        this.clMiddle = clMiddle;
        this.ivAgentPhoto = ivAgentPhoto;
        this.ivEndIcon = ivEndIcon;
        this.ivOfficeTag = ivOfficeTag;
        this.ivTempTag = ivTempTag;
        this.llRechargeTag = llRechargeTag;
        this.rclStart = rclStart;
        this.tvAgentIntro = tvAgentIntro;
        this.tvAgentName = tvAgentName;
        this.tvFreeTag = tvFreeTag;
        this.tvLikeNum = tvLikeNum;
        this.tvPrice = tvPrice;
        this.tvTalkNum = tvTalkNum;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVrCardStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root has no container layout params and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVrCardStaggeredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the inflated root, not the parent, is returned
        // and can be bound. When attachToParent is true, parent must be non-null, because it
        // receives addView directly.
        View root = inflater.inflate(R.layout.item_vr_card_staggered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVrCardStaggeredBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // assigned before each search, it identifies the first view that was not found, in the
        // order written.
        missingId: {
            id = R.id.clMiddle;
            // The search covers rootView's descendants, not rootView itself.
            ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
            if (clMiddle == null) {
                break missingId;
            }

            id = R.id.ivAgentPhoto;
            ImageView ivAgentPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivAgentPhoto == null) {
                break missingId;
            }

            id = R.id.ivEndIcon;
            ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEndIcon == null) {
                break missingId;
            }

            id = R.id.ivOfficeTag;
            ImageView ivOfficeTag = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficeTag == null) {
                break missingId;
            }

            id = R.id.ivTempTag;
            ImageView ivTempTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTempTag == null) {
                break missingId;
            }

            id = R.id.llRechargeTag;
            // The recharge tag container is required like every other child; a layout variant
            // without it fails here.
            LinearLayout llRechargeTag = ViewBindings.findChildViewById(rootView, id);
            if (llRechargeTag == null) {
                break missingId;
            }

            id = R.id.rclStart;
            RoundedConstraintLayout rclStart = ViewBindings.findChildViewById(rootView, id);
            if (rclStart == null) {
                break missingId;
            }

            id = R.id.tvAgentIntro;
            TextView tvAgentIntro = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentIntro == null) {
                break missingId;
            }

            id = R.id.tvAgentName;
            TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentName == null) {
                break missingId;
            }

            id = R.id.tvFreeTag;
            TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeTag == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTalkNum;
            TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkNum == null) {
                break missingId;
            }

            // Runs only after every lookup returned a view. If the caller passed a root that is
            // not a RoundedConstraintLayout, this cast throws ClassCastException.
            return new ItemVrCardStaggeredBinding((RoundedConstraintLayout) rootView, clMiddle,
                    ivAgentPhoto, ivEndIcon, ivOfficeTag, ivTempTag, llRechargeTag, rclStart,
                    tvAgentIntro, tvAgentName, tvFreeTag, tvLikeNum, tvPrice, tvTalkNum);
        }
        // Example: if every view up to tvFreeTag exists but tvLikeNum does not, id equals
        // R.id.tvLikeNum at this point, and its resource name is placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
