/*
 * Binds the views of the dialog_vr_user_more layout: inflate loads the layout and hands its root
 * to bind, which looks up seven child views by id and stores them in final fields. bind throws
 * unless every id is found, so each stored child view was present in the tree it was given.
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

public final class DialogVrUserMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a RoundedConstraintLayout.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RoundedConstraintLayout ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelUser;

  @NonNull
  public final TextView tvEditUser;

  @NonNull
  public final TextView tvJoinIm;

  @NonNull
  public final TextView tvPerSetting;

  @NonNull
  public final TextView tvTopUser;

  private DialogVrUserMoreBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RoundedConstraintLayout ivClose, @NonNull TextView tvClose,
      @NonNull TextView tvDelUser, @NonNull TextView tvEditUser, @NonNull TextView tvJoinIm,
      @NonNull TextView tvPerSetting, @NonNull TextView tvTopUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.tvDelUser = tvDelUser;
    this.tvEditUser = tvEditUser;
    this.tvJoinIm = tvJoinIm;
    this.tvPerSetting = tvPerSetting;
    this.tvTopUser = tvTopUser;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVrUserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVrUserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand;
    // parent must be non-null in that case or addView throws.
    View root = inflater.inflate(R.layout.dialog_vr_user_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVrUserMoreBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on a miss, and reaching the return means all
    // seven views exist. Example: if ivClose and tvClose are found but tvDelUser is not, id is
    // R.id.tvDelUser when the block is left.
    missingId: {
      id = R.id.ivClose;
      RoundedConstraintLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDelUser;
      TextView tvDelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvDelUser == null) {
        break missingId;
      }

      id = R.id.tvEditUser;
      TextView tvEditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUser == null) {
        break missingId;
      }

      id = R.id.tvJoinIm;
      TextView tvJoinIm = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinIm == null) {
        break missingId;
      }

      id = R.id.tvPerSetting;
      TextView tvPerSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPerSetting == null) {
        break missingId;
      }

      id = R.id.tvTopUser;
      TextView tvTopUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundedConstraintLayout.
      return new DialogVrUserMoreBinding((RoundedConstraintLayout) rootView, ivClose, tvClose,
          tvDelUser, tvEditUser, tvJoinIm, tvPerSetting, tvTopUser);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
