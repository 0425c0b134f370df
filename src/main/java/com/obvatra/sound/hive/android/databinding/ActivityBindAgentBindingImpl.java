/*
 * Builds the concrete binding for the bind-agent layout. mapBindings reads the six id-to-slot
 * pairs in sViewsWithIds and fills a 7-slot array, with the root ConstraintLayout at slot 0. The
 * private constructor casts each slot into the parent's fields and then marks the binding dirty.
 * Since no variables or observables exist, mDirtyFlags only moves between 1 after invalidation and
 * 0 after execution.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityBindAgentBindingImpl extends ActivityBindAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.refreshHead, 3);
        sViewsWithIds.put(R.id.rlvVrCard, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        // btnConfirm takes the last slot, 6, so the array needs seven entries; its cast is the
        // first argument passed to the parent.
        sViewsWithIds.put(R.id.btnConfirm, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBindAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (button, title, empty view, header,
        // refresh layout, list), not slot order.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[6]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[5]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared on the root view, then setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Writes the flag under the same instance lock that executeBindings and hasPendingBindings
        // use.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never trigger a rebind and false is returned.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
