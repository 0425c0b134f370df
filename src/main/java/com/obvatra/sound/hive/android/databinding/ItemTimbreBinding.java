/*
 * Holds one inflated item_timbre view tree: a ConstraintLayout root with two ImageViews, a
 * LottieAnimationView and three TextViews, all required. The one-argument inflate passes no
 * parent. The three-argument form inflates, attaches the view if asked, then calls bind. bind
 * resolves the six children in a fixed order and throws on the first one missing, so a binding
 * never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obvatra.sound.hive.android.R;

public final class ItemTimbreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimbreTag;

  @NonNull
  public final ImageView ivTimbreVoice;

  /**
   * The declared type is LottieAnimationView, so the view with this id in the layout must be that
   * class or a subclass. Otherwise the assignment in bind, where the generic lookup result is
   * cast, throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lotView;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvTimbreTag;

  private ItemTimbreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTimbreTag,
      @NonNull ImageView ivTimbreVoice, @NonNull LottieAnimationView lotView,
      @NonNull TextView tvFreeTag, @NonNull TextView tvTimbre, @NonNull TextView tvTimbreTag) {
    this.rootView = rootView;
    this.ivTimbreTag = ivTimbreTag;
    this.ivTimbreVoice = ivTimbreVoice;
    this.lotView = lotView;
    this.tvFreeTag = tvFreeTag;
    this.tvTimbre = tvTimbre;
    this.tvTimbreTag = tvTimbreTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams for the root from the layout's
    // attributes, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimbreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but no attaching. addView does that only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timbre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimbreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: ivTimbreTag, ivTimbreVoice, lotView, tvFreeTag, tvTimbre,
    // tvTimbreTag. The first null breaks out with id still set to that lookup's id, and the later
    // views are not searched.
    missingId: {
      id = R.id.ivTimbreTag;
      ImageView ivTimbreTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTimbreTag == null) {
        break missingId;
      }

      id = R.id.ivTimbreVoice;
      ImageView ivTimbreVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTimbreVoice == null) {
        break missingId;
      }

      id = R.id.lotView;
      LottieAnimationView lotView = ViewBindings.findChildViewById(rootView, id);
      if (lotView == null) {
        break missingId;
      }

      id = R.id.tvFreeTag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.tvTimbre;
      TextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      id = R.id.tvTimbreTag;
      TextView tvTimbreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbreTag == null) {
        break missingId;
      }

      return new ItemTimbreBinding((ConstraintLayout) rootView, ivTimbreTag, ivTimbreVoice, lotView,
          tvFreeTag, tvTimbre, tvTimbreTag);
    }
    // Reached only through a break. For example, if only lotView is absent, id is R.id.lotView and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
