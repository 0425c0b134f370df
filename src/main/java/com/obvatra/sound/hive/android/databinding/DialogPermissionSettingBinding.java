/*
 * Binds the dialog_permission_setting layout to typed fields for a dialog with two switch rows,
 * their tip texts, a title and a close image. inflate builds the view tree and hands its root to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and passes
 * everything to the private constructor. The result holds only final references, and getRoot
 * returns the top view of the tree. Any child missing from the tree makes bind throw, so a binding
 * never exists with an unfilled field.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class DialogPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPublic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Switch swCommentSetting;

  @NonNull
  public final Switch swPublicSetting;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvPublicTip;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Private, so each instance comes from bind after every view has been found.
   */
  private DialogPermissionSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull FrameLayout flComment,
      @NonNull FrameLayout flPublic, @NonNull ImageView ivClose, @NonNull Switch swCommentSetting,
      @NonNull Switch swPublicSetting, @NonNull TextView tvCommentTip,
      @NonNull TextView tvPublicTip, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flComment = flComment;
    this.flPublic = flPublic;
    this.ivClose = ivClose;
    this.swCommentSetting = swCommentSetting;
    this.swPublicSetting = swPublicSetting;
    this.tvCommentTip = tvCommentTip;
    this.tvPublicTip = tvPublicTip;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, because inflate would otherwise return
    // parent rather than the layout's own root; a non-null parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.dialog_permission_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // For example, if only swPublicSetting is absent, the first five lookups succeed and id holds
    // R.id.swPublicSetting when control reaches the throw.
    missingId: {
      id = R.id.clContent;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.flComment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.flPublic;
      FrameLayout flPublic = ViewBindings.findChildViewById(rootView, id);
      if (flPublic == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swCommentSetting;
      Switch swCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (swCommentSetting == null) {
        break missingId;
      }

      id = R.id.swPublicSetting;
      Switch swPublicSetting = ViewBindings.findChildViewById(rootView, id);
      if (swPublicSetting == null) {
        break missingId;
      }

      id = R.id.tvCommentTip;
      TextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tvPublicTip;
      TextView tvPublicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTip == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogPermissionSettingBinding((ConstraintLayout) rootView, clContent, flComment,
          flPublic, ivClose, swCommentSetting, swPublicSetting, tvCommentTip, tvPublicTip,
          tvSettingTitle);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
