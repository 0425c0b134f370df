/*
 * Holds one inflated item_vr_card2 view tree and exposes sixteen required child views: three
 * ConstraintLayouts, two HollowCardViews, five ImageViews and six TextViews. Both inflate
 * overloads lead to bind. bind checks all sixteen in declaration order before calling the private
 * constructor, so the constructor only ever receives non-null views. The first view found missing
 * ends the check with a NullPointerException naming it. The fields are final and set once, so a
 * binding always reflects the tree it was bound to.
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
import com.obvatra.sound.hive.android.widget.hollow.HollowCardView;

public final class ItemVrCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cl groups are found by id anywhere under the root, like every other field. Views nested
   * inside them are still resolved directly from the root, not through these groups.
   */
  @NonNull
  public final ConstraintLayout clCardInfo;

  @NonNull
  public final ConstraintLayout clHardwareInfo;

  @NonNull
  public final ConstraintLayout clSpeakInfo;

  /**
   * The type is HollowCardView, as for ivSpeakInfo. The view at this id in the layout must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HollowCardView ivCardInfo;

  @NonNull
  public final ImageView ivCardTag;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HollowCardView ivSpeakInfo;

  @NonNull
  public final ImageView ivSpeakTag;

  @NonNull
  public final ImageView ivTempTag;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeakName;

  /**
   * Only bind calls this constructor, passing arguments in the same order as the fields. Adding or
   * removing a view means changing the field, this parameter list and the call in bind together.
   */
  private ItemVrCard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardInfo, @NonNull ConstraintLayout clHardwareInfo,
      @NonNull ConstraintLayout clSpeakInfo, @NonNull HollowCardView ivCardInfo,
      @NonNull ImageView ivCardTag, @NonNull ImageView ivPhoto, @NonNull ImageView ivSelect,
      @NonNull HollowCardView ivSpeakInfo, @NonNull ImageView ivSpeakTag,
      @NonNull ImageView ivTempTag, @NonNull TextView tvCardName, @NonNull TextView tvComments,
      @NonNull TextView tvContent, @NonNull TextView tvMark, @NonNull TextView tvName,
      @NonNull TextView tvSpeakName) {
    this.rootView = rootView;
    this.clCardInfo = clCardInfo;
    this.clHardwareInfo = clHardwareInfo;
    this.clSpeakInfo = clSpeakInfo;
    this.ivCardInfo = ivCardInfo;
    this.ivCardTag = ivCardTag;
    this.ivPhoto = ivPhoto;
    this.ivSelect = ivSelect;
    this.ivSpeakInfo = ivSpeakInfo;
    this.ivSpeakTag = ivSpeakTag;
    this.ivTempTag = ivTempTag;
    this.tvCardName = tvCardName;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvSpeakName = tvSpeakName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_vr_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrCard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in field order, and each sets id before it searches. If both ivSelect
    // and tvMark are absent, the error names ivSelect because its lookup runs earlier, and tvMark
    // is never searched.
    missingId: {
      id = R.id.clCardInfo;
      ConstraintLayout clCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCardInfo == null) {
        break missingId;
      }

      id = R.id.clHardwareInfo;
      ConstraintLayout clHardwareInfo = ViewBindings.findChildViewById(rootView, id);
      if (clHardwareInfo == null) {
        break missingId;
      }

      id = R.id.clSpeakInfo;
      ConstraintLayout clSpeakInfo = ViewBindings.findChildViewById(rootView, id);
      if (clSpeakInfo == null) {
        break missingId;
      }

      // The generic lookup result is cast to the declared local type at this assignment. A view of
      // the wrong class therefore fails here with ClassCastException rather than through the
      // break.
      id = R.id.ivCardInfo;
      HollowCardView ivCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCardInfo == null) {
        break missingId;
      }

      id = R.id.ivCardTag;
      ImageView ivCardTag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTag == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSpeakInfo;
      HollowCardView ivSpeakInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInfo == null) {
        break missingId;
      }

      id = R.id.ivSpeakTag;
      ImageView ivSpeakTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakTag == null) {
        break missingId;
      }

      id = R.id.ivTempTag;
      ImageView ivTempTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTempTag == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpeakName;
      TextView tvSpeakName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // all sixteen children were found.
      return new ItemVrCard2Binding((ConstraintLayout) rootView, clCardInfo, clHardwareInfo,
          clSpeakInfo, ivCardInfo, ivCardTag, ivPhoto, ivSelect, ivSpeakInfo, ivSpeakTag, ivTempTag,
          tvCardName, tvComments, tvContent, tvMark, tvName, tvSpeakName);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a name such as
    // "com.obvatra.sound.hive.android:id/tvMark" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need not declare it. It
    // reports only the first missing view, not all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
