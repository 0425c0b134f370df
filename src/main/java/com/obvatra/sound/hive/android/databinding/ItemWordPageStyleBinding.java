/*
 * Binds the item_word_page_style layout to typed fields: a RoundedConstraintLayout root holding a
 * click target view, an image and a style-name label. Callers either use inflate, which builds the
 * view tree and hands it to bind, or pass a tree they already have straight to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. rootItemView is not looked up; it is the root cast again, so it and
 * getRoot() are the same object.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * 单词页 - 样式
 */
public final class ItemWordPageStyleBinding implements ViewBinding {
    /**
     * Root of the bound tree; the same object as rootItemView, since bind passes the one root view
     * for both.
     */
    @NonNull
    private final RoundedConstraintLayout rootView;

    @NonNull
    public final View clickTag;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RoundedConstraintLayout rootItemView;

    @NonNull
    public final TextView tvStyleName;

    private ItemWordPageStyleBinding(@NonNull RoundedConstraintLayout rootView,
                                     @NonNull View clickTag, @NonNull ImageView ivImage,
                                     @NonNull RoundedConstraintLayout rootItemView,
                                     @NonNull TextView tvStyleName) {
        this.rootView = rootView;
        this.clickTag = clickTag;
        this.ivImage = ivImage;
        this.rootItemView = rootItemView;
        this.tvStyleName = tvStyleName;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWordPageStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls parent.addView
     * directly.
     */
    @NonNull
    public static ItemWordPageStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so a non-null parent only supplies layout
        // params; the add happens in the next step if requested.
        View root = inflater.inflate(R.layout.item_word_page_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWordPageStyleBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the missing
        // id. For example, if clickTag is found but ivImage is not, the message names ivImage and
        // tvStyleName is never looked up.
        missingId:
        {
            id = R.id.clickTag;
            View clickTag = ViewBindings.findChildViewById(rootView, id);
            if (clickTag == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // This is a cast, not a lookup; it throws ClassCastException if the layout root is not
            // a RoundedConstraintLayout.
            RoundedConstraintLayout rootItemView = (RoundedConstraintLayout) rootView;

            id = R.id.tvStyleName;
            TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleName == null) {
                break missingId;
            }

            return new ItemWordPageStyleBinding((RoundedConstraintLayout) rootView, clickTag, ivImage,
                    rootItemView, tvStyleName);
        }
        // getResourceName turns the int id into its readable "package:id/name" form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
