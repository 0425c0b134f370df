/*
 * Binds the dialog_role_intro layout, whose FrameLayout root holds a close image, a status bar
 * view, and role name and intro texts. inflate creates the tree, and bind resolves the four
 * children by id before the private constructor stores them. A missing child makes bind throw
 * rather than return a partial binding.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class DialogRoleIntroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Private, and bind is the only caller, so every field is set to a view that was found.
   */
  private DialogRoleIntroBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull View statusBarView, @NonNull TextView tvIntro, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.statusBarView = statusBarView;
    this.tvIntro = tvIntro;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root. A non-null parent still
    // provides layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_role_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // With tvIntro missing, ivClose and statusBarView resolve, id becomes R.id.tvIntro, and the
    // break skips straight to the exception.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogRoleIntroBinding((FrameLayout) rootView, ivClose, statusBarView, tvIntro,
          tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
