/*
 * Holds direct references to the views of the head_agc_detail_layout resource, whose root is a
 * ConstraintLayout. inflate creates the view tree without attaching it and passes it to bind. bind
 * looks up each required child by id and either builds the immutable holder or throws a
 * NullPointerException naming the first id it could not find. The view fields are public and
 * final, so callers reach views straight from the returned object. getRoot returns the top
 * ConstraintLayout.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomMaskColorView;
import com.obvatra.sound.hive.android.widget.DotsIndicator;

public final class HeadAgcDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAgeContent;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ConstraintLayout flDot;

  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final CustomMaskColorView maskView;

  @NonNull
  public final TextView tvAgcContent;

  @NonNull
  public final TextView tvAgcName;

  @NonNull
  public final TextView tvAgcType;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDotNum;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, which has already confirmed every view is
   * present.
   */
  private HeadAgcDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeContent, @NonNull DotsIndicator dots,
      @NonNull CustomEmptyView emptyView, @NonNull ConstraintLayout flDot,
      @NonNull FrameLayout flPhoto, @NonNull CustomMaskColorView maskView,
      @NonNull TextView tvAgcContent, @NonNull TextView tvAgcName, @NonNull TextView tvAgcType,
      @NonNull TextView tvAiTag, @NonNull TextView tvCommentNum, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvDotNum, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clAgeContent = clAgeContent;
    this.dots = dots;
    this.emptyView = emptyView;
    this.flDot = flDot;
    this.flPhoto = flPhoto;
    this.maskView = maskView;
    this.tvAgcContent = tvAgcContent;
    this.tvAgcName = tvAgcName;
    this.tvAgcType = tvAgcType;
    this.tvAiTag = tvAiTag;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDotNum = tvDotNum;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view handed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static HeadAgcDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAgcDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root and not
    // the parent; attaching is done by hand below only when asked.
    View root = inflater.inflate(R.layout.head_agc_detail_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAgcDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below with id
    // still holding the failed lookup. For example, if tvAgcName is absent, the seven lookups
    // before it succeeded, the six after it never run, and the message names tvAgcName.
    missingId: {
      id = R.id.clAgeContent;
      // findChildViewById searches below rootView, and the assignment casts the result to the
      // local's type. A view with the right id but the wrong class therefore fails with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clAgeContent = ViewBindings.findChildViewById(rootView, id);
      if (clAgeContent == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flDot;
      ConstraintLayout flDot = ViewBindings.findChildViewById(rootView, id);
      if (flDot == null) {
        break missingId;
      }

      id = R.id.flPhoto;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.maskView;
      CustomMaskColorView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tvAgcContent;
      TextView tvAgcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgcContent == null) {
        break missingId;
      }

      id = R.id.tvAgcName;
      TextView tvAgcName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgcName == null) {
        break missingId;
      }

      id = R.id.tvAgcType;
      TextView tvAgcType = ViewBindings.findChildViewById(rootView, id);
      if (tvAgcType == null) {
        break missingId;
      }

      id = R.id.tvAiTag;
      TextView tvAiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTag == null) {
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

      id = R.id.tvDotNum;
      TextView tvDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDotNum == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All fourteen children are non-null here. Casting rootView throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new HeadAgcDetailLayoutBinding((ConstraintLayout) rootView, clAgeContent, dots,
          emptyView, flDot, flPhoto, maskView, tvAgcContent, tvAgcName, tvAgcType, tvAiTag,
          tvCommentNum, tvCommentTitle, tvDotNum, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, in line with the @NonNull contract the
    // fields promise to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
