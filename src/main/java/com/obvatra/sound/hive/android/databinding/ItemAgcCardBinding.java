/*
 * Holds typed references to the views of the item_agc_card resource: a ConstraintLayout root and
 * sixteen descendants, among them an avatar, several icon images, a photo list, text fields and an
 * expandable content text. inflate creates the view tree and passes the new root to bind. bind can
 * also wrap a tree that already exists. bind resolves each child by ID in declaration order and
 * throws at the first one it cannot find, so a returned binding has every field set.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemAgcCardBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot; the public fields are all descendants found under
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clComment;

  @NonNull
  public final LinearLayout clZan;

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
  public final RecyclerView rlvPhotos;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvPublicTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  /**
   * Reachable only from bind, after every view has been null-checked; the argument order must
   * match the call in bind.
   */
  private ItemAgcCardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clComment,
      @NonNull LinearLayout clZan, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment,
      @NonNull ImageView ivEdit, @NonNull ImageView ivOfficeTag, @NonNull ImageView ivTempTag,
      @NonNull ImageView ivZan, @NonNull RecyclerView rlvPhotos, @NonNull TextView tvAgentName,
      @NonNull TextView tvAuthorName, @NonNull TextView tvComment,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvPublicTip,
      @NonNull TextView tvTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clZan = clZan;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivEdit = ivEdit;
    this.ivOfficeTag = ivOfficeTag;
    this.ivTempTag = ivTempTag;
    this.ivZan = ivZan;
    this.rlvPhotos = rlvPhotos;
    this.tvAgentName = tvAgentName;
    this.tvAuthorName = tvAuthorName;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvPublicTip = tvPublicTip;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgcCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout parameters, so the caller is responsible
    // for placing getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the new root, which bind
    // needs. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.item_agc_card, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgcCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id
    // holding that view's ID for the error message after this block.
    missingId: {
      id = R.id.clComment;
      LinearLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clZan;
      LinearLayout clZan = ViewBindings.findChildViewById(rootView, id);
      if (clZan == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The result type comes from the assignment target. A view found under this ID but of
      // another class throws ClassCastException here rather than producing a null.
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

      id = R.id.rlvPhotos;
      RecyclerView rlvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rlvPhotos == null) {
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

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Example: if tvContent were missing, the twelve lookups before it would pass, the break
      // would leave id as R.id.tvContent, and the error would name it.
      id = R.id.tvContent;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPublicTip;
      TextView tvPublicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; it is checked only after all
      // sixteen children were found.
      return new ItemAgcCardBinding((ConstraintLayout) rootView, clComment, clZan, ivAvatar,
          ivComment, ivEdit, ivOfficeTag, ivTempTag, ivZan, rlvPhotos, tvAgentName, tvAuthorName,
          tvComment, tvContent, tvPublicTip, tvTime, tvZan);
    }
    // Turns the leftover numeric id into its resource name, so the NullPointerException message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
