/*
 * Binds the view_novel_reader layout, a ConstraintLayout root holding a chapter-title TextView and
 * a ViewPager2, to typed fields. inflate creates the tree and passes it to bind, which also
 * accepts a tree inflated elsewhere. bind resolves tvChapterTitle and then viewPager2 by id; the
 * first one missing causes a NullPointerException naming its resource. Otherwise the binding
 * exposes both children and the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;

/**
 * 小说阅读器
 */
public final class ViewNovelReaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvChapterTitle;

    @NonNull
    public final ViewPager2 viewPager2;

    private ViewNovelReaderBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView tvChapterTitle, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tvChapterTitle = tvChapterTitle;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNovelReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNovelReaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so a non-null parent only supplies layout params. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.view_novel_reader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNovelReaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvChapterTitle first, then viewPager2. If tvChapterTitle is absent, the
        // message names it and viewPager2 is never checked; only when the title is found and
        // viewPager2 is missing does the message name viewPager2.
        missingId:
        {
            id = R.id.tvChapterTitle;
            TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterTitle == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when both children were found. The cast requires the layout root to be
            // a ConstraintLayout, or ClassCastException is thrown.
            return new ViewNovelReaderBinding((ConstraintLayout) rootView, tvChapterTitle,
                    viewPager2);
        }
        // Converts the failing id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
