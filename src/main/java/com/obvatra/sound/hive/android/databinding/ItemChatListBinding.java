/*
 * Gives direct access to the five child views of the item_chat_list layout and to its
 * ConstraintLayout root. The inflate methods create the layout and pass it to bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find.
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
import com.obvatra.sound.hive.android.clipimage.CircleImageView;

public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CircleImageView civDot;

  @NonNull
  public final ImageView ivOfficeTag;

  /**
   * Typed as plain View, so any view class under R.id.line satisfies bind; only civAvatar, civDot,
   * ivOfficeTag and tvName impose a class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  private ItemChatListBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull CircleImageView civDot, @NonNull ImageView ivOfficeTag, @NonNull View line,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.civDot = civDot;
    this.ivOfficeTag = ivOfficeTag;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each search, so a break leaves it holding the id of the first view not found;
   * for example, if civDot is missing, the error names civDot and the later lookups never run.
   */
  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.civDot;
      CircleImageView civDot = ViewBindings.findChildViewById(rootView, id);
      if (civDot == null) {
        break missingId;
      }

      id = R.id.ivOfficeTag;
      ImageView ivOfficeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other class throws
      // ClassCastException here instead of the missing-view error.
      return new ItemChatListBinding((ConstraintLayout) rootView, civAvatar, civDot, ivOfficeTag,
          line, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
