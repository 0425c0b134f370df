/*
 * Binds the layout item_vr_msg_left_novel: a ConstraintLayout root holding a rounded cover
 * container with its ImageView, a LinearLayout and four TextViews. inflate builds the tree and
 * defers to bind, which finds all seven views by id in the order they are declared. It builds the
 * binding only when every lookup succeeds. The root's class is checked only by the cast at the
 * end, after all children have been found.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemVrMsgLeftNovelBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root only as the
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  private ItemVrMsgLeftNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clCover, @NonNull ImageView ivCover,
      @NonNull LinearLayout llTitle, @NonNull TextView tvAction, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivCover = ivCover;
    this.llTitle = llTitle;
    this.tvAction = tvAction;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater would otherwise return the parent instead
    // of this layout's root. The optional addView that follows keeps bind working on the root
    // itself.
    View root = inflater.inflate(R.layout.item_vr_msg_left_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftNovelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break the variable names the view that
      // failed. With clCover and ivCover found but llTitle absent, id equals R.id.llTitle and the
      // message names it.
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tvTitleContent;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // The constructor takes the views by position in declaration order. A new view in the layout
      // needs a field, a parameter here and a lookup above, all in matching positions.
      return new ItemVrMsgLeftNovelBinding((ConstraintLayout) rootView, clCover, ivCover, llTitle,
          tvAction, tvTime, tvTitle, tvTitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends here with a NullPointerException naming its id, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
