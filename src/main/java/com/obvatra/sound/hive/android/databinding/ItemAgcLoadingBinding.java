/*
 * Binds the item_agc_loading layout, a FrameLayout root containing a loading container, an error
 * image, a Lottie animation view, a rounded container and four text views. inflate creates the
 * view tree and then calls bind, or bind wraps a tree that already exists. bind finds each of the
 * eight children by ID in a fixed order and throws at the first one missing. A binding it returns
 * has no null fields.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemAgcLoadingBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout's root; bind casts the root to this type, and getRoot
   * returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ImageView ivLoadImageError;

  @NonNull
  public final LottieAnimationView lavPb;

  @NonNull
  public final RoundedConstraintLayout rclGenAgc;

  @NonNull
  public final TextView tvGenTip;

  @NonNull
  public final TextView tvLoadErrorTips;

  @NonNull
  public final TextView tvLoadTips;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all eight views already checked against null.
   */
  private ItemAgcLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ImageView ivLoadImageError,
      @NonNull LottieAnimationView lavPb, @NonNull RoundedConstraintLayout rclGenAgc,
      @NonNull TextView tvGenTip, @NonNull TextView tvLoadErrorTips, @NonNull TextView tvLoadTips,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.ivLoadImageError = ivLoadImageError;
    this.lavPb = lavPb;
    this.rclGenAgc = rclGenAgc;
    this.tvGenTip = tvGenTip;
    this.tvLoadErrorTips = tvLoadErrorTips;
    this.tvLoadTips = tvLoadTips;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the new FrameLayout itself rather than the parent,
    // which bind could not cast.
    View root = inflater.inflate(R.layout.item_agc_loading, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgcLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup the target ID goes into id, so breaking out on a null leaves id naming
    // the first view not found in this order.
    missingId: {
      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivLoadImageError;
      ImageView ivLoadImageError = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadImageError == null) {
        break missingId;
      }

      id = R.id.lavPb;
      // The declared type fixes what the lookup must return. A view under lavPb that is not a
      // LottieAnimationView throws ClassCastException here.
      LottieAnimationView lavPb = ViewBindings.findChildViewById(rootView, id);
      if (lavPb == null) {
        break missingId;
      }

      id = R.id.rclGenAgc;
      RoundedConstraintLayout rclGenAgc = ViewBindings.findChildViewById(rootView, id);
      if (rclGenAgc == null) {
        break missingId;
      }

      id = R.id.tvGenTip;
      TextView tvGenTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGenTip == null) {
        break missingId;
      }

      id = R.id.tvLoadErrorTips;
      TextView tvLoadErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadErrorTips == null) {
        break missingId;
      }

      id = R.id.tvLoadTips;
      TextView tvLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTips == null) {
        break missingId;
      }

      // Example: if every view but tvTime is present, the seven earlier lookups pass, id ends as
      // R.id.tvTime, and the error names tvTime.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ItemAgcLoadingBinding((FrameLayout) rootView, clLoading, ivLoadImageError, lavPb,
          rclGenAgc, tvGenTip, tvLoadErrorTips, tvLoadTips, tvTime);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
