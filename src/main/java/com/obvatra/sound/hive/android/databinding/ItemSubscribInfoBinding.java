/*
 * Holds one inflated item_subscrib_info view tree: its RoundedConstraintLayout root and five
 * required child views, kept in final fields so callers can use them without their own lookups.
 * Instances come only from bind, and both inflate overloads end there. inflate builds the tree.
 * bind finds each child by id and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemSubscribInfoBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the View it receives to RoundedConstraintLayout, so getRoot
   * returns that narrower type.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvCanSub;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubNum;

  private ItemSubscribInfoBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvCanSub, @NonNull TextView tvName,
      @NonNull TextView tvSub, @NonNull TextView tvSubNum) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvCanSub = tvCanSub;
    this.tvName = tvName;
    this.tvSub = tvSub;
    this.tvSubNum = tvSubNum;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // below does any attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscrib_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the view that was not
    // found. Lookups run in field order. For example, if tvName and tvSub are both absent, the
    // error names tvName and tvSub is never searched.
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tvCanSub;
      TextView tvCanSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSub == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSubNum;
      TextView tvSubNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a RoundedConstraintLayout, even
      // if every child lookup succeeded.
      return new ItemSubscribInfoBinding((RoundedConstraintLayout) rootView, civAvatar, tvCanSub,
          tvName, tvSub, tvSubNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
