/*
 * Wraps the item_agent_style_add layout, whose only bound view is its ConstraintLayout root,
 * reached through both getRoot and clRoot. No child lookup happens, so bind only checks for null
 * and casts. inflate feeds its freshly inflated root into that same path.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvatra.sound.hive.android.R;

public final class ItemAgentStyleAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  private ItemAgentStyleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentStyleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentStyleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_style_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentStyleAddBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard; a root that is not a
    // ConstraintLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    return new ItemAgentStyleAddBinding((ConstraintLayout) rootView, clRoot);
  }
}
