/*
 * Binds the popup_im_operate layout, a RoundedConstraintLayout root holding an operation icon,
 * ivOperate, and a text label, tvContent, to typed fields. inflate builds the tree and passes it
 * to bind, which can also be handed an existing tree. bind looks the two children up in order and
 * throws NullPointerException naming the first id it cannot find; otherwise it returns the binding
 * with the root cast to RoundedConstraintLayout.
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

public final class PopupImOperateBinding implements ViewBinding {
    @NonNull
    private final RoundedConstraintLayout rootView;

    @NonNull
    public final ImageView ivOperate;

    @NonNull
    public final TextView tvContent;

    private PopupImOperateBinding(@NonNull RoundedConstraintLayout rootView,
                                  @NonNull ImageView ivOperate, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivOperate = ivOperate;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupImOperateBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_im_operate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupImOperateBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in order, ivOperate then tvContent, and the first null breaks out of
        // this block. If ivOperate is missing, the message names ivOperate even when tvContent is
        // also absent, since tvContent is never checked.
        missingId:
        {
            id = R.id.ivOperate;
            ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivOperate == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a RoundedConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new PopupImOperateBinding((RoundedConstraintLayout) rootView, ivOperate,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
