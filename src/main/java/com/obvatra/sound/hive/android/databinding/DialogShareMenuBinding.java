/*
 * Connects the dialog_share_menu layout to typed fields for its twelve child views. inflate builds
 * the view tree and passes its root to bind, which fetches each id in a fixed order, stops at the
 * first one not found and throws a NullPointerException naming it. Otherwise bind calls the
 * private constructor, so a returned binding holds all twelve views. Nothing is looked up again
 * afterwards: callers reuse the same references for the life of the binding.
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

public final class DialogShareMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareToGallery;

  @NonNull
  public final ConstraintLayout clShareToMoment;

  @NonNull
  public final ConstraintLayout clShareToWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSaveToGallery;

  @NonNull
  public final ImageView ivShareToMoment;

  @NonNull
  public final ImageView ivShareToWechat;

  /**
   * Typed as ConstraintLayout, so the view with this id must be one or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlShareMenu;

  @NonNull
  public final TextView tvShareGallery;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareWechat;

  /**
   * Only bind calls this, after every lookup succeeded; the constructor just stores the
   * references.
   */
  private DialogShareMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareToGallery, @NonNull ConstraintLayout clShareToMoment,
      @NonNull ConstraintLayout clShareToWechat, @NonNull ImageView ivClose,
      @NonNull ImageView ivSaveToGallery, @NonNull ImageView ivShareToMoment,
      @NonNull ImageView ivShareToWechat, @NonNull ConstraintLayout rlShareMenu,
      @NonNull TextView tvShareGallery, @NonNull TextView tvShareMoment,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareWechat) {
    this.rootView = rootView;
    this.clShareToGallery = clShareToGallery;
    this.clShareToMoment = clShareToMoment;
    this.clShareToWechat = clShareToWechat;
    this.ivClose = ivClose;
    this.ivSaveToGallery = ivSaveToGallery;
    this.ivShareToMoment = ivShareToMoment;
    this.ivShareToWechat = ivShareToWechat;
    this.rlShareMenu = rlShareMenu;
    this.tvShareGallery = tvShareGallery;
    this.tvShareMoment = tvShareMoment;
    this.tvShareTitle = tvShareTitle;
    this.tvShareWechat = tvShareWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the root's layout_
   * attributes are then not applied until the caller adds the view.
   */
  @NonNull
  public static DialogShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and calling addView separately keeps the parent's layout params on the
   * root. It also makes sure bind receives the inflated root, not the parent that inflate would
   * return when attaching. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static DialogShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, given the cast in the return, and must contain all twelve
   * ids; each field's declared type is checked when its lookup result is assigned.
   */
  @NonNull
  public static DialogShareMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order, so if both clShareToGallery and tvShareTitle are absent the
      // error names only clShareToGallery.
      id = R.id.clShareToGallery;
      ConstraintLayout clShareToGallery = ViewBindings.findChildViewById(rootView, id);
      if (clShareToGallery == null) {
        break missingId;
      }

      id = R.id.clShareToMoment;
      ConstraintLayout clShareToMoment = ViewBindings.findChildViewById(rootView, id);
      if (clShareToMoment == null) {
        break missingId;
      }

      id = R.id.clShareToWechat;
      ConstraintLayout clShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (clShareToWechat == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSaveToGallery;
      ImageView ivSaveToGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveToGallery == null) {
        break missingId;
      }

      id = R.id.ivShareToMoment;
      ImageView ivShareToMoment = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToMoment == null) {
        break missingId;
      }

      id = R.id.ivShareToWechat;
      ImageView ivShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareToWechat == null) {
        break missingId;
      }

      id = R.id.rlShareMenu;
      ConstraintLayout rlShareMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlShareMenu == null) {
        break missingId;
      }

      id = R.id.tvShareGallery;
      TextView tvShareGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGallery == null) {
        break missingId;
      }

      id = R.id.tvShareMoment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvShareWechat;
      TextView tvShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWechat == null) {
        break missingId;
      }

      return new DialogShareMenuBinding((ConstraintLayout) rootView, clShareToGallery,
          clShareToMoment, clShareToWechat, ivClose, ivSaveToGallery, ivShareToMoment,
          ivShareToWechat, rlShareMenu, tvShareGallery, tvShareMoment, tvShareTitle, tvShareWechat);
    }
    // id holds the last value set before the break, which is the id that failed; getResourceName
    // gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
