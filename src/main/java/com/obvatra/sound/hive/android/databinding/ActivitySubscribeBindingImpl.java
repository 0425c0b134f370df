/*
 * Supplies the concrete subscribe binding. The static table numbers the title 1, the first refresh
 * group 2 to 5 and the second group 6 to 9, and mapBindings fills a ten-slot array whose slot 0 is
 * the root. The private constructor casts each slot into the parent's fields, pairing slots 2 to 5
 * with the Sub views and slots 6 to 9 with the Subscribed views. With no variables or observable
 * fields, the dirty flag only marks whether a rebind is pending.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivitySubscribeBindingImpl extends ActivitySubscribeBinding  {

    /**
     * Null because this layout registers no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered from 1 because slot 0 is the root; each group runs in the order refresh
        // layout, header, list, empty view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.refreshLayoutSub, 2);
        sViewsWithIds.put(R.id.refreshHead, 3);
        sViewsWithIds.put(R.id.rlvSub, 4);
        sViewsWithIds.put(R.id.emptyViewSub, 5);
        sViewsWithIds.put(R.id.refreshLayoutSubscribed, 6);
        sViewsWithIds.put(R.id.refreshHead2, 7);
        sViewsWithIds.put(R.id.rlvSubscribed, 8);
        sViewsWithIds.put(R.id.emptyViewSubscribed, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root plus nine ids; an added id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed; arguments follow the parent's field order, so bindings[5]
        // and bindings[9] become the two empty views, and bindings[3] and bindings[7] become
        // refreshHead and refreshHead2.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[5]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[9]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones starting value; invalidation is the only state to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value discarded, so no variable affects the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock shared with invalidateAll; nothing in the views is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
