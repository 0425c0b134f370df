/*
 * Binds the popup_operate_menu layout, a ConstraintLayout root with four TextView entries (tvCopy,
 * tvPraise, tvReport and tvUnLike), to typed fields. inflate creates the tree and forwards it to
 * bind, which can also be used on an existing tree. bind checks the four ids one after another and
 * builds the binding only when all are present; it reports the first missing one as a
 * NullPointerException with its resource name.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class PopupOperateMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvPraise;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvUnLike;

    private PopupOperateMenuBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView tvCopy, @NonNull TextView tvPraise,
                                    @NonNull TextView tvReport, @NonNull TextView tvUnLike) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
        this.tvPraise = tvPraise;
        this.tvReport = tvReport;
        this.tvUnLike = tvUnLike;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOperateMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOperateMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the parent's layout params without attaching. The addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_operate_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOperateMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it naming the view that failed.
        // For example, with tvCopy and tvPraise found and tvReport missing, the message names
        // tvReport, and tvUnLike is never looked up.
        missingId:
        {
            id = R.id.tvCopy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tvPraise;
            TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
            if (tvPraise == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvUnLike;
            TextView tvUnLike = ViewBindings.findChildViewById(rootView, id);
            if (tvUnLike == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null. The root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new PopupOperateMenuBinding((ConstraintLayout) rootView, tvCopy, tvPraise,
                    tvReport, tvUnLike);
        }
        // Turns the failing int id into its readable "package:id/name" form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
