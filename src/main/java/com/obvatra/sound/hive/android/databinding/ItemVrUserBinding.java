/*
 * Binds item_vr_user: a ConstraintLayout root with twelve child views, made up of one
 * RoundedConstraintLayout, seven ImageViews and four TextViews. Both inflate overloads funnel into
 * bind, which finds the twelve views by id in declaration order. Only if all are present does it
 * pass them, with the cast root, to the private constructor. The first absent id stops the search
 * and becomes the NullPointerException message. The constructor only stores references, so every
 * public field is non-null from construction on.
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

public final class ItemVrUserBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor. Pointing the binding at
   * different views means building a new binding through bind.
   */
  @NonNull
  public final RoundedConstraintLayout clReviewStatus;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivIsPublic;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoveTop;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivTempTag;

  @NonNull
  public final TextView tvAgentIntro;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvReviewStatus;

  @NonNull
  public final TextView tvTalkNum;

  private ItemVrUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clReviewStatus, @NonNull ImageView ivAgentBg,
      @NonNull ImageView ivIsPublic, @NonNull ImageView ivMark, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoveTop, @NonNull ImageView ivOfficeTag,
      @NonNull ImageView ivTempTag, @NonNull TextView tvAgentIntro,
      @NonNull TextView tvAgentName, @NonNull TextView tvReviewStatus,
      @NonNull TextView tvTalkNum) {
    this.rootView = rootView;
    this.clReviewStatus = clReviewStatus;
    this.ivAgentBg = ivAgentBg;
    this.ivIsPublic = ivIsPublic;
    this.ivMark = ivMark;
    this.ivMore = ivMore;
    this.ivMoveTop = ivMoveTop;
    this.ivOfficeTag = ivOfficeTag;
    this.ivTempTag = ivTempTag;
    this.tvAgentIntro = tvAgentIntro;
    this.tvAgentName = tvAgentName;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTalkNum = tvTalkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent rather than the inflated view when told to attach, so
    // passing false keeps root as the layout's own root for bind. Attaching then happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vr_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The twelve lookups run in field order. With both ivMark and tvTalkNum missing, the break
      // occurs at ivMark, leaving id as R.id.ivMark, and the later views are never searched.
      id = R.id.clReviewStatus;
      RoundedConstraintLayout clReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (clReviewStatus == null) {
        break missingId;
      }

      id = R.id.ivAgentBg;
      ImageView ivAgentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBg == null) {
        break missingId;
      }

      id = R.id.ivIsPublic;
      ImageView ivIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivIsPublic == null) {
        break missingId;
      }

      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoveTop;
      ImageView ivMoveTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMoveTop == null) {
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

      id = R.id.tvReviewStatus;
      TextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvTalkNum;
      TextView tvTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share the
      // ImageView or TextView type, so a swap still compiles but binds the wrong views to the
      // fields.
      return new ItemVrUserBinding((ConstraintLayout) rootView, clReviewStatus, ivAgentBg, ivIsPublic,
          ivMark, ivMore, ivMoveTop, ivOfficeTag, ivTempTag, tvAgentIntro, tvAgentName,
          tvReviewStatus, tvTalkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
