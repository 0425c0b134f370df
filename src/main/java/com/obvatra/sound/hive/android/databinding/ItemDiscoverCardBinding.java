/*
 * Binds the item_discover_card layout and exposes nine child views under a ConstraintLayout root:
 * a RoundedConstraintLayout header, three image views, a plain View named line and four text
 * views. Both inflate overloads produce the root and hand it to bind, which finds the children one
 * by one in field order. A lookup that returns null stops the chain. That lookup's id is turned
 * into a resource name and reported in a NullPointerException, so callers never receive a
 * half-filled holder. The fields are final, so the references are fixed once bind returns.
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
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemDiscoverCardBinding implements ViewBinding {
  /**
   * This is the layout's top view, and getRoot returns it; every public field below is found by
   * searching under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clHeadView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivTag;

  /**
   * Typed only as View, so bind accepts a view of any class with this id. Callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvLikeNum;

  private ItemDiscoverCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clHeadView, @NonNull ImageView ivCover,
      @NonNull ImageView ivLike, @NonNull ImageView ivTag, @NonNull View line,
      @NonNull TextView tvAgentName, @NonNull TextView tvAuthor, @NonNull TextView tvContentName,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.clHeadView = clHeadView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivTag = ivTag;
    this.line = line;
    this.tvAgentName = tvAgentName;
    this.tvAuthor = tvAuthor;
    this.tvContentName = tvContentName;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the XML root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the card root rather than the
    // parent. When attachToParent is true, the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_discover_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order matters only for the error message. If both ivLike and tvAuthor are
    // missing, the chain breaks at ivLike and only that name is reported.
    missingId: {
      id = R.id.clHeadView;
      RoundedConstraintLayout clHeadView = ViewBindings.findChildViewById(rootView, id);
      if (clHeadView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemDiscoverCardBinding((ConstraintLayout) rootView, clHeadView, ivCover, ivLike,
          ivTag, line, tvAgentName, tvAuthor, tvContentName, tvLikeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
