/*
 * Binds the item_bind_card layout, whose ConstraintLayout root holds one TextView, tvBindCard.
 * inflate produces the tree and passes its root to bind. bind resolves the text view and either
 * wraps it with the root or throws a NullPointerException carrying the view's resource name.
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

public final class ItemBindCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBindCard;

  private ItemBindCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBindCard) {
    this.rootView = rootView;
    this.tvBindCard = tvBindCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the item's root,
    // not parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_bind_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit path for a missing view: break skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.tvBindCard;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      return new ItemBindCardBinding((ConstraintLayout) rootView, tvBindCard);
    }
    // id still holds R.id.tvBindCard here, the only ID this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
