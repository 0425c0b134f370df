/*
 * Gives the chat list screen typed access to its views: one final field each for the title bar,
 * the refresh header, the refresh container and the chat list, filled once by the constructor. A
 * caller gets an instance by wrapping an existing tree with bind, or by building the views with an
 * inflate overload. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. The twin hands R.layout.activity_user_chat_list to
 * ViewDataBinding and casts the result to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUserChatListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvChat;

  /**
   * Only stores views that a subclass has already found; _localFieldCount goes up to
   * ViewDataBinding as the number of observable fields it must track.
   */
  public ActivityUserChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvChat = rlvChat;
  }

  public static ActivityUserChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding lookup for activity_user_chat_list yields an instance of
    // this class, so the view must come from that layout.
    return (ActivityUserChatListBinding)bind(component, view, R.layout.activity_user_chat_list);
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds its binding, so the returned object
    // already holds every view field.
    return (ActivityUserChatListBinding)inflateInternal(inflater, R.layout.activity_user_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the new tree is left detached, and the caller must
    // add getRoot() to a container or set it as content.
    return (ActivityUserChatListBinding)inflateInternal(inflater, R.layout.activity_user_chat_list, null, false, component);
  }
}
