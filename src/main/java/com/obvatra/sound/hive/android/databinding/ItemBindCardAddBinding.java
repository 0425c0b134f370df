/*
 * Binds the item_bind_card_add layout, giving typed access to ivAddCard and tvCard under a
 * ConstraintLayout root. The inflate overloads build the tree and delegate to bind, which checks
 * both children in order. It throws a NullPointerException carrying the first missing ID's name,
 * or else returns a binding that holds only view references.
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

public final class ItemBindCardAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddCard;

  @NonNull
  public final TextView tvCard;

  private ItemBindCardAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddCard,
      @NonNull TextView tvCard) {
    this.rootView = rootView;
    this.ivAddCard = ivAddCard;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bind_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindCardAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAddCard is checked before tvCard, so a layout lacking both reports only ivAddCard.
      id = R.id.ivAddCard;
      ImageView ivAddCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCard == null) {
        break missingId;
      }

      id = R.id.tvCard;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // Both lookups succeeded, so every public field is non-null, as its annotation states.
      return new ItemBindCardAddBinding((ConstraintLayout) rootView, ivAddCard, tvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
