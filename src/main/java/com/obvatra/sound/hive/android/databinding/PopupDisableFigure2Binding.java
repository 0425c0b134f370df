/*
 * Binds the popup_disable_figure2 layout, a ConstraintLayout root containing one ImageView,
 * ivDisable, to typed fields. Both inflate overloads end in bind, which can also be called on a
 * tree inflated elsewhere. bind resolves ivDisable by id and constructs the binding, or throws
 * NullPointerException carrying the resource name of the missing id. The ivDisable field name is
 * shared with PopupDisableFigureBinding, but this class inflates and checks a different layout
 * resource.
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

public final class PopupDisableFigure2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDisable;

    private PopupDisableFigure2Binding(@NonNull ConstraintLayout rootView,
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
    public static PopupDisableFigure2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDisableFigure2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params during inflation. Attaching is a separate
        // addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.popup_disable_figure2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDisableFigure2Binding bind(@NonNull View rootView) {
        int id;
        // On a missing ivDisable, control breaks out of this block with id still equal to
        // R.id.ivDisable, which the code after the block reports.
        missingId:
        {
            id = R.id.ivDisable;
            ImageView ivDisable = ViewBindings.findChildViewById(rootView, id);
            if (ivDisable == null) {
                break missingId;
            }

            return new PopupDisableFigure2Binding((ConstraintLayout) rootView, ivDisable);
        }
        // getResourceName gives the id's readable name, used in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
