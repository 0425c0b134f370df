/*
 * Binds the single image view of the item_comic_image layout together with its ConstraintLayout
 * root. inflate builds the layout and bind finds imageViewComic by id. If that id is absent, bind
 * throws a NullPointerException carrying the id's resource name.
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

public final class ItemComicImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewComic;

  private ItemComicImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewComic) {
    this.rootView = rootView;
    this.imageViewComic = imageViewComic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null, because addView is then called on it.
   * parent is still passed to the inflater so the root gets layout params of the parent's type.
   */
  @NonNull
  public static ItemComicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicImageBinding bind(@NonNull View rootView) {
    // On a missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imageViewComic;
      ImageView imageViewComic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComic == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root class throws ClassCastException.
      return new ItemComicImageBinding((ConstraintLayout) rootView, imageViewComic);
    }
    // getResourceName gives a package:type/entry string, here ending in id/imageViewComic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
