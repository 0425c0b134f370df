/*
 * Binds the dialog_add_or_buy layout: a RoundedConstraintLayout root with an ivClose ImageView and
 * six TextViews (tvBtnAdd, tvBtnBuy, tvBtnTip1, tvBtnTip2, tvTip, tvTitle). Both inflate overloads
 * produce the hierarchy and pass it to bind, which resolves the seven children in the order the
 * fields are declared and stops at the first absent one. A returned instance therefore has every
 * field set, and getRoot returns the root typed as RoundedConstraintLayout.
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

public final class DialogAddOrBuyBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBtnAdd;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvBtnTip1;

  @NonNull
  public final TextView tvBtnTip2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only after all seven lookups return non-null views.
   */
  private DialogAddOrBuyBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvBtnAdd, @NonNull TextView tvBtnBuy,
      @NonNull TextView tvBtnTip1, @NonNull TextView tvBtnTip2, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBtnAdd = tvBtnAdd;
    this.tvBtnBuy = tvBtnBuy;
    this.tvBtnTip1 = tvBtnTip1;
    this.tvBtnTip2 = tvBtnTip2;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddOrBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddOrBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_add_or_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddOrBuyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so on a break id still holds the failing view's id
    // for the message below.
    missingId: {
      id = R.id.ivClose;
      // The result is cast to ImageView on assignment; a view with this id of another type throws
      // ClassCastException, not the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd;
      TextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvBtnBuy;
      TextView tvBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      // tvBtnTip1 and tvBtnTip2 are separate ids, so each one is looked up and reported on its
      // own.
      id = R.id.tvBtnTip1;
      TextView tvBtnTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTip1 == null) {
        break missingId;
      }

      id = R.id.tvBtnTip2;
      TextView tvBtnTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTip2 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView requires the caller to pass this layout's own root; any view whose class
      // is not RoundedConstraintLayout fails here.
      return new DialogAddOrBuyBinding((RoundedConstraintLayout) rootView, ivClose, tvBtnAdd,
          tvBtnBuy, tvBtnTip1, tvBtnTip2, tvTip, tvTitle);
    }
    // For example, if tvTip is absent, the four lookups before it pass, this line gets its name,
    // and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
