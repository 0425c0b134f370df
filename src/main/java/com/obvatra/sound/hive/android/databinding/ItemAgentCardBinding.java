/*
 * Binds the item_agent_card layout, exposing a CircleImageView, an inner ConstraintLayout and a
 * TextView alongside the ConstraintLayout root. Both inflate overloads inflate the resource
 * without attaching and then funnel into bind. bind resolves the three children in a fixed order
 * and throws on the first absent one. A returned holder therefore always carries non-null views.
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

public final class ItemAgentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civDeviceIcon;

  /**
   * This is a separate ConstraintLayout below the root, because lookups search only descendants
   * and never return the root object itself.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final TextView tvVrName;

  private ItemAgentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civDeviceIcon, @NonNull ConstraintLayout clItemView,
      @NonNull TextView tvVrName) {
    this.rootView = rootView;
    this.civDeviceIcon = civDeviceIcon;
    this.clItemView = clItemView;
    this.tvVrName = tvVrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id.
    int id;
    // Lookups run in the order civDeviceIcon, clItemView, tvVrName. If both clItemView and
    // tvVrName are missing, the break at clItemView comes first and only that id is reported.
    missingId: {
      id = R.id.civDeviceIcon;
      CircleImageView civDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (civDeviceIcon == null) {
        break missingId;
      }

      id = R.id.clItemView;
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.tvVrName;
      TextView tvVrName = ViewBindings.findChildViewById(rootView, id);
      if (tvVrName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout; a
      // missing child never reaches this line.
      return new ItemAgentCardBinding((ConstraintLayout) rootView, civDeviceIcon, clItemView,
          tvVrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
