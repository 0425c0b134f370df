/*
 * Wraps the dialog_agent_detail_more layout: a plain ConstraintLayout root containing a
 * RoundedConstraintLayout clContent and three TextViews. inflate creates the tree and passes it to
 * bind. bind finds each child by ID in order and either builds the binding or throws, naming the
 * first one not found.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class DialogAgentDetailMoreBinding implements ViewBinding {
  /**
   * The root here is a plain ConstraintLayout; the rounded container is the clContent child, not
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final TextView tvBtnClose;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShareAgent;

  private DialogAgentDetailMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull TextView tvBtnClose,
      @NonNull TextView tvSetting, @NonNull TextView tvShareAgent) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvBtnClose = tvBtnClose;
    this.tvSetting = tvSetting;
    this.tvShareAgent = tvShareAgent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for placing getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agent_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentDetailMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Four lookups run in order; a break leaves id at the one that returned null.
    missingId: {
      id = R.id.clContent;
      // A view at this ID that is not a RoundedConstraintLayout causes a ClassCastException on
      // assignment.
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvBtnClose;
      TextView tvBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnClose == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvShareAgent;
      TextView tvShareAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAgent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout or a subclass of it.
      return new DialogAgentDetailMoreBinding((ConstraintLayout) rootView, clContent, tvBtnClose,
          tvSetting, tvShareAgent);
    }
    // Names the child whose lookup failed, taken from id at the point of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
