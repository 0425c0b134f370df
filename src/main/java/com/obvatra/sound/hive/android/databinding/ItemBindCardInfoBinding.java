/*
 * Binds the item_bind_card_info layout, exposing two CircleImageView children, civAvatar and
 * civDot, plus the TextView tvName under a ConstraintLayout root. inflate creates the tree and
 * forwards the root to bind, which searches for the three children in that order. A missing child
 * stops the search and raises a NullPointerException naming its ID. Otherwise the binding is built
 * from the root and the found views and keeps no further state.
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
import com.obvatra.sound.hive.android.clipimage.CircleImageView;

public final class ItemBindCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civDot;

  @NonNull
  public final TextView tvName;

  private ItemBindCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull CircleImageView civDot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civDot = civDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both image views share the CircleImageView type, so only the ID tells them apart; swapping
      // the IDs in the layout would swap civAvatar and civDot without any error here.
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civDot;
      CircleImageView civDot = ViewBindings.findChildViewById(rootView, id);
      if (civDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; getRoot returns it with that type.
      return new ItemBindCardInfoBinding((ConstraintLayout) rootView, civAvatar, civDot, tvName);
    }
    // For example, if civAvatar resolves but civDot does not, id is R.id.civDot and the message
    // names it; tvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
