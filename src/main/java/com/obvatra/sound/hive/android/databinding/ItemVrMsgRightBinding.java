/*
 * Binds item_vr_msg_right, holding its ConstraintLayout root, an ImageView ivPhoto, a
 * RoundedConstraintLayout rclPhoto and the TextView tvRightMsg. The inflate overloads build the
 * tree from the layout and pass the root to bind. bind resolves the three views by id in the order
 * ivPhoto, rclPhoto, tvRightMsg and stops at the first one missing.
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

public final class ItemVrMsgRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundedConstraintLayout rclPhoto;

  @NonNull
  public final TextView tvRightMsg;

  private ItemVrMsgRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull RoundedConstraintLayout rclPhoto, @NonNull TextView tvRightMsg) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rclPhoto = rclPhoto;
    this.tvRightMsg = tvRightMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vr_msg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgRightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: if both rclPhoto and tvRightMsg are absent, only rclPhoto
      // is reported, because the break happens before tvRightMsg is sought.
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rclPhoto;
      RoundedConstraintLayout rclPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rclPhoto == null) {
        break missingId;
      }

      id = R.id.tvRightMsg;
      TextView tvRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ItemVrMsgRightBinding((ConstraintLayout) rootView, ivPhoto, rclPhoto, tvRightMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
