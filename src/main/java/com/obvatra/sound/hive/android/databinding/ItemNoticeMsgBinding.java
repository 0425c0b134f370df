/*
 * Gives typed access to the views of the item_notice_msg layout, with a ConstraintLayout root and
 * eleven child views. Both inflate overloads expand the layout and pass the result to bind. bind
 * can also be called on a view that is already inflated, such as a recycled row. bind looks up
 * every child by id and builds an instance only when all of them are found. So any layout variant
 * that lacks one of these ids fails here rather than later, when a field is used.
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
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemNoticeMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civDot;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTempTag;

  @NonNull
  public final RoundedConstraintLayout rclPhoto;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvMsgContext;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance can only come from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemNoticeMsgBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civDot, @NonNull ConstraintLayout clMiddle,
      @NonNull ImageView ivOfficeTag, @NonNull ImageView ivPhoto, @NonNull ImageView ivTempTag,
      @NonNull RoundedConstraintLayout rclPhoto, @NonNull TextView tvAgentName,
      @NonNull TextView tvAiTag, @NonNull TextView tvMsgContext, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civDot = civDot;
    this.clMiddle = clMiddle;
    this.ivOfficeTag = ivOfficeTag;
    this.ivPhoto = ivPhoto;
    this.ivTempTag = ivTempTag;
    this.rclPhoto = rclPhoto;
    this.tvAgentName = tvAgentName;
    this.tvAiTag = tvAiTag;
    this.tvMsgContext = tvMsgContext;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. A non-null parent still supplies matching layout params. Attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.item_notice_msg, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for. The code after the block can then name exactly that view.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported. For example, if
      // civDot and tvTime are both missing, the message names civDot and tvTime is never checked.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civDot;
      CircleImageView civDot = ViewBindings.findChildViewById(rootView, id);
      if (civDot == null) {
        break missingId;
      }

      id = R.id.clMiddle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.ivOfficeTag;
      ImageView ivOfficeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeTag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivTempTag;
      ImageView ivTempTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTempTag == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RoundedConstraintLayout rclPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAiTag;
      TextView tvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.tvMsgContext;
      TextView tvMsgContext = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContext == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException here,
      // after all children were found.
      return new ItemNoticeMsgBinding((ConstraintLayout) rootView, civAvatar, civDot, clMiddle,
          ivOfficeTag, ivPhoto, ivTempTag, rclPhoto, tvAgentName, tvAiTag, tvMsgContext, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
