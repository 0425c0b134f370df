/*
 * Holds typed references to the five views of the activity_invite_record layout: a title bar, an
 * empty-state view, a RecyclerView, and a SmartRefreshLayout with its ClassicsHeader. The inflate
 * methods build the layout with its binding, and the bind methods wrap an existing view tree.
 * Overloads without a component forward to the deprecated ones using DataBindingUtil's default
 * component. The constructor sets each field once from views a subclass passes in.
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
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInviteRecordBinding extends ViewDataBinding {

    @NonNull
    public final CustomTitleView ctvTitle;

    @NonNull
    public final CustomEmptyView emptyView;

    /**
     * refreshHead and refreshLayout are separate references; the header's type comes from the
     * SmartRefreshLayout library, so the layout must keep a ClassicsHeader under this id.
     */
    @NonNull
    public final ClassicsHeader refreshHead;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvInviteRecord;

    /**
     * View parameters are in alphabetical field order; _localFieldCount goes to ViewDataBinding to
     * size its table of observed fields.
     */
    public ActivityInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTitleView ctvTitle, CustomEmptyView emptyView, ClassicsHeader refreshHead,
        SmartRefreshLayout refreshLayout, RecyclerView rvInviteRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvTitle = ctvTitle;
        this.emptyView = emptyView;
        this.refreshHead = refreshHead;
        this.refreshLayout = refreshLayout;
        this.rvInviteRecord = rvInviteRecord;
    }

    /**
     * The view must be the root of an inflated activity_invite_record layout.
     */
    public static ActivityInviteRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInviteRecordBinding)bind(component, view, R.layout.activity_invite_record);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which returns the binding that matches
        // this layout id, so the cast holds.
        return (ActivityInviteRecordBinding)inflateInternal(inflater, R.layout.activity_invite_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attaching, the root comes back detached, without parent layout
        // parameters applied.
        return (ActivityInviteRecordBinding)inflateInternal(inflater, R.layout.activity_invite_record, null, false, component);
    }
}
