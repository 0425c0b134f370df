/*
 * Binds the item_ai_broadcast_draft_section layout: a LinearLayout root holding a nested
 * LinearLayout, llItems, and a TextView, tvCategory. inflate builds the tree, attaches it to
 * parent only when asked, and passes it to bind. bind checks llItems first and tvCategory second,
 * and throws on the first one absent.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class ItemAiBroadcastDraftSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout distinct from the root, because it is found only among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final TextView tvCategory;

  private ItemAiBroadcastDraftSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItems, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.llItems = llItems;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBroadcastDraftSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBroadcastDraftSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.item_ai_broadcast_draft_section, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBroadcastDraftSectionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    missingId: {
      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, id);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; reaching this
      // line means both children were found.
      return new ItemAiBroadcastDraftSectionBinding((LinearLayout) rootView, llItems, tvCategory);
    }
    // For example, if llItems is missing, id is still R.id.llItems and tvCategory is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
