/*
 * Wraps the item_vr_card layout in an object that exposes its fifteen named child views as final
 * fields, so callers do not repeat findViewById lookups. Callers get an instance either from one
 * of the inflate overloads or by passing an existing root view to bind. Both paths end in bind,
 * which looks up every child by id and only then calls the private constructor. If any required
 * child is absent, bind throws instead of returning a partial object, so a constructed binding
 * holds no null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * A view binding class for the item_vr_card.xml layout file.
 */
public final class ItemVrCardBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot. Its type fixes the expected root of the layout,
     * because bind casts the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEnd;

    @NonNull
    public final ConstraintLayout clMiddle;

    @NonNull
    public final ImageView ivAgentPhoto;

    @NonNull
    public final ImageView ivAgentSelect;

    @NonNull
    public final ImageView ivEndIcon;

    @NonNull
    public final ImageView ivOfficeTag;

    @NonNull
    public final ImageView ivTempTag;

    @NonNull
    public final RoundedConstraintLayout rclMenu;

    @NonNull
    public final RoundedConstraintLayout rclStart;

    @NonNull
    public final TextView tvAgentAuthor;

    @NonNull
    public final TextView tvAgentIntro;

    @NonNull
    public final TextView tvAgentName;

    @NonNull
    public final TextView tvEndDes;

    @NonNull
    public final TextView tvLikeNum;

    @NonNull
    public final TextView tvTalkNum;

    /**
     * Private, so instances come only from bind, where every argument has been found and
     * null-checked first.
     */
    private ItemVrCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEnd,
            @NonNull ConstraintLayout clMiddle, @NonNull ImageView ivAgentPhoto,
            @NonNull ImageView ivAgentSelect, @NonNull ImageView ivEndIcon,
            @NonNull ImageView ivOfficeTag, @NonNull ImageView ivTempTag,
            @NonNull RoundedConstraintLayout rclMenu, @NonNull RoundedConstraintLayout rclStart,
            @NonNull TextView tvAgentAuthor, @NonNull TextView tvAgentIntro,
            @NonNull TextView tvAgentName, @NonNull TextView tvEndDes, @NonNull TextView tvLikeNum,
            @NonNull TextView tvTalkNum) {
        this.rootView = rootView;
        this.clEnd = clEnd;
        this.clMiddle = clMiddle;
        this.ivAgentPhoto = ivAgentPhoto;
        this.ivAgentSelect = ivAgentSelect;
        this.ivEndIcon = ivEndIcon;
        this.ivOfficeTag = ivOfficeTag;
        this.ivTempTag = ivTempTag;
        this.rclMenu = rclMenu;
        this.rclStart = rclStart;
        this.tvAgentAuthor = tvAgentAuthor;
        this.tvAgentIntro = tvAgentIntro;
        this.tvAgentName = tvAgentName;
        this.tvEndDes = tvEndDes;
        this.tvLikeNum = tvLikeNum;
        this.tvTalkNum = tvTalkNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVrCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVrCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so that inflate returns the layout's own
        // root rather than the parent. The parent still supplies layout params, and attachment
        // happens on the next line. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vr_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVrCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this labeled block
        // leaves id naming the first view that was not found. Lookups run in the listed order, and
        // the ones after a failure are skipped.
        missingId: {
            id = R.id.clEnd;
            // findChildViewById searches the children of rootView and their descendants, so
            // rootView's own id is never matched here.
            ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
            if (clEnd == null) {
                break missingId;
            }

            id = R.id.clMiddle;
            ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
            if (clMiddle == null) {
                break missingId;
            }

            id = R.id.ivAgentPhoto;
            ImageView ivAgentPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivAgentPhoto == null) {
                break missingId;
            }

            id = R.id.ivAgentSelect;
            ImageView ivAgentSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAgentSelect == null) {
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

            id = R.id.rclMenu;
            RoundedConstraintLayout rclMenu = ViewBindings.findChildViewById(rootView, id);
            if (rclMenu == null) {
                break missingId;
            }

            id = R.id.rclStart;
            RoundedConstraintLayout rclStart = ViewBindings.findChildViewById(rootView, id);
            if (rclStart == null) {
                break missingId;
            }

            id = R.id.tvAgentAuthor;
            TextView tvAgentAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentAuthor == null) {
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

            id = R.id.tvEndDes;
            TextView tvEndDes = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDes == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvTalkNum;
            TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTalkNum == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException
            // if the supplied root is not a ConstraintLayout.
            return new ItemVrCardBinding((ConstraintLayout) rootView, clEnd, clMiddle, ivAgentPhoto,
                    ivAgentSelect, ivEndIcon, ivOfficeTag, ivTempTag, rclMenu, rclStart,
                    tvAgentAuthor, tvAgentIntro, tvAgentName, tvEndDes, tvLikeNum, tvTalkNum);
        }
        // Example: if clEnd and clMiddle are found but ivAgentPhoto is not, id still holds
        // R.id.ivAgentPhoto here. getResourceName turns it into the package:type/entry name that
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The mismatch is signalled by an exception rather than a return value, so callers never
        // receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
