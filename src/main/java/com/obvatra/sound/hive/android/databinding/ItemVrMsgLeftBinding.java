/*
 * Holds the views of the item_vr_msg_left layout: a voice-play container with loading and normal
 * icons, a Lottie animation view and a message text view, all under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass it to bind, which checks the five ids in order and
 * either returns a complete instance or throws naming the first id it could not find.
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

public final class ItemVrMsgLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoicePlay;

  @NonNull
  public final ImageView ivPlayLoading;

  @NonNull
  public final ImageView ivPlayNormal;

  @NonNull
  public final LottieAnimationView lavPlaying;

  @NonNull
  public final TextView tvLeftMsg;

  /**
   * Reached only from bind after all five lookups succeed, so every field is non-null.
   */
  private ItemVrMsgLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoicePlay, @NonNull ImageView ivPlayLoading,
      @NonNull ImageView ivPlayNormal, @NonNull LottieAnimationView lavPlaying,
      @NonNull TextView tvLeftMsg) {
    this.rootView = rootView;
    this.clVoicePlay = clVoicePlay;
    this.ivPlayLoading = ivPlayLoading;
    this.ivPlayNormal = ivPlayNormal;
    this.lavPlaying = lavPlaying;
    this.tvLeftMsg = tvLeftMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here instead of by the inflater, so the returned root is always
    // the inflated view; a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vr_msg_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id naming it; if lavPlaying is absent, three lookups pass,
    // the fourth breaks, and tvLeftMsg is never searched.
    missingId: {
      id = R.id.clVoicePlay;
      ConstraintLayout clVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (clVoicePlay == null) {
        break missingId;
      }

      id = R.id.ivPlayLoading;
      ImageView ivPlayLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayLoading == null) {
        break missingId;
      }

      id = R.id.ivPlayNormal;
      ImageView ivPlayNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNormal == null) {
        break missingId;
      }

      id = R.id.lavPlaying;
      LottieAnimationView lavPlaying = ViewBindings.findChildViewById(rootView, id);
      if (lavPlaying == null) {
        break missingId;
      }

      id = R.id.tvLeftMsg;
      TextView tvLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftMsg == null) {
        break missingId;
      }

      return new ItemVrMsgLeftBinding((ConstraintLayout) rootView, clVoicePlay, ivPlayLoading,
          ivPlayNormal, lavPlaying, tvLeftMsg);
    }
    // Builds the error from the resource name of the id that failed, then throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
