/*
 * Holds typed references to the views of the head_novel_detail_layout resource: the root
 * ConstraintLayout and twenty-three named descendants. A binding is made either through an inflate
 * overload, which inflates the layout and passes the new root to bind, or by calling bind on a
 * view tree that already exists. bind looks up each required child by ID in a fixed order and
 * either returns a binding with every reference filled or throws at the first view it cannot find.
 * A constructed binding therefore never holds a null view, and it keeps no state beyond these
 * references.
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
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class HeadNovelDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; every public field below is a descendant that
   * bind found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; a field stays meaningful only
   * while the view tree it came from is in use.
   */
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNovelInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAuthorTag;

  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final RoundedConstraintLayout rclCover;

  @NonNull
  public final RecyclerView rlvChapters;

  @NonNull
  public final RecyclerView rlvNovelStyle;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentNameTag;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvIntroTitle;

  @NonNull
  public final TextView tvNovelIntro;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvNovelRead;

  @NonNull
  public final TextView tvNovelSummary;

  @NonNull
  public final TextView tvUpdateTag;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check. Many parameters share a type, so swapping two at the call site would still compile
   * but would bind the wrong views.
   */
  private HeadNovelDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clNovelInfo,
      @NonNull View divider, @NonNull CustomEmptyView emptyView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAuthorTag, @NonNull ImageView ivNovelCover,
      @NonNull RoundedConstraintLayout rclCover, @NonNull RecyclerView rlvChapters,
      @NonNull RecyclerView rlvNovelStyle, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentNameTag, @NonNull TextView tvAiTag, @NonNull TextView tvAuthorName,
      @NonNull TextView tvChapterTitle, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvIntroTitle,
      @NonNull TextView tvNovelIntro, @NonNull TextView tvNovelName, @NonNull TextView tvNovelRead,
      @NonNull TextView tvNovelSummary, @NonNull TextView tvUpdateTag) {
    this.rootView = rootView;
    this.clName = clName;
    this.clNovelInfo = clNovelInfo;
    this.divider = divider;
    this.emptyView = emptyView;
    this.ivArrow = ivArrow;
    this.ivAuthorTag = ivAuthorTag;
    this.ivNovelCover = ivNovelCover;
    this.rclCover = rclCover;
    this.rlvChapters = rlvChapters;
    this.rlvNovelStyle = rlvNovelStyle;
    this.tvAgentName = tvAgentName;
    this.tvAgentNameTag = tvAgentNameTag;
    this.tvAiTag = tvAiTag;
    this.tvAuthorName = tvAuthorName;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvIntroTitle = tvIntroTitle;
    this.tvNovelIntro = tvNovelIntro;
    this.tvNovelName = tvNovelName;
    this.tvNovelRead = tvNovelRead;
    this.tvNovelSummary = tvNovelSummary;
    this.tvUpdateTag = tvUpdateTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadNovelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadNovelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true and a parent, LayoutInflater returns the parent
    // rather than the new root, and the cast in bind would then fail. The parent is still used to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.head_novel_detail_layout, parent, false);
    // attachToParent set to true requires a non-null parent; with null this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadNovelDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A failed check breaks out of this block
    // with id still naming the view that was not found. Only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.clName;
      // Searches the descendants of rootView for this ID; null means the inflated layout has no
      // view with it.
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clNovelInfo;
      ConstraintLayout clNovelInfo = ViewBindings.findChildViewById(rootView, id);
      if (clNovelInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAuthorTag;
      ImageView ivAuthorTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorTag == null) {
        break missingId;
      }

      id = R.id.ivNovelCover;
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.id.rclCover;
      RoundedConstraintLayout rclCover = ViewBindings.findChildViewById(rootView, id);
      if (rclCover == null) {
        break missingId;
      }

      id = R.id.rlvChapters;
      RecyclerView rlvChapters = ViewBindings.findChildViewById(rootView, id);
      if (rlvChapters == null) {
        break missingId;
      }

      id = R.id.rlvNovelStyle;
      RecyclerView rlvNovelStyle = ViewBindings.findChildViewById(rootView, id);
      if (rlvNovelStyle == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvAgentNameTag;
      TextView tvAgentNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentNameTag == null) {
        break missingId;
      }

      // Example: if the layout lacked tvAiTag, the twelve lookups above would succeed, this check
      // would break with id equal to R.id.tvAiTag, and the exception would name that ID.
      id = R.id.tvAiTag;
      TextView tvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTag == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      TextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      id = R.id.tvNovelIntro;
      TextView tvNovelIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelIntro == null) {
        break missingId;
      }

      id = R.id.tvNovelName;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tvNovelRead;
      TextView tvNovelRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelRead == null) {
        break missingId;
      }

      id = R.id.tvNovelSummary;
      TextView tvNovelSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelSummary == null) {
        break missingId;
      }

      id = R.id.tvUpdateTag;
      TextView tvUpdateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTag == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HeadNovelDetailLayoutBinding((ConstraintLayout) rootView, clName, clNovelInfo,
          divider, emptyView, ivArrow, ivAuthorTag, ivNovelCover, rclCover, rlvChapters,
          rlvNovelStyle, tvAgentName, tvAgentNameTag, tvAiTag, tvAuthorName, tvChapterTitle,
          tvCommentNum, tvCommentTitle, tvIntroTitle, tvNovelIntro, tvNovelName, tvNovelRead,
          tvNovelSummary, tvUpdateTag);
    }
    // Converts the numeric ID left in id into its full resource name, in package:type/entry form,
    // so the message reads for example "...:id/tvAiTag" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
