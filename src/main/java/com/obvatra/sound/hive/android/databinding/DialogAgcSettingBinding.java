/*
 * Wraps the dialog_agc_setting layout in typed references to eleven child views: two
 * ConstraintLayout groups, an ImageView, two Switch controls and six TextViews, all held with the
 * RoundedConstraintLayout root. inflate creates the tree and hands it to bind. bind searches the
 * children in a fixed order and either builds the binding or throws, naming the first absent view.
 * The fields are final, so callers read the switches and labels directly from one instance for the
 * life of that tree.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogAgcSettingBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; the cast in bind fixes its class to
   * RoundedConstraintLayout.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentSetting;

  @NonNull
  public final ConstraintLayout clViewSetting;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Switch swCommentSetting;

  @NonNull
  public final Switch swViewSetting;

  @NonNull
  public final TextView tvCommentSetting;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvSettingName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvViewSetting;

  @NonNull
  public final TextView tvViewSettingTip;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private DialogAgcSettingBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentSetting, @NonNull ConstraintLayout clViewSetting,
      @NonNull ImageView ivClose, @NonNull Switch swCommentSetting, @NonNull Switch swViewSetting,
      @NonNull TextView tvCommentSetting, @NonNull TextView tvCommentTip,
      @NonNull TextView tvSettingName, @NonNull TextView tvTips, @NonNull TextView tvViewSetting,
      @NonNull TextView tvViewSettingTip) {
    this.rootView = rootView;
    this.clCommentSetting = clCommentSetting;
    this.clViewSetting = clViewSetting;
    this.ivClose = ivClose;
    this.swCommentSetting = swCommentSetting;
    this.swViewSetting = swViewSetting;
    this.tvCommentSetting = tvCommentSetting;
    this.tvCommentTip = tvCommentTip;
    this.tvSettingName = tvSettingName;
    this.tvTips = tvTips;
    this.tvViewSetting = tvViewSetting;
    this.tvViewSettingTip = tvViewSettingTip;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view. The explicit addView then attaches, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agc_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgcSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Worked case: if tvTips is absent, the first eight lookups succeed and id is set to
    // R.id.tvTips. The break then skips the last two searches, and the exception names tvTips.
    missingId: {
      id = R.id.clCommentSetting;
      ConstraintLayout clCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (clCommentSetting == null) {
        break missingId;
      }

      id = R.id.clViewSetting;
      ConstraintLayout clViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (clViewSetting == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.swCommentSetting;
      // findChildViewById returns its result as whatever type it is assigned to. A view at this ID
      // that is not an android.widget.Switch therefore fails here with ClassCastException rather
      // than returning null.
      Switch swCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (swCommentSetting == null) {
        break missingId;
      }

      id = R.id.swViewSetting;
      Switch swViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (swViewSetting == null) {
        break missingId;
      }

      id = R.id.tvCommentSetting;
      TextView tvCommentSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentSetting == null) {
        break missingId;
      }

      id = R.id.tvCommentTip;
      TextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tvSettingName;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvViewSetting;
      TextView tvViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSetting == null) {
        break missingId;
      }

      id = R.id.tvViewSettingTip;
      TextView tvViewSettingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSettingTip == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several arguments share
      // a type and a swap would compile but bind the wrong views.
      return new DialogAgcSettingBinding((RoundedConstraintLayout) rootView, clCommentSetting,
          clViewSetting, ivClose, swCommentSetting, swViewSetting, tvCommentSetting, tvCommentTip,
          tvSettingName, tvTips, tvViewSetting, tvViewSettingTip);
    }
    // Resolves the numeric ID of the failed lookup to its resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
