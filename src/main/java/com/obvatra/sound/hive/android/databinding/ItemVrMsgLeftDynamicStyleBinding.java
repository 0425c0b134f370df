/*
 * Holds the views of the item_vr_msg_left_dynamic_style layout: a rounded cover container with its
 * image, plus action, time and title text views under a ConstraintLayout root. inflate inflates
 * the layout and hands it to bind. bind checks the five ids in a fixed order and returns an
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ItemVrMsgLeftDynamicStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemVrMsgLeftDynamicStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clCover, @NonNull ImageView ivCover,
      @NonNull TextView tvAction, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivCover = ivCover;
    this.tvAction = tvAction;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftDynamicStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftDynamicStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vr_msg_left_dynamic_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftDynamicStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id left on the failing view; with tvTime missing,
    // clCover, ivCover and tvAction pass, and the error names tvTime without searching for
    // tvTitle.
    missingId: {
      id = R.id.clCover;
      RoundedConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVrMsgLeftDynamicStyleBinding((ConstraintLayout) rootView, clCover, ivCover,
          tvAction, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
