/*
 * Holds one inflated item_temp_ip view tree: its ConstraintLayout root and the single required
 * TextView tvIpName. Both inflate overloads build the tree and pass it to bind. bind looks up
 * tvIpName and throws a NullPointerException naming that id if the view is absent.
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

public final class ItemTempIpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIpName;

  private ItemTempIpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIpName) {
    this.rootView = rootView;
    this.tvIpName = tvIpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTempIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTempIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params. addView
    // then attaches the view when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_temp_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTempIpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block has a single lookup, so a break can only leave id equal to R.id.tvIpName.
    missingId: {
      id = R.id.tvIpName;
      TextView tvIpName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // tvIpName was found.
      return new ItemTempIpBinding((ConstraintLayout) rootView, tvIpName);
    }
    // getResourceName yields the "package:id/entry" form, e.g.
    // "com.obvatra.sound.hive.android:id/tvIpName", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
