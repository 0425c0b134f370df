/*
 * Binds the dialog_agc_del layout: a RoundedConstraintLayout root holding two
 * RoundedConstraintLayout children, clCancel and clDel, and two TextViews, tvCancel and tvDel.
 * inflate builds the hierarchy and hands it to bind, which checks the four children in order and
 * throws on the first one absent, naming its resource id. A returned binding has every field set.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * The root and both cl fields share the RoundedConstraintLayout type, so getRoot and the fields
 * need no further casts by callers.
 */
public final class DialogAgcDelBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clCancel;

  @NonNull
  public final RoundedConstraintLayout clDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  /**
   * Private so that instances only come from bind's checked path.
   */
  private DialogAgcDelBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clCancel, @NonNull RoundedConstraintLayout clDel,
      @NonNull TextView tvCancel, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.clCancel = clCancel;
    this.clDel = clDel;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgcDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgcDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching; the explicit addView
    // below does that only when requested.
    View root = inflater.inflate(R.layout.dialog_agc_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgcDelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clCancel;
      // Cast to RoundedConstraintLayout on assignment, so a view with this id of another class
      // throws ClassCastException.
      RoundedConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.clDel;
      RoundedConstraintLayout clDel = ViewBindings.findChildViewById(rootView, id);
      if (clDel == null) {
        break missingId;
      }

      // Looked up by its own id, separately from clCancel; both are required.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // The root must also be a RoundedConstraintLayout, or this cast throws after all four
      // children were found.
      return new DialogAgcDelBinding((RoundedConstraintLayout) rootView, clCancel, clDel, tvCancel,
          tvDel);
    }
    // A layout missing both clDel and tvDel reports only clDel, because the break happens before
    // tvDel is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
