/*
 * Keeps direct references to the views of the home screen header. inflate builds head_home_layout,
 * attaches it to the parent if asked, and passes the root to bind. bind finds all eight required
 * children, ConstraintLayout root included, or throws a NullPointerException naming the first id
 * that could not be found.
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
import com.obvatra.sound.hive.android.widget.NoScrollRecyclerView;

public final class HeadHomeLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectedTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NoScrollRecyclerView rlvBindCards;

  @NonNull
  public final TextView tvAddSpeaker;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelected;

  private HeadHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectedTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivSearch, @NonNull NoScrollRecyclerView rlvBindCards,
      @NonNull TextView tvAddSpeaker, @NonNull TextView tvMine, @NonNull TextView tvMore,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.clSelectedTitle = clSelectedTitle;
    this.clTitle = clTitle;
    this.ivSearch = ivSearch;
    this.rlvBindCards = rlvBindCards;
    this.tvAddSpeaker = tvAddSpeaker;
    this.tvMine = tvMine;
    this.tvMore = tvMore;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's top view; adding it manually
    // afterwards keeps bind working on that view and not on the parent.
    View root = inflater.inflate(R.layout.head_home_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.clSelectedTitle;
      ConstraintLayout clSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedTitle == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rlvBindCards;
      // The found view is cast to NoScrollRecyclerView at assignment; a plain view with this id
      // would raise a ClassCastException here.
      NoScrollRecyclerView rlvBindCards = ViewBindings.findChildViewById(rootView, id);
      if (rlvBindCards == null) {
        break missingId;
      }

      id = R.id.tvAddSpeaker;
      TextView tvAddSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSpeaker == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root view to be a
      // ConstraintLayout.
      return new HeadHomeLayoutBinding((ConstraintLayout) rootView, clSelectedTitle, clTitle,
          ivSearch, rlvBindCards, tvAddSpeaker, tvMine, tvMore, tvSelected);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception shows which
    // view the layout is missing, for example the one for R.id.tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
