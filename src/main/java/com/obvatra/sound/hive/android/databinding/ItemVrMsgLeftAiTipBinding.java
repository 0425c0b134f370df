/*
 * Holds the views of the item_vr_msg_left_ai_tip layout: a rounded notice container, an inner
 * ConstraintLayout, a retry icon, a gradient feature-name label and four text views. Callers get
 * an instance through the inflate overloads or through bind on an already inflated view; bind
 * searches for the eight ids in turn and returns an instance only when every one is found. Any gap
 * stops the search and raises a NullPointerException naming the missing view.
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
import com.obvatra.sound.hive.android.widget.GradientTextView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemVrMsgLeftAiTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clNoticeMsg;

  @NonNull
  public final ConstraintLayout clTipRoot;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final GradientTextView tvFeatureName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrailing;

  /**
   * Only bind calls this, once every view is confirmed; the references stay fixed for the
   * binding's life.
   */
  private ItemVrMsgLeftAiTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clNoticeMsg, @NonNull ConstraintLayout clTipRoot,
      @NonNull ImageView ivRetry, @NonNull TextView tvAction,
      @NonNull GradientTextView tvFeatureName, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTrailing) {
    this.rootView = rootView;
    this.clNoticeMsg = clNoticeMsg;
    this.clTipRoot = clTipRoot;
    this.ivRetry = ivRetry;
    this.tvAction = tvAction;
    this.tvFeatureName = tvFeatureName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTrailing = tvTrailing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgLeftAiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgLeftAiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the view; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vr_msg_left_ai_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgLeftAiTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: a null lookup breaks out with id still set to that
    // view and skips the remaining lookups. If only tvStatus is missing, five lookups pass, the
    // sixth breaks, and the error names tvStatus.
    missingId: {
      id = R.id.clNoticeMsg;
      RoundedConstraintLayout clNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (clNoticeMsg == null) {
        break missingId;
      }

      id = R.id.clTipRoot;
      ConstraintLayout clTipRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTipRoot == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvFeatureName;
      GradientTextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrailing;
      TextView tvTrailing = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailing == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemVrMsgLeftAiTipBinding((ConstraintLayout) rootView, clNoticeMsg, clTipRoot,
          ivRetry, tvAction, tvFeatureName, tvStatus, tvTime, tvTrailing);
    }
    // Turns the numeric id kept from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
