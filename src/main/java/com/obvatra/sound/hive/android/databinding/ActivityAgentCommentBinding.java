/*
 * Gives typed access to the views of the activity_agent_comment layout, with the same inflate and
 * bind factory paths used for other layouts. Every factory is keyed by the activity_agent_comment
 * id: inflate goes through ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind. When no component is given, the default DataBindingUtil component fills
 * in. The constructor stores each view a subclass has located in a public final field. That set
 * includes the outermost layout, exposed as rootView.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so callers get an instance only from the inflate or bind factories below.
 */
public abstract class ActivityAgentCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView maskView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvComments;

  /**
   * Holds the outermost ConstraintLayout. The Impl fills it from mapped slot 0, so code can use it
   * as a ConstraintLayout without casting getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View stubView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Eighteen views follow the three base arguments, in alphabetical field order. Four
   * ConstraintLayouts and five TextViews share types, so a subclass must keep positions exact
   * because a swap would not be caught at compile time.
   */
  public ActivityAgentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, ConstraintLayout clBottomView, ConstraintLayout clComments,
      ConstraintLayout clTitle, CustomTitleView ctvTitle, CustomEmptyView emptyView,
      EditText etInput, TextView maskView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, RecyclerView rlvComments, ConstraintLayout rootView,
      View statusBarView, View stubView, TextView tvCommentNum, TextView tvCommentTitle,
      TextView tvLike, TextView tvName) {
    // Must run before the fields are set, and the count it receives sizes the base class's
    // observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clBottomView = clBottomView;
    this.clComments = clComments;
    this.clTitle = clTitle;
    this.ctvTitle = ctvTitle;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.maskView = maskView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvComments = rlvComments;
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.stubView = stubView;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAgentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is neither attached nor given layout params from the root's
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when a parent is at hand: it lets layout_ attributes resolve, and attachToRoot says
    // whether to add the view to it now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout id fixed.
    return ViewDataBinding.<ActivityAgentCommentBinding>inflateInternal(inflater, R.layout.activity_agent_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware path with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAgentCommentBinding>inflateInternal(inflater, R.layout.activity_agent_comment, null, false, component);
  }

  public static ActivityAgentCommentBinding bind(@NonNull View view) {
    // For a view already inflated from activity_agent_comment, bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_agent_comment inflation.
    return (ActivityAgentCommentBinding)bind(component, view, R.layout.activity_agent_comment);
  }
}
