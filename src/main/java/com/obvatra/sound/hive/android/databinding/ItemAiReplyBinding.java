/*
 * Binds the item_ai_reply layout, exposing its single TextView tvAiReply alongside the
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * the text view and throws a NullPointerException naming the ID if it is absent; otherwise it
 * wraps the root and the child.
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

public final class ItemAiReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAiReply;

  private ItemAiReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAiReply) {
    this.rootView = rootView;
    this.tvAiReply = tvAiReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_ai_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAiReply;
      TextView tvAiReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAiReply == null) {
        break missingId;
      }

      // Reaching this line means tvAiReply was found; the root is cast to ConstraintLayout, the
      // type getRoot returns.
      return new ItemAiReplyBinding((ConstraintLayout) rootView, tvAiReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
