/*
 * Binds the popup_disable_figure layout, a ConstraintLayout root with a single ImageView,
 * ivDisable, to typed fields. inflate produces the view tree and forwards it to bind, and bind can
 * also take a tree produced elsewhere. bind looks up ivDisable by id and returns the binding, or
 * throws NullPointerException naming the missing id. PopupDisableFigure2Binding has the same shape
 * but reads popup_disable_figure2.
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

public final class PopupDisableFigureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDisable;

    private PopupDisableFigureBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivDisable) {
        this.rootView = rootView;
        this.ivDisable = ivDisable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDisableFigureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDisableFigureBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses a non-null parent for layout params. The optional
        // addView below requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_disable_figure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDisableFigureBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out to the throw below, with id identifying which
        // view was absent.
        missingId:
        {
            id = R.id.ivDisable;
            ImageView ivDisable = ViewBindings.findChildViewById(rootView, id);
            if (ivDisable == null) {
                break missingId;
            }

            // Casts the root; the layout root must be a ConstraintLayout, or a ClassCastException
            // is thrown instead of the missing-view error.
            return new PopupDisableFigureBinding((ConstraintLayout) rootView, ivDisable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
