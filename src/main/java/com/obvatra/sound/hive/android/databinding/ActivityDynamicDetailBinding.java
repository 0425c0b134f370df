/*
 * Gives typed access to the views of the activity_dynamic_detail layout through an abstract
 * ViewDataBinding that keeps one final reference per view with an id. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_dynamic_detail, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id, so the data binding runtime picks the
 * concrete subclass that fills the fields. Overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() before delegating.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView;

public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers read views straight from the binding and
   * cannot repoint them once the constructor has stored them.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivTempTag;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RoundedConstraintLayout rclReply;

  @NonNull
  public final View replyLine;

  @NonNull
  public final RecyclerView rlvPhotos;

  @NonNull
  public final RecyclerView rlvReply;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvTime;

  public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CustomTitleView ctvTitle, CircleImageView ivAvatar,
      ImageView ivComment, ImageView ivEdit, ImageView ivOfficeTag, ImageView ivTempTag,
      ImageView ivZan, RoundedConstraintLayout rclReply, View replyLine, RecyclerView rlvPhotos,
      RecyclerView rlvReply, TextView tvAgentName, TextView tvAuthorName, ExpandableTextView tvContent,
      TextView tvReplyName, TextView tvTime) {
    // The superclass gets the component, the root view and the count of observed local fields
    // first. The view parameters follow alphabetical field order (clContent through tvTime), and a
    // subclass must pass its views in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ctvTitle = ctvTitle;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivEdit = ivEdit;
    this.ivOfficeTag = ivOfficeTag;
    this.ivTempTag = ivTempTag;
    this.ivZan = ivZan;
    this.rclReply = rclReply;
    this.replyLine = replyLine;
    this.rlvPhotos = rlvPhotos;
    this.rlvReply = rlvReply;
    this.tvAgentName = tvAgentName;
    this.tvAuthorName = tvAuthorName;
    this.tvContent = tvContent;
    this.tvReplyName = tvReplyName;
    this.tvTime = tvTime;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller adds the root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, bindingComponent);
  }

  /**
   * A non-null parent lets the inflater build layout params from it, and with attachToRoot true
   * the inflated tree is also added to that parent.
   */
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityDynamicDetailBinding>inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one; the view has to come
   * from activity_dynamic_detail, since that layout id is what gets passed down.
   */
  public static ActivityDynamicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the runtime returning the subclass registered for
   * R.layout.activity_dynamic_detail.
   */
  @Deprecated
  public static ActivityDynamicDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityDynamicDetailBinding)bind(bindingComponent, view, R.layout.activity_dynamic_detail);
  }
}
