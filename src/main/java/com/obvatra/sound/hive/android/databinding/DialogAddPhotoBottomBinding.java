/*
 * Binds the dialog_add_photo_bottom layout: a plain ConstraintLayout root holding a
 * RoundedConstraintLayout clContent and three TextViews (tvBtnClose, tvCamera, tvPhoto). inflate
 * builds the hierarchy and passes it to bind, which looks the four children up in order and either
 * builds the binding or throws naming the first missing one.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class DialogAddPhotoBottomBinding implements ViewBinding {
  /**
   * Stays a plain ConstraintLayout; the rounded container is the clContent child, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Private; only bind calls it, and only with four non-null views.
   */
  private DialogAddPhotoBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull TextView tvBtnClose,
      @NonNull TextView tvCamera, @NonNull TextView tvPhoto) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvBtnClose = tvBtnClose;
    this.tvCamera = tvCamera;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; addView below attaches
    // it to parent when asked.
    View root = inflater.inflate(R.layout.dialog_add_photo_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clContent;
      // The found view is cast to RoundedConstraintLayout on assignment, so a plain
      // ConstraintLayout with this id would throw ClassCastException.
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Here the close control is a TextView, so this class binds it as TextView rather than
      // ImageView.
      id = R.id.tvBtnClose;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout also accepts subclasses, including
      // RoundedConstraintLayout.
      return new DialogAddPhotoBottomBinding((ConstraintLayout) rootView, clContent, tvBtnClose,
          tvCamera, tvPhoto);
    }
    // For example, if tvCamera is absent, clContent and tvBtnClose pass, the break lands here with
    // id set to tvCamera, and tvPhoto is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
