/*
 * Binds the layout item_vr_msg_left_notice, holding its ConstraintLayout root, a
 * RoundedConstraintLayout named clNoticeMsg and the TextView tvLeftNoticeMsg. Both inflate
 * overloads go through bind, which fetches the two views by id in a fixed order and fails at once
 * with the name of the first absent one.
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
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemVrMsgLeftNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clNoticeMsg;

  @NonNull
  public final TextView tvLeftNoticeMsg;

  private ItemVrMsgLeftNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clNoticeMsg, @NonNull TextView tvLeftNoticeMsg) {
    this.rootView = rootView;
    this.clNoticeMsg = clNoticeMsg;
    this.tvLeftNoticeMsg = tvLeftNoticeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached, and layout attributes on the root
    // element of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. addView below does the
    // attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_vr_msg_left_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clNoticeMsg;
      RoundedConstraintLayout clNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      // Example: if clNoticeMsg is absent, id still holds R.id.clNoticeMsg at the break, and
      // tvLeftNoticeMsg is never looked up.
      if (clNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tvLeftNoticeMsg;
      TextView tvLeftNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftNoticeMsg == null) {
        break missingId;
      }

      return new ItemVrMsgLeftNoticeBinding((ConstraintLayout) rootView, clNoticeMsg,
          tvLeftNoticeMsg);
    }
    // Turns the int id into its resource name, so the message reads as the view's id name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
