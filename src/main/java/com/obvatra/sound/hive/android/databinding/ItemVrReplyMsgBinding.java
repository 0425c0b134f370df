/*
 * Binds item_vr_reply_msg, holding its ConstraintLayout root, an ImageView ivReplyExpend and a
 * TextView tvReplayMsg. inflate builds the layout and defers to bind. bind looks up ivReplyExpend
 * first and tvReplayMsg second, returning a binding only when both exist and otherwise throwing
 * with the missing id's name.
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

public final class ItemVrReplyMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReplyExpend;

  @NonNull
  public final TextView tvReplayMsg;

  private ItemVrReplyMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReplyExpend, @NonNull TextView tvReplayMsg) {
    this.rootView = rootView;
    this.ivReplyExpend = ivReplyExpend;
    this.tvReplayMsg = tvReplayMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrReplyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into layout params. A
    // container that later adds the root must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrReplyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is this layout's root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_vr_reply_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrReplyMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If ivReplyExpend is missing, tvReplayMsg is not checked at all, so supplying one missing
      // view can reveal another on the next bind.
      id = R.id.ivReplyExpend;
      ImageView ivReplyExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyExpend == null) {
        break missingId;
      }

      id = R.id.tvReplayMsg;
      TextView tvReplayMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayMsg == null) {
        break missingId;
      }

      return new ItemVrReplyMsgBinding((ConstraintLayout) rootView, ivReplyExpend, tvReplayMsg);
    }
    // getResourceName runs only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
