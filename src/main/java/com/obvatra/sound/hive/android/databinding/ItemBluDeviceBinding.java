/*
 * Binds the item_blu_device layout: a ConstraintLayout root holding a nested ConstraintLayout
 * clSpeakInfo, two ImageViews, a HollowCardView2 and the TextView tvDeviceName. Either inflate
 * overload builds the tree and passes the root to bind. bind looks up the five children in
 * declaration order and stops at the first absent one with a NullPointerException carrying its
 * resource name. When all are found, the constructor stores them in final public fields; the
 * binding keeps no other state.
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
import com.obvatra.sound.hive.android.widget.hollow.HollowCardView2;

public final class ItemBluDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested container distinct from the root; getRoot returns the outer ConstraintLayout, not
   * this one.
   */
  @NonNull
  public final ConstraintLayout clSpeakInfo;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final HollowCardView2 ivSpeakInfo;

  @NonNull
  public final ImageView ivSpeakTag;

  @NonNull
  public final TextView tvDeviceName;

  private ItemBluDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpeakInfo, @NonNull ImageView ivDeviceLogo,
      @NonNull HollowCardView2 ivSpeakInfo, @NonNull ImageView ivSpeakTag,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.clSpeakInfo = clSpeakInfo;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivSpeakInfo = ivSpeakInfo;
    this.ivSpeakTag = ivSpeakTag;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root proper layout params, and attachToRoot false keeps
    // the returned view the item root so bind can search it.
    View root = inflater.inflate(R.layout.item_blu_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Order is clSpeakInfo, ivDeviceLogo, ivSpeakInfo, ivSpeakTag, tvDeviceName, and id records
    // the ID being tried, so a break reports exactly the view that failed. With the first three
    // present and ivSpeakTag absent, the exception names ivSpeakTag and tvDeviceName is not looked
    // up.
    missingId: {
      id = R.id.clSpeakInfo;
      ConstraintLayout clSpeakInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpeakInfo == null) {
        break missingId;
      }

      id = R.id.ivDeviceLogo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.ivSpeakInfo;
      // findChildViewById returns the found view as the declared type without checking it. If the
      // view with this ID is not a HollowCardView2, a ClassCastException arises on this assignment
      // rather than on the null path.
      HollowCardView2 ivSpeakInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInfo == null) {
        break missingId;
      }

      id = R.id.ivSpeakTag;
      ImageView ivSpeakTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakTag == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout must match the layout's root element.
      return new ItemBluDeviceBinding((ConstraintLayout) rootView, clSpeakInfo, ivDeviceLogo,
          ivSpeakInfo, ivSpeakTag, tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
