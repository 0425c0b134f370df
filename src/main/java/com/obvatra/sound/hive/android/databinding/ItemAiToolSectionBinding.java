/*
 * Binds the item_ai_tool_section layout, whose LinearLayout root holds a title TextView and three
 * option containers: a FlexboxLayout, a HorizontalScrollView and an inner LinearLayout. inflate
 * creates the tree and passes it to bind. bind resolves the four children in a fixed order and
 * builds the binding only if all are present. Callers reach the views through the final public
 * fields; the binding holds no other state.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemAiToolSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexOptions;

  @NonNull
  public final HorizontalScrollView hsvOptions;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemAiToolSectionBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexOptions, @NonNull HorizontalScrollView hsvOptions,
      @NonNull LinearLayout llOptions, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.flexOptions = flexOptions;
    this.hsvOptions = hsvOptions;
    this.llOptions = llOptions;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiToolSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiToolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_ai_tool_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiToolSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flexOptions, hsvOptions, llOptions, tvSectionTitle, and id is overwritten before
    // each, so on the first null the break leaves id at that view's ID. If flexOptions and
    // hsvOptions resolve but llOptions does not, the exception names llOptions and tvSectionTitle
    // is never searched.
    missingId: {
      id = R.id.flexOptions;
      FlexboxLayout flexOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexOptions == null) {
        break missingId;
      }

      id = R.id.hsvOptions;
      HorizontalScrollView hsvOptions = ViewBindings.findChildViewById(rootView, id);
      if (hsvOptions == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares; a layout whose root is
      // another type fails here.
      return new ItemAiToolSectionBinding((LinearLayout) rootView, flexOptions, hsvOptions,
          llOptions, tvSectionTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
