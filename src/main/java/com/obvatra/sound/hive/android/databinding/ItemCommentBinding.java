/*
 * Collects the twenty-two child views of the item_comment layout behind final fields, with the
 * ConstraintLayout root behind getRoot. inflate builds the layout, optionally attaches it, and
 * passes the root to bind. bind looks up every child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException named after that id. Only when all lookups
 * succeed does it call the private constructor, so a returned binding never holds a null view. The
 * binding only holds references: it sets no text, listeners, adapter or visibility, so callers
 * configure the views after binding.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView;

/**
 * One instance per inflated item root; the private constructor means instances come only from
 * bind.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  /**
   * clExpend, clHead, clLike, clReply and clReplyContent are ConstraintLayouts found by id like
   * any other child; views inside them are still found directly, because each lookup searches the
   * whole subtree below rootView.
   */
  @NonNull
  public final ConstraintLayout clExpend;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ConstraintLayout clReplyContent;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLike;

  /**
   * bind attaches no adapter or layout manager to rclReply; callers must set both before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rclReply;

  /**
   * Typed as plain View, so any view class under R.id.tag passes bind; the field is unrelated to
   * View's own getTag and setTag.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollapse;

  /**
   * Uses the project's ExpandableTextView rather than TextView, so the layout must declare that
   * class under R.id.tvContent.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the arguments without checks; bind passes only views it has already found to be
   * non-null.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clExpend,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clLike,
      @NonNull ConstraintLayout clReply, @NonNull ConstraintLayout clReplyContent,
      @NonNull FrameLayout contentContainer, @NonNull ImageView ivArrow, @NonNull ImageView ivLike,
      @NonNull RecyclerView rclReply, @NonNull View tag, @NonNull TextView tvAuthor,
      @NonNull TextView tvCollapse, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvExpend, @NonNull TextView tvLastTime, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLoading, @NonNull TextView tvReply, @NonNull TextView tvReplyName,
      @NonNull TextView tvSelf, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clExpend = clExpend;
    this.clHead = clHead;
    this.clLike = clLike;
    this.clReply = clReply;
    this.clReplyContent = clReplyContent;
    this.contentContainer = contentContainer;
    this.ivArrow = ivArrow;
    this.ivLike = ivLike;
    this.rclReply = rclReply;
    this.tag = tag;
    this.tvAuthor = tvAuthor;
    this.tvCollapse = tvCollapse;
    this.tvContent = tvContent;
    this.tvExpend = tvExpend;
    this.tvLastTime = tvLastTime;
    this.tvLikeNum = tvLikeNum;
    this.tvLoading = tvLoading;
    this.tvReply = tvReply;
    this.tvReplyName = tvReplyName;
    this.tvSelf = tvSelf;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params of the parent's type; attaching is
   * left to addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search, id is set to the id being looked for, so a null result breaks out with id
   * naming that view. Because the order is fixed, with several views absent only the earliest is
   * reported; for example, if both tvLoading and tvSelf are missing, the error names tvLoading.
   */
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.civAvatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.clExpend;
      ConstraintLayout clExpend = ViewBindings.findChildViewById(rootView, id);
      if (clExpend == null) {
        break missingId;
      }

      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.clLike;
      ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.clReplyContent;
      ConstraintLayout clReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (clReplyContent == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rclReply;
      // The result is assigned to RecyclerView, which inserts a cast; a view of another class
      // under this id throws ClassCastException rather than leading to the missing-view path.
      RecyclerView rclReply = ViewBindings.findChildViewById(rootView, id);
      if (rclReply == null) {
        break missingId;
      }

      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCollapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Assigning to ExpandableTextView casts the result, so a plain TextView under R.id.tvContent
      // fails with ClassCastException here.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tvLastTime;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyName;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned a view. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, civAvatar, clExpend, clHead,
          clLike, clReply, clReplyContent, contentContainer, ivArrow, ivLike, rclReply, tag,
          tvAuthor, tvCollapse, tvContent, tvExpend, tvLastTime, tvLikeNum, tvLoading, tvReply,
          tvReplyName, tvSelf, tvUserName);
    }
    // Runs only after a break. getResourceName yields a package:type/entry string, so a missing
    // tvUserName produces a message ending in id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
