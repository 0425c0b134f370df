/*
 * Wraps the custom_text_tag_view layout, pairing its root ConstraintLayout with the ivTag
 * ImageView and tvTitle TextView. inflate builds the view hierarchy and hands it to bind, which
 * can also be called on a hierarchy inflated elsewhere; bind checks ivTag before tvTitle and
 * either returns a fully populated binding or throws.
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

public final class CustomTextTagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private CustomTextTagViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives matching layout params; the addView
    // call below does the attaching, once, when requested.
    View root = inflater.inflate(R.layout.custom_text_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextTagViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when both views are missing the error names ivTag and tvTitle is never
      // looked up.
      id = R.id.ivTag;
      // The generic return is cast to ImageView on assignment, so a view with this id of another
      // type throws ClassCastException here rather than returning null.
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomTextTagViewBinding((ConstraintLayout) rootView, ivTag, tvTitle);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.obvatra.sound.hive.android:id/tvTitle, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
