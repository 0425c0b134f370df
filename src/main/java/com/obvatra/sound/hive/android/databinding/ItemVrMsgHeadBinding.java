/*
 * Wraps the item_vr_msg_head layout, resolving four required child views once and keeping them as
 * final fields beside the ConstraintLayout root. Both inflate overloads end in bind, which checks
 * each id in a fixed order and returns a filled instance only when every view is found; otherwise
 * it throws with the name of the first missing id.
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
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public final class ItemVrMsgHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout clContent;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTip;

  private ItemVrMsgHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedConstraintLayout clContent, @NonNull ImageView ivExpend,
      @NonNull TextView tvIntro, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivExpend = ivExpend;
    this.tvIntro = tvIntro;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVrMsgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVrMsgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get fitting layout params, never attaching here; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_vr_msg_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVrMsgHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after it reports that view; if tvIntro is absent, clContent and ivExpend have already
    // passed and the message names tvIntro.
    missingId: {
      id = R.id.clContent;
      RoundedConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivExpend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemVrMsgHeadBinding((ConstraintLayout) rootView, clContent, ivExpend, tvIntro,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
