/*
 * Binds the dialog_share_photo layout to typed fields for fourteen of its views, including two of
 * the app's RoundedConstraintLayout containers and two plain View fields. inflate creates the tree
 * and passes it to bind, which resolves the ids one by one in a fixed order. The first id not
 * found ends the search and is reported in a NullPointerException. When all are found, the private
 * constructor stores them, and getRoot returns the root view that bind received.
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

public final class DialogSharePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundedConstraintLayout, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException; clQrCode has the same
   * requirement.
   */
  @NonNull
  public final RoundedConstraintLayout clAppIcon;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final RoundedConstraintLayout clQrCode;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareBg;

  /**
   * Held only as View, so any view class with this id is accepted; markTop is the same.
   */
  @NonNull
  public final View markBottom;

  @NonNull
  public final View markTop;

  @NonNull
  public final TextView tvAgentAuthor;

  @NonNull
  public final TextView tvAgentIntro;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvScanTips;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private DialogSharePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clAppIcon, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clPhoto, @NonNull RoundedConstraintLayout clQrCode,
      @NonNull ImageView ivAgentBg, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareBg,
      @NonNull View markBottom, @NonNull View markTop, @NonNull TextView tvAgentAuthor,
      @NonNull TextView tvAgentIntro, @NonNull TextView tvAgentName, @NonNull TextView tvAppName,
      @NonNull TextView tvScanTips) {
    this.rootView = rootView;
    this.clAppIcon = clAppIcon;
    this.clBottom = clBottom;
    this.clPhoto = clPhoto;
    this.clQrCode = clQrCode;
    this.ivAgentBg = ivAgentBg;
    this.ivQrCode = ivQrCode;
    this.ivShareBg = ivShareBg;
    this.markBottom = markBottom;
    this.markTop = markTop;
    this.tvAgentAuthor = tvAgentAuthor;
    this.tvAgentIntro = tvAgentIntro;
    this.tvAgentName = tvAgentName;
    this.tvAppName = tvAppName;
    this.tvScanTips = tvScanTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result has no parent, and its root layout params
   * are left for whoever adds it to a container.
   */
  @NonNull
  public static DialogSharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so it returns the inflated root rather than the parent, and
   * addView is done here instead; a null parent with attachToParent true throws
   * NullPointerException on that call.
   */
  @NonNull
  public static DialogSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout, as the final cast requires, holding each of the ids
   * below.
   */
  @NonNull
  public static DialogSharePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Worked case: with clAppIcon, clBottom and clPhoto present but clQrCode absent, the block
      // exits at the clQrCode check with id equal to R.id.clQrCode, and the views after it are
      // never looked up.
      id = R.id.clAppIcon;
      RoundedConstraintLayout clAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (clAppIcon == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.clQrCode;
      RoundedConstraintLayout clQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clQrCode == null) {
        break missingId;
      }

      id = R.id.ivAgentBg;
      ImageView ivAgentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentBg == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareBg;
      ImageView ivShareBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBg == null) {
        break missingId;
      }

      id = R.id.markBottom;
      View markBottom = ViewBindings.findChildViewById(rootView, id);
      if (markBottom == null) {
        break missingId;
      }

      id = R.id.markTop;
      View markTop = ViewBindings.findChildViewById(rootView, id);
      if (markTop == null) {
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

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvScanTips;
      TextView tvScanTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTips == null) {
        break missingId;
      }

      return new DialogSharePhotoBinding((ConstraintLayout) rootView, clAppIcon, clBottom, clPhoto,
          clQrCode, ivAgentBg, ivQrCode, ivShareBg, markBottom, markTop, tvAgentAuthor, tvAgentIntro,
          tvAgentName, tvAppName, tvScanTips);
    }
    // Resolves id to its full resource name, ending in id/clQrCode in the case above, before
    // building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
