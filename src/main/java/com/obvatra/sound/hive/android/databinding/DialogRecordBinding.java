/*
 * Binds the dialog_record layout, whose ConstraintLayout root holds background images, a tag
 * image, a Lottie microphone animation and two text views. inflate builds the tree and calls bind.
 * bind finds the six required children by id and passes them, with the cast root, to the private
 * constructor, or throws if any of them is absent. Callers then reach the animation view and the
 * texts through the public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obvatra.sound.hive.android.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAniBg;

  @NonNull
  public final ImageView ivRecordBg;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LottieAnimationView lavMicInput;

  @NonNull
  public final TextView tvInputValue;

  @NonNull
  public final TextView tvPressTip;

  /**
   * Only bind calls this, once every argument has been resolved.
   */
  private DialogRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAniBg,
      @NonNull ImageView ivRecordBg, @NonNull ImageView ivTag,
      @NonNull LottieAnimationView lavMicInput, @NonNull TextView tvInputValue,
      @NonNull TextView tvPressTip) {
    this.rootView = rootView;
    this.ivAniBg = ivAniBg;
    this.ivRecordBg = ivRecordBg;
    this.ivTag = ivTag;
    this.lavMicInput = lavMicInput;
    this.tvInputValue = tvInputValue;
    this.tvPressTip = tvPressTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. When attachToParent is true, parent
    // must be non-null, since it is attached in the next step.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Lookups run in declaration order and id is updated before each one. So with ivTag absent,
    // ivAniBg and ivRecordBg resolve and the exception names R.id.ivTag.
    missingId: {
      id = R.id.ivAniBg;
      ImageView ivAniBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAniBg == null) {
        break missingId;
      }

      id = R.id.ivRecordBg;
      ImageView ivRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lavMicInput;
      // A view with this id that is not a LottieAnimationView fails the implicit cast on
      // assignment.
      LottieAnimationView lavMicInput = ViewBindings.findChildViewById(rootView, id);
      if (lavMicInput == null) {
        break missingId;
      }

      id = R.id.tvInputValue;
      TextView tvInputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValue == null) {
        break missingId;
      }

      id = R.id.tvPressTip;
      TextView tvPressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPressTip == null) {
        break missingId;
      }

      return new DialogRecordBinding((ConstraintLayout) rootView, ivAniBg, ivRecordBg, ivTag,
          lavMicInput, tvInputValue, tvPressTip);
    }
    // Converts the numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
