/*
 * Gives typed access to the three text views of the item_novel_chapter layout, which has a
 * ConstraintLayout root. The inflate overloads expand the layout resource and always finish in
 * bind. bind resolves tvChapterName, tvChapterProgress and tvGenTime in that order and returns an
 * instance only if all three exist.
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

public final class ItemNovelChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final TextView tvGenTime;

  private ItemNovelChapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChapterName,
      @NonNull TextView tvChapterProgress, @NonNull TextView tvGenTime) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvChapterProgress = tvChapterProgress;
    this.tvGenTime = tvGenTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the item root itself. Attachment, if
    // requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_novel_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelChapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id on the missing view and jumps past the return to the throw. If
    // tvChapterProgress is absent, for example, tvGenTime is never looked up.
    missingId: {
      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvChapterProgress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.tvGenTime;
      TextView tvGenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGenTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws a
      // ClassCastException.
      return new ItemNovelChapterBinding((ConstraintLayout) rootView, tvChapterName,
          tvChapterProgress, tvGenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
