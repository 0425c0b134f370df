/*
 * Holds the item_agc_photo layout's ConstraintLayout root together with its single ivAgc image.
 * inflate builds the tree and passes it to bind, which resolves and checks that child.
 * Construction only goes through bind, which throws rather than return a holder with a missing
 * view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class ItemAgcPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgc;

  private ItemAgcPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgc) {
    this.rootView = rootView;
    this.ivAgc = ivAgc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgcPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgcPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agc_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgcPhotoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivAgc;
      // findChildViewById searches only the root's descendants, so an ivAgc id placed on the root
      // element itself would not be found here.
      ImageView ivAgc = ViewBindings.findChildViewById(rootView, id);
      if (ivAgc == null) {
        break missingId;
      }

      return new ItemAgcPhotoBinding((ConstraintLayout) rootView, ivAgc);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
