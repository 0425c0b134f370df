/*
 * Binds the popup_del_device layout, a ConstraintLayout root with one ImageView, ivDelDevice, to
 * typed fields. inflate builds the tree from the layout and passes it to bind, which also accepts
 * an existing tree. bind finds ivDelDevice by id and returns a binding holding it and the root, or
 * throws NullPointerException with the id's resource name when it is missing.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class PopupDelDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelDevice;

    private PopupDelDeviceBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView ivDelDevice) {
        this.rootView = rootView;
        this.ivDelDevice = ivDelDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDelDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDelDeviceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the parent's layout params without attaching. If attachToParent
        // is true, parent must be non-null for the addView that follows.
        View root = inflater.inflate(R.layout.popup_del_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDelDeviceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the constructor call to the throw, with
        // id naming the view that was not found.
        missingId:
        {
            id = R.id.ivDelDevice;
            ImageView ivDelDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDelDevice == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root has a different type
            // fails here with ClassCastException.
            return new PopupDelDeviceBinding((ConstraintLayout) rootView, ivDelDevice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
