/*
 * Wraps the item_novel_tag layout, whose root is one TextView. tvTag and the private root refer to
 * the same view, so changing tvTag changes the root. Both inflate overloads inflate without
 * attaching, optionally call addView, and then call bind.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvatra.sound.hive.android.R;

public final class ItemNovelTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private ItemNovelTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNovelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNovelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_novel_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNovelTagBinding bind(@NonNull View rootView) {
    // Guards the public bind entry against a null view before the cast, throwing a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed: the tag text view is the root, and any other root type throws a
    // ClassCastException.
    TextView tvTag = (TextView) rootView;

    return new ItemNovelTagBinding((TextView) rootView, tvTag);
  }
}
