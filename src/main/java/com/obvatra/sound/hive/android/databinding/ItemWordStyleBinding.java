/*
 * Binds the item_word_style layout, a ConstraintLayout root holding one RecyclerView, rcvWords, to
 * typed fields. inflate creates the tree and passes it to bind. bind can also be called on a tree
 * inflated elsewhere. It looks up rcvWords by id and either builds the binding or throws
 * NullPointerException naming the missing id.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

/**
 * 单词-样式
 */
public final class ItemWordStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rcvWords;

    private ItemWordStyleBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rcvWords) {
        this.rootView = rootView;
        this.rcvWords = rcvWords;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWordStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWordStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent's layout params apply. The view is added
        // afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_word_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWordStyleBinding bind(@NonNull View rootView) {
        int id;
        // If rcvWords is absent, control leaves this block with id still set to R.id.rcvWords, the
        // only id this layout checks.
        missingId:
        {
            id = R.id.rcvWords;
            RecyclerView rcvWords = ViewBindings.findChildViewById(rootView, id);
            if (rcvWords == null) {
                break missingId;
            }

            // Casting the root requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown before any binding exists.
            return new ItemWordStyleBinding((ConstraintLayout) rootView, rcvWords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
