/*
 * Gives typed access to a preview photo item from item_preview_photo: a FrameLayout root with
 * ivImage, ivSelectStatus and tvProgress. inflate expands the layout without attaching, optionally
 * adds it to the parent, and calls bind. bind can also wrap an existing view. It returns an
 * instance only when all three children are found, and otherwise throws naming the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class ItemPreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final TextView tvProgress;

  private ItemPreviewPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelectStatus, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelectStatus = ivSelectStatus;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater return the item root instead of the parent. The parent, when
    // given, still shapes the layout params.
    View root = inflater.inflate(R.layout.item_preview_photo, parent, false);
    // Requires a non-null parent; a null one makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first failed lookup with id still set. For example, a missing
    // ivSelectStatus is reported, and tvProgress is never looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectStatus;
      ImageView ivSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws a
      // ClassCastException here.
      return new ItemPreviewPhotoBinding((FrameLayout) rootView, ivImage, ivSelectStatus,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
