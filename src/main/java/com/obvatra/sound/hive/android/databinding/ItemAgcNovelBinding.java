/*
 * Binds the item_agc_novel layout by tying its ConstraintLayout root to three descendant views:
 * two ImageViews and a RoundedConstraintLayout. Both inflate overloads build the view tree and
 * then hand it to bind, which is also the entry point for a tree inflated elsewhere. bind looks up
 * the three children in a fixed order and throws on the first one that is absent, so any holder it
 * returns has all three views present.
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
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemAgcNovelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgcTag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundedConstraintLayout rclPhoto;

  private ItemAgcNovelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgcTag,
      @NonNull ImageView ivPhoto, @NonNull RoundedConstraintLayout rclPhoto) {
    this.rootView = rootView;
    this.ivAgcTag = ivAgcTag;
    this.ivPhoto = ivPhoto;
    this.rclPhoto = rclPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgcNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgcNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent, when given, only supplies layout params for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_agc_novel, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgcNovelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivAgcTag;
      ImageView ivAgcTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAgcTag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RoundedConstraintLayout rclPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclPhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemAgcNovelBinding((ConstraintLayout) rootView, ivAgcTag, ivPhoto, rclPhoto);
    }
    // id still holds the lookup that failed: for example, if ivAgcTag is found but ivPhoto is not,
    // id is R.id.ivPhoto and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
