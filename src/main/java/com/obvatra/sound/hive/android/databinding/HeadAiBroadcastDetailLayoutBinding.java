/*
 * Keeps direct references to the views of the AI broadcast detail header. inflate builds the
 * hierarchy from head_ai_broadcast_detail_layout, attaches it to the parent if asked, and passes
 * the root to bind. bind looks up the thirteen required children by id in a fixed order and
 * creates the object only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first id that could not be found.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;

public final class HeadAiBroadcastDetailLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBodyBottom;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llGraphicContent;

  @NonNull
  public final LinearLayout llScriptContent;

  @NonNull
  public final LinearLayout llTabHost;

  @NonNull
  public final TextView tvBroadcastTime;

  @NonNull
  public final TextView tvBroadcastTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvTabGraphic;

  @NonNull
  public final TextView tvTabScript;

  private HeadAiBroadcastDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBodyBottom, @NonNull CardView cardCover,
      @NonNull CustomEmptyView emptyView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llGraphicContent, @NonNull LinearLayout llScriptContent,
      @NonNull LinearLayout llTabHost, @NonNull TextView tvBroadcastTime,
      @NonNull TextView tvBroadcastTitle, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvTabGraphic,
      @NonNull TextView tvTabScript) {
    this.rootView = rootView;
    this.barrierBodyBottom = barrierBodyBottom;
    this.cardCover = cardCover;
    this.emptyView = emptyView;
    this.ivCover = ivCover;
    this.llGraphicContent = llGraphicContent;
    this.llScriptContent = llScriptContent;
    this.llTabHost = llTabHost;
    this.tvBroadcastTime = tvBroadcastTime;
    this.tvBroadcastTitle = tvBroadcastTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvTabGraphic = tvTabGraphic;
    this.tvTabScript = tvTabScript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadAiBroadcastDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadAiBroadcastDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so root is the
    // layout's own top view and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.head_ai_broadcast_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadAiBroadcastDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, going straight
    // to the error path below.
    missingId: {
      id = R.id.barrierBodyBottom;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class would raise a ClassCastException and not a missing-id error.
      Barrier barrierBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBodyBottom == null) {
        break missingId;
      }

      id = R.id.cardCover;
      CardView cardCover = ViewBindings.findChildViewById(rootView, id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.emptyView;
      CustomEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llGraphicContent;
      LinearLayout llGraphicContent = ViewBindings.findChildViewById(rootView, id);
      if (llGraphicContent == null) {
        break missingId;
      }

      id = R.id.llScriptContent;
      LinearLayout llScriptContent = ViewBindings.findChildViewById(rootView, id);
      if (llScriptContent == null) {
        break missingId;
      }

      id = R.id.llTabHost;
      LinearLayout llTabHost = ViewBindings.findChildViewById(rootView, id);
      if (llTabHost == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTime;
      TextView tvBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTime == null) {
        break missingId;
      }

      id = R.id.tvBroadcastTitle;
      TextView tvBroadcastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcastTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvTabGraphic;
      TextView tvTabGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGraphic == null) {
        break missingId;
      }

      id = R.id.tvTabScript;
      TextView tvTabScript = ViewBindings.findChildViewById(rootView, id);
      if (tvTabScript == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ConstraintLayout; any other root type
      // would fail here.
      return new HeadAiBroadcastDetailLayoutBinding((ConstraintLayout) rootView, barrierBodyBottom,
          cardCover, emptyView, ivCover, llGraphicContent, llScriptContent, llTabHost,
          tvBroadcastTime, tvBroadcastTitle, tvCommentNum, tvCommentTitle, tvTabGraphic,
          tvTabScript);
    }
    // Example: if only cardCover is absent, id still holds R.id.cardCover, and the message ends
    // with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
