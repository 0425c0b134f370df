/*
 * Binds item_dynamic_inline_comment, a layout whose root is itself a TextView. The single exposed
 * field, tvComment, and the root are therefore the same object. No child lookups are needed; bind
 * only checks for null and casts.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvatra.sound.hive.android.R;

public final class ItemDynamicInlineCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvComment;

  private ItemDynamicInlineCommentBinding(@NonNull TextView rootView,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicInlineCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicInlineCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_inline_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicInlineCommentBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, which would otherwise produce a holder
    // with null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. After the cast, both fields
    // hold this same view.
    TextView tvComment = (TextView) rootView;

    return new ItemDynamicInlineCommentBinding((TextView) rootView, tvComment);
  }
}
