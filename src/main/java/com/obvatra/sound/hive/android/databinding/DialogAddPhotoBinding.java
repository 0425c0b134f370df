/*
 * Binds the dialog_add_photo layout: a root ConstraintLayout, a nested ConstraintLayout clContent,
 * the ivBtnClose ImageView and four TextViews (tvCamera, tvLine, tvPhoto, tvSelectPhoto). inflate
 * creates the hierarchy, optionally adds it to a parent, and then bind resolves the six children
 * one by one. Only when all six are found does bind call the private constructor, so every field
 * of a returned instance is set.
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

public final class DialogAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container distinct from the root; getRoot returns the outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvSelectPhoto;

  /**
   * Private so bind's checks cannot be skipped.
   */
  private DialogAddPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBtnClose,
      @NonNull TextView tvCamera, @NonNull TextView tvLine, @NonNull TextView tvPhoto,
      @NonNull TextView tvSelectPhoto) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBtnClose = ivBtnClose;
    this.tvCamera = tvCamera;
    this.tvLine = tvLine;
    this.tvPhoto = tvPhoto;
    this.tvSelectPhoto = tvSelectPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the root get layout params for that parent; attaching happens only
    // through the addView call guarded below.
    View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Resolved before the other children; if clContent is missing, the error names it regardless
      // of what else is absent.
      id = R.id.clContent;
      // Assignment to ConstraintLayout casts the found view, so an id that matches another view
      // class throws ClassCastException.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      ImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // tvLine is bound as a TextView like the other text fields and is required in the same way.
      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvSelectPhoto;
      TextView tvSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout as well, so both root and clContent must be of that
      // class or a subclass.
      return new DialogAddPhotoBinding((ConstraintLayout) rootView, clContent, ivBtnClose, tvCamera,
          tvLine, tvPhoto, tvSelectPhoto);
    }
    // A missing tvSelectPhoto, for instance, gives a message ending in
    // com.obvatra.sound.hive.android:id/tvSelectPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
