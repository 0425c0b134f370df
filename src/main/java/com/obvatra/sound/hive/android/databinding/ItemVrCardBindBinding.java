/*
 * Holds one inflated item_vr_card_bind view tree with a ConstraintLayout root and fifteen required
 * children: two ConstraintLayouts, five ImageViews, two RoundedConstraintLayouts and six
 * TextViews. inflate builds the tree and hands it to bind. bind resolves each child by id in
 * declaration order, then calls the private constructor. A missing child stops the process with a
 * NullPointerException naming its resource.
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

public final class ItemVrCardBindBinding implements ViewBinding {
  /**
   * This is the same View object that inflate produced and passed to bind, cast to
   * ConstraintLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ImageView ivAgentPhoto;

  @NonNull
  public final ImageView ivAgentSelect;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivTempTag;

  /**
   * rclMenu and rclStart must be RoundedConstraintLayout or a subclass in the layout. Like every
   * other child, they are found by id anywhere under the root.
   */
  @NonNull
  public final RoundedConstraintLayout rclMenu;

  @NonNull
  public final RoundedConstraintLayout rclStart;

  @NonNull
  public final TextView tvAgentAuthor;

  @NonNull
  public final TextView tvAgentIntro;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvEndDes;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTalkNum;

  /**
   * Only bind calls this constructor, with arguments in field order. A new view needs a matching
   * field, parameter and argument in bind.
   */
  private ItemVrCardBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clMiddle,
      @NonNull ImageView ivAgentPhoto, @NonNull ImageView ivAgentSelect,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivOfficeTag, @NonNull ImageView ivTempTag,
      @NonNull RoundedConstraintLayout rclMenu, @NonNull RoundedConstraintLayout rclStart,
      @NonNull TextView tvAgentAuthor, @NonNull TextView tvAgentIntro,
      @NonNull TextView tvAgentName, @NonNull TextView tvEndDes, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTalkNum) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clMiddle = clMiddle;
    this.ivAgentPhoto = ivAgentPhoto;
    this.ivAgentSelect = ivAgentSelect;
    this.ivEndIcon = ivEndIcon;
    this.ivOfficeTag = ivOfficeTag;
    this.ivTempTag = ivTempTag;
    this.rclMenu = rclMenu;
    this.rclStart = rclStart;
    this.tvAgentAuthor = tvAgentAuthor;
    this.tvAgentIntro = tvAgentIntro;
    this.tvAgentName = tvAgentName;
    this.tvEndDes = tvEndDes;
    this.tvLikeNum = tvLikeNum;
    this.tvTalkNum = tvTalkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrCardBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrCardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vr_card_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrCardBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in field order from clEnd to tvTalkNum, and each sets id first. For
    // example, if clMiddle is absent, the break leaves id as R.id.clMiddle, and ivAgentPhoto and
    // every later view are never searched.
    missingId: {
      id = R.id.clEnd;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.clMiddle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.ivAgentPhoto;
      ImageView ivAgentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPhoto == null) {
        break missingId;
      }

      id = R.id.ivAgentSelect;
      ImageView ivAgentSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentSelect == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivOfficeTag;
      ImageView ivOfficeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeTag == null) {
        break missingId;
      }

      id = R.id.ivTempTag;
      ImageView ivTempTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTempTag == null) {
        break missingId;
      }

      // The lookup result is cast to RoundedConstraintLayout at this assignment. A view of another
      // class at this id throws ClassCastException here instead of breaking out.
      id = R.id.rclMenu;
      RoundedConstraintLayout rclMenu = ViewBindings.findChildViewById(rootView, id);
      if (rclMenu == null) {
        break missingId;
      }

      id = R.id.rclStart;
      RoundedConstraintLayout rclStart = ViewBindings.findChildViewById(rootView, id);
      if (rclStart == null) {
        break missingId;
      }

      id = R.id.tvAgentAuthor;
      TextView tvAgentAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAuthor == null) {
        break missingId;
      }

      id = R.id.tvAgentIntro;
      TextView tvAgentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentIntro == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvEndDes;
      TextView tvEndDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDes == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvTalkNum;
      TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // all fifteen children were found.
      return new ItemVrCardBindBinding((ConstraintLayout) rootView, clEnd, clMiddle, ivAgentPhoto,
          ivAgentSelect, ivEndIcon, ivOfficeTag, ivTempTag, rclMenu, rclStart, tvAgentAuthor,
          tvAgentIntro, tvAgentName, tvEndDes, tvLikeNum, tvTalkNum);
    }
    // The exception is a NullPointerException carrying the resource name, e.g.
    // "com.obvatra.sound.hive.android:id/tvTalkNum" when only tvTalkNum is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
