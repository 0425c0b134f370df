/*
 * Binds the custom_title_view layout: a root ConstraintLayout holding three ImageViews (ivBack,
 * ivEndIcon, ivMiddleIcon) and two TextViews (tvStub, tvTitle). inflate creates the hierarchy and
 * passes it to bind, which resolves the five views one after another and constructs the binding
 * only once all are found. Callers read the public final fields directly; getRoot gives the
 * container to add to a screen or dialog.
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

public final class CustomTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivMiddleIcon;

  @NonNull
  public final TextView tvStub;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind stays the single path that guarantees all five non-null views.
   */
  private CustomTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivMiddleIcon, @NonNull TextView tvStub,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEndIcon = ivEndIcon;
    this.ivMiddleIcon = ivMiddleIcon;
    this.tvStub = tvStub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, because the explicit addView
    // below handles that; parent is still passed so layout params match it.
    View root = inflater.inflate(R.layout.custom_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip straight past the return to the throw with one
    // shared error path.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEndIcon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.ivMiddleIcon;
      // If both ivMiddleIcon and tvTitle are missing, this lookup breaks out first, so only
      // ivMiddleIcon appears in the exception.
      ImageView ivMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddleIcon == null) {
        break missingId;
      }

      id = R.id.tvStub;
      TextView tvStub = ViewBindings.findChildViewById(rootView, id);
      if (tvStub == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means a non-ConstraintLayout root fails with ClassCastException even
      // though every child was found.
      return new CustomTitleViewBinding((ConstraintLayout) rootView, ivBack, ivEndIcon,
          ivMiddleIcon, tvStub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
