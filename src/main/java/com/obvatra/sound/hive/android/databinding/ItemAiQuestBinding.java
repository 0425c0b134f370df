/*
 * Wraps the item_ai_quest layout so callers reach its ImageView ivDel and TextView tvAiQuest as
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * the root to bind, which resolves both children and constructs the instance. bind can also be
 * called directly on a view inflated elsewhere. The binding holds only these view references and
 * keeps no other state.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class ItemAiQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAiQuest;

  private ItemAiQuestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvAiQuest) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAiQuest = tvAiQuest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching is left to the
    // next step. When attachToParent is true, a non-null parent is required.
    View root = inflater.inflate(R.layout.item_ai_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiQuestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out leaves id naming the
    // first missing view. For example, if ivDel is found but tvAiQuest is not, the message names
    // tvAiQuest.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tvAiQuest;
      TextView tvAiQuest = ViewBindings.findChildViewById(rootView, id);
      if (tvAiQuest == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new ItemAiQuestBinding((ConstraintLayout) rootView, ivDel, tvAiQuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
