/*
 * Binds the item_agc_comic layout, a RoundedConstraintLayout root holding two ImageViews. inflate
 * creates the tree and passes it to bind, which requires both images to be present and throws
 * otherwise.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemAgcComicBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgcTag;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Only bind calls this, after both images were found, so neither field is ever null.
   */
  private ItemAgcComicBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView ivAgcTag, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivAgcTag = ivAgcTag;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgcComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgcComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agc_comic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgcComicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if ivAgcTag is found but ivPhoto is not, id is left as R.id.ivPhoto and the message
    // names that view.
    missingId: {
      id = R.id.ivAgcTag;
      ImageView ivAgcTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAgcTag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundedConstraintLayout.
      return new ItemAgcComicBinding((RoundedConstraintLayout) rootView, ivAgcTag, ivPhoto);
    }
    // Resolves the ID that failed into a readable resource name for the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
