/*
 * Wraps the item_vr_msg_left_ai_reply layout, whose root is itself a RecyclerView, so no child
 * lookups are needed. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obvatra.sound.hive.android.R;

public final class ItemVrMsgLeftAiReplyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rclReply;

  private ItemVrMsgLeftAiReplyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rclReply) {
    this.rootView = rootView;
    this.rclReply = rclReply;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftAiReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftAiReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vr_msg_left_ai_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftAiReplyBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at runtime, naming the parameter instead of failing later in
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rclReply are the same view; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView rclReply = (RecyclerView) rootView;

    return new ItemVrMsgLeftAiReplyBinding((RecyclerView) rootView, rclReply);
  }
}
