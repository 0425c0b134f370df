/*
 * Binds the dialog_privacy layout, whose RoundedConstraintLayout root holds a title, scrollable
 * privacy text, agree and disagree texts and two divider views. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id, then either builds the binding through
 * the private constructor or throws, naming the first child it could not find. The fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all seven children have been found.
   */
  private DialogPrivacyBinding(@NonNull RoundedConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull NestedScrollView nsv, @NonNull TextView tvAgree,
      @NonNull TextView tvDisagree, @NonNull TextView tvPrivacyContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.nsv = nsv;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root instead of parent, which is
    // attached by hand below.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // id tracks the lookup in progress. If tvDisagree is missing, line through tvAgree are found,
    // the break fires with id equal to R.id.tvDisagree, and the message names it.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nsv;
      // nsv is typed as NestedScrollView, so a view with this id but of another class fails at
      // this assignment.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvPrivacyContent;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the inflated root is a RoundedConstraintLayout; a different root class throws
      // ClassCastException here.
      return new DialogPrivacyBinding((RoundedConstraintLayout) rootView, line, line1, nsv,
          tvAgree, tvDisagree, tvPrivacyContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
