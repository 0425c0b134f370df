/*
 * Binds the item_agent_style layout, which has a ConstraintLayout root with a CardView, two
 * ImageViews, a CustomMaskColorView and a TextView below it. inflate builds the tree from the
 * layout resource and passes it to bind; callers with a tree inflated elsewhere call bind
 * directly. bind looks up the five children in declaration order and stops at the first absent
 * one, reporting its resource name in a NullPointerException. A holder is only created once every
 * lookup has succeeded, so its fields are never null.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomMaskColorView;

public final class ItemAgentStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final CustomMaskColorView maskView;

  @NonNull
  public final TextView tvRefStyle;

  /**
   * Private, so bind alone creates instances, and only after all five children are found.
   */
  private ItemAgentStyleBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPhoto,
      @NonNull ImageView ivClose, @NonNull ImageView ivPhoto,
      @NonNull CustomMaskColorView maskView, @NonNull TextView tvRefStyle) {
    this.rootView = rootView;
    this.cvPhoto = cvPhoto;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.maskView = maskView;
    this.tvRefStyle = tvRefStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; parent only shapes its layout params, and
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_agent_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // There are five lookups, in the order cvPhoto, ivClose, ivPhoto, maskView, tvRefStyle. For
    // example, if only maskView is absent, the first three succeed, the exception names maskView,
    // and tvRefStyle is never checked.
    missingId: {
      id = R.id.cvPhoto;
      CardView cvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.maskView;
      // findChildViewById infers CustomMaskColorView from the assignment, so a view with this id
      // but another type throws ClassCastException here rather than taking the missing-view path.
      CustomMaskColorView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvRefStyle;
      TextView tvRefStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefStyle == null) {
        break missingId;
      }

      return new ItemAgentStyleBinding((ConstraintLayout) rootView, cvPhoto, ivClose, ivPhoto,
          maskView, tvRefStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
