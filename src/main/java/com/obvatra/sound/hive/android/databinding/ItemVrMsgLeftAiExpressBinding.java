/*
 * Holds the views of the item_vr_msg_left_ai_express layout: two rounded containers, a cover
 * image, an action icon, a title row and five text views, each final and set once. Instances come
 * only from bind, which the inflate overloads call after inflating; bind looks up the ten ids in a
 * fixed sequence and returns an instance only if every one is present. A missing view ends the
 * sequence at once and raises a NullPointerException naming that view's resource entry, so callers
 * get either a complete binding or none.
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

public final class ItemVrMsgLeftAiExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clCard;

  @NonNull
  public final RoundedConstraintLayout clCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSecondaryActionIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPrimaryAction;

  @NonNull
  public final TextView tvSecondaryAction;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Private so that only bind, after checking every view, can create an instance; the fields are
   * never reassigned.
   */
  private ItemVrMsgLeftAiExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clCard, @NonNull RoundedConstraintLayout clCover,
      @NonNull ImageView ivCover, @NonNull ImageView ivSecondaryActionIcon,
      @NonNull LinearLayout llTitle, @NonNull TextView tvPrimaryAction,
      @NonNull TextView tvSecondaryAction, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clCover = clCover;
    this.ivCover = ivCover;
    this.ivSecondaryActionIcon = ivSecondaryActionIcon;
    this.llTitle = llTitle;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvSecondaryAction = tvSecondaryAction;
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
  public static ItemVrMsgLeftAiExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftAiExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for it; attaching is left to the
    // check below, so bind always receives the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vr_msg_left_ai_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftAiExpressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the last one tried. If llTitle is absent,
    // four lookups succeed, the fifth sets id to R.id.llTitle and breaks, and the message names
    // llTitle; the later views are never searched.
    missingId: {
      id = R.id.clCard;
      RoundedConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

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

      id = R.id.ivSecondaryActionIcon;
      ImageView ivSecondaryActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondaryActionIcon == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvPrimaryAction;
      TextView tvPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryAction == null) {
        break missingId;
      }

      id = R.id.tvSecondaryAction;
      TextView tvSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryAction == null) {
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

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemVrMsgLeftAiExpressBinding((ConstraintLayout) rootView, clCard, clCover, ivCover,
          ivSecondaryActionIcon, llTitle, tvPrimaryAction, tvSecondaryAction, tvTime, tvTitle,
          tvTitleContent);
    }
    // getResourceName gives the package:type/entry form of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
