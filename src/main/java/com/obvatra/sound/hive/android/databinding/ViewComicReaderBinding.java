/*
 * Binds the view_comic_reader layout, a ConstraintLayout root containing one SmoothRecyclerView,
 * recyclerViewComic, to typed fields. inflate produces the tree and passes it to bind, and bind
 * may also be called with a tree from elsewhere. bind looks up recyclerViewComic by id and either
 * returns the binding or throws NullPointerException naming the missing id.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.comicview.SmoothRecyclerView;

public final class ViewComicReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmoothRecyclerView recyclerViewComic;

    private ViewComicReaderBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull SmoothRecyclerView recyclerViewComic) {
        this.rootView = rootView;
        this.recyclerViewComic = recyclerViewComic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComicReaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, provides layout params only; attaching is a separate addView that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_comic_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComicReaderBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerViewComic is not found, the break skips construction and the code after the
        // block reports R.id.recyclerViewComic.
        missingId:
        {
            id = R.id.recyclerViewComic;
            // The lookup result is typed as SmoothRecyclerView, so a view with this id of another
            // type fails with ClassCastException rather than the missing-view error.
            SmoothRecyclerView recyclerViewComic = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewComic == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; the binding keeps both the root
            // and recyclerViewComic.
            return new ViewComicReaderBinding((ConstraintLayout) rootView, recyclerViewComic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
