/*
 * Gives typed access to the item_dynamic_card layout: a ConstraintLayout root holding fifteen
 * children. Among them are a CircleImageView avatar, five image views, a RoundedConstraintLayout
 * reply container, a plain View, two RecyclerViews, an ExpandableTextView and four text views.
 * inflate produces the root and passes it to bind. bind searches for each child in field order and
 * either builds the holder with all fifteen references or throws a NullPointerException naming the
 * first id it could not find. The fields are final, so one instance can be kept alongside its view
 * and reused.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView;

public final class ItemDynamicCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CircleImageView, so the view with id ivAvatar must be that class or a subclass.
   * Otherwise bind fails with ClassCastException instead of returning.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivTempTag;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RoundedConstraintLayout rclReply;

  /**
   * Plain View: bind accepts a view of any class under this id.
   */
  @NonNull
  public final View replyLine;

  /**
   * Two separate RecyclerViews. Each needs its own layout manager and adapter before it shows any
   * rows, and nothing here sets them.
   */
  @NonNull
  public final RecyclerView rlvPhotos;

  @NonNull
  public final RecyclerView rlvReply;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller, and it passes a non-null view for every parameter.
   */
  private ItemDynamicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivEdit,
      @NonNull ImageView ivOfficeTag, @NonNull ImageView ivTempTag, @NonNull ImageView ivZan,
      @NonNull RoundedConstraintLayout rclReply, @NonNull View replyLine,
      @NonNull RecyclerView rlvPhotos, @NonNull RecyclerView rlvReply,
      @NonNull TextView tvAgentName, @NonNull TextView tvAuthorName,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvReplyName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivEdit = ivEdit;
    this.ivOfficeTag = ivOfficeTag;
    this.ivTempTag = ivTempTag;
    this.ivZan = ivZan;
    this.rclReply = rclReply;
    this.replyLine = replyLine;
    this.rlvPhotos = rlvPhotos;
    this.rlvReply = rlvReply;
    this.tvAgentName = tvAgentName;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the card's XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the card root and not
    // the parent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dynamic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in field order, and each failure jumps past the return with id set to
    // that lookup. For example, a layout without rlvReply passes the first nine checks, breaks at
    // the tenth, and the message names rlvReply's resource.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivOfficeTag;
      ImageView ivOfficeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficeTag == null) {
        break missingId;
      }

      id = R.id.ivTempTag;
      ImageView ivTempTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTempTag == null) {
        break missingId;
      }

      id = R.id.ivZan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.rclReply;
      RoundedConstraintLayout rclReply = ViewBindings.findChildViewById(rootView, id);
      if (rclReply == null) {
        break missingId;
      }

      id = R.id.replyLine;
      View replyLine = ViewBindings.findChildViewById(rootView, id);
      if (replyLine == null) {
        break missingId;
      }

      id = R.id.rlvPhotos;
      RecyclerView rlvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlvPhotos == null) {
        break missingId;
      }

      id = R.id.rlvReply;
      RecyclerView rlvReply = ViewBindings.findChildViewById(rootView, id);
      if (rlvReply == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A plain TextView under this id fails the ExpandableTextView type with ClassCastException,
      // rather than being reported as missing.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemDynamicCardBinding((ConstraintLayout) rootView, ivAvatar, ivComment, ivEdit,
          ivOfficeTag, ivTempTag, ivZan, rclReply, replyLine, rlvPhotos, rlvReply, tvAgentName,
          tvAuthorName, tvContent, tvReplyName, tvTime);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
