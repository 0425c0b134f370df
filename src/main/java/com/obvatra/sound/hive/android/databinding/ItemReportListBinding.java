/*
 * Gives typed access to a report option row from item_report_list: a ConstraintLayout root with a
 * CheckBox and the tvReportMsg text. The inflate overloads expand the layout and delegate to bind.
 * bind resolves checkBox first and then tvReportMsg, and it throws naming the first id it cannot
 * find.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;

public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvReportMsg;

  private ItemReportListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView tvReportMsg) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvReportMsg = tvReportMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attach is false. A non-null parent still provides
    // layout params, and addView does any attaching.
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If checkBox is missing, the block exits with id on checkBox and tvReportMsg is not searched.
    // The exception then reports checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvReportMsg;
      TextView tvReportMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMsg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws a ClassCastException.
      return new ItemReportListBinding((ConstraintLayout) rootView, checkBox, tvReportMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
