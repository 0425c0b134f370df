/*
 * Wraps the dialog_agc_menu layout in typed references. inflate builds the view tree, and bind
 * looks up three ImageView and two TextView children under its root. The private constructor then
 * stores those children alongside the root. Every field is final and set once, so one binding
 * stays tied to the single tree it was built from, and getRoot returns that tree to whoever
 * displays it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class DialogAgcMenuBinding implements ViewBinding {
  /**
   * Typed as RoundedConstraintLayout because bind casts the layout's root to that class.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvSetting;

  private DialogAgcMenuBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDel, @NonNull ImageView ivSetting,
      @NonNull TextView tvDel, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDel = ivDel;
    this.ivSetting = ivSetting;
    this.tvDel = tvDel;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgcMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agc_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgcMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block to the throw, and id still holds the last ID tried,
    // which is the missing one.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is some other class.
      return new DialogAgcMenuBinding((RoundedConstraintLayout) rootView, ivClose, ivDel, ivSetting,
          tvDel, tvSetting);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
