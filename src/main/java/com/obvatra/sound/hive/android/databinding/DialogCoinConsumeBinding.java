/*
 * Wraps the dialog_coin_consume layout: a FrameLayout root with four TextViews and two divider
 * Views. inflate builds the tree and hands it to bind, which looks up the six children in a fixed
 * order. When all are present the private constructor stores them; otherwise an exception names
 * the first absent ID.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class DialogCoinConsumeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the layout root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, as is vDividerTop, so any view class at these IDs binds without a cast
   * failure.
   */
  @NonNull
  public final View vDividerCenter;

  @NonNull
  public final View vDividerTop;

  private DialogCoinConsumeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBalance,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View vDividerCenter, @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vDividerCenter = vDividerCenter;
    this.vDividerTop = vDividerTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinConsumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinConsumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. addView then
    // attaches, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_coin_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinConsumeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Example: with vDividerCenter absent, the first four lookups pass and id becomes
    // R.id.vDividerCenter. The break then skips vDividerTop, and the thrown message names
    // vDividerCenter.
    missingId: {
      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDividerCenter;
      View vDividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (vDividerCenter == null) {
        break missingId;
      }

      id = R.id.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The six found views go in the constructor's parameter order; a mismatch among the four
      // TextViews would compile but bind the wrong fields.
      return new DialogCoinConsumeBinding((FrameLayout) rootView, tvBalance, tvCancel, tvConfirm,
          tvTitle, vDividerCenter, vDividerTop);
    }
    // getResourceName resolves the last assigned id, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
