/*
 * Binds the popup_temp_ip layout, a RoundedConstraintLayout root holding one RecyclerView,
 * rclView, to typed fields. inflate builds the tree and hands it to bind, which can also bind a
 * tree inflated elsewhere. bind finds rclView by id and returns the binding, or throws
 * NullPointerException with the missing id's resource name.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class PopupTempIpBinding implements ViewBinding {
    @NonNull
    private final RoundedConstraintLayout rootView;

    @NonNull
    public final RecyclerView rclView;

    private PopupTempIpBinding(@NonNull RoundedConstraintLayout rootView,
                               @NonNull RecyclerView rclView) {
        this.rootView = rootView;
        this.rclView = rclView;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTempIpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTempIpBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; a non-null parent only shapes the layout params. The following
        // addView runs only on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.popup_temp_ip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTempIpBinding bind(@NonNull View rootView) {
        int id;
        // A null rclView breaks out of this block to the throw, with id still set to R.id.rclView.
        missingId:
        {
            id = R.id.rclView;
            RecyclerView rclView = ViewBindings.findChildViewById(rootView, id);
            if (rclView == null) {
                break missingId;
            }

            // The root is cast to RoundedConstraintLayout, so the layout root must have that type
            // or a ClassCastException results.
            return new PopupTempIpBinding((RoundedConstraintLayout) rootView, rclView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
