/*
 * Declares typed fields for the views of the head_agent_detail_layout resource and the static
 * methods that produce a binding for it. Callers either bind a view tree that already exists or
 * inflate the layout. Both paths pass the layout id to ViewDataBinding, which builds the concrete
 * subclass, and that subclass supplies the views through the constructor. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The deprecated ones take the
 * component as a plain Object and cast the result back to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomMaskColorView;

public abstract class HeadAgentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFans;

  @NonNull
  public final ConstraintLayout clTalk;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGenderTag;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final CustomMaskColorView maskViewBottom;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgentAbout;

  @NonNull
  public final TextView tvAgentComment;

  @NonNull
  public final TextView tvAgentDynamic;

  @NonNull
  public final TextView tvAgentDynamicStyle;

  @NonNull
  public final TextView tvAgentId;

  @NonNull
  public final TextView tvAgentIntro;

  @NonNull
  public final TextView tvAgentLink;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentTalk;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTalkNum;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass them in
   * exactly this order, because many share the type TextView and a swapped pair would still
   * type-check while wiring the wrong views.
   */
  public HeadAgentDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clComment, ConstraintLayout clContent,
      ConstraintLayout clFans, ConstraintLayout clTalk, CustomEmptyView emptyView,
      HorizontalScrollView hsv, ImageView ivArrow, ImageView ivCopy, ImageView ivGenderTag,
      ImageView ivOfficeTag, CustomMaskColorView maskViewBottom, View topView, TextView tvAgentAbout,
      TextView tvAgentComment, TextView tvAgentDynamic, TextView tvAgentDynamicStyle,
      TextView tvAgentId, TextView tvAgentIntro, TextView tvAgentLink, TextView tvAgentName,
      TextView tvAgentTalk, TextView tvAuthor, TextView tvAuthorTitle, TextView tvComment,
      TextView tvCommentNum, TextView tvEdit, TextView tvFans, TextView tvFansNumber,
      TextView tvFollow, TextView tvTalk, TextView tvTalkNum) {
    // ViewDataBinding keeps the component, the root and the local field count; the views are then
    // stored as given, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.clContent = clContent;
    this.clFans = clFans;
    this.clTalk = clTalk;
    this.emptyView = emptyView;
    this.hsv = hsv;
    this.ivArrow = ivArrow;
    this.ivCopy = ivCopy;
    this.ivGenderTag = ivGenderTag;
    this.ivOfficeTag = ivOfficeTag;
    this.maskViewBottom = maskViewBottom;
    this.topView = topView;
    this.tvAgentAbout = tvAgentAbout;
    this.tvAgentComment = tvAgentComment;
    this.tvAgentDynamic = tvAgentDynamic;
    this.tvAgentDynamicStyle = tvAgentDynamicStyle;
    this.tvAgentId = tvAgentId;
    this.tvAgentIntro = tvAgentIntro;
    this.tvAgentLink = tvAgentLink;
    this.tvAgentName = tvAgentName;
    this.tvAgentTalk = tvAgentTalk;
    this.tvAuthor = tvAuthor;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvEdit = tvEdit;
    this.tvFans = tvFans;
    this.tvFansNumber = tvFansNumber;
    this.tvFollow = tvFollow;
    this.tvTalk = tvTalk;
    this.tvTalkNum = tvTalkNum;
  }

  /**
   * Binds a view tree that already exists, using the default component, through the deprecated
   * two-argument bind.
   */
  public static HeadAgentDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeadAgentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated tree is added to root, while the
    // returned binding still refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HeadAgentDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds view against this layout id; the cast throws ClassCastException if the binding
    // produced is of another type.
    return (HeadAgentDetailLayoutBinding)bind(bindingComponent, view, R.layout.head_agent_detail_layout);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeadAgentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds in one step, with root and attachToRoot passed through
    // unchanged.
    return (HeadAgentDetailLayoutBinding)inflateInternal(inflater, R.layout.head_agent_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HeadAgentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadAgentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false for attachment is what makes this overload return a detached
    // tree.
    return (HeadAgentDetailLayoutBinding)inflateInternal(inflater, R.layout.head_agent_detail_layout, null, false, bindingComponent);
  }
}
