/*
 * Holds the views of the item_agent_template layout: two ImageViews, a RoundedConstraintLayout and
 * three TextViews under a ConstraintLayout root. Callers reach it through inflate, which inflates
 * the resource and optionally adds it to a parent, or through bind for a tree already inflated
 * elsewhere. bind resolves the six children in sequence. It either returns a complete holder or
 * throws naming the first missing id, so a partial holder is never made.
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

public final class ItemAgentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RoundedConstraintLayout rclPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTempName;

  /**
   * Private, so the only way to obtain an instance is bind, after all six lookups have returned
   * non-null views.
   */
  private ItemAgentTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivPhoto, @NonNull RoundedConstraintLayout rclPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvNumber, @NonNull TextView tvTempName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.rclPhoto = rclPhoto;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvTempName = tvTempName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_template, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentTemplateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // With six checks, a tree lacking both tvContent and tvTempName fails at tvContent, the fourth
    // check, and the message names only that view; tvTempName is reported only on a later bind
    // once tvContent exists.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTempName;
      TextView tvTempName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAgentTemplateBinding((ConstraintLayout) rootView, ivArrow, ivPhoto, rclPhoto,
          tvContent, tvNumber, tvTempName);
    }
    // Here id is exactly the lookup that returned null, because each id is assigned just before
    // its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
