/*
 * Builds the concrete binding for R.layout.fragment_speaker. mapBindings walks the inflated tree
 * once and fills an 11-slot array, the root in slot 0 and ten id'd views in slots 1 to 10. The
 * private constructor casts each slot to its widget type and passes it to the parent, then marks
 * the binding dirty and requests a rebind. Since no variables or observable fields exist, the
 * later binding pass only clears the dirty flag.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class FragmentSpeakerBindingImpl extends FragmentSpeakerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices reused by the private constructor; for example,
        // R.id.emptyView maps to 10 and is read from bindings[10] as the CustomEmptyView.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.refreshHead, 2);
        sViewsWithIds.put(R.id.rclDevices, 3);
        sViewsWithIds.put(R.id.clAddCard, 4);
        sViewsWithIds.put(R.id.ivAddDevice, 5);
        sViewsWithIds.put(R.id.rlvAgents, 6);
        sViewsWithIds.put(R.id.tvCardTitle, 7);
        sViewsWithIds.put(R.id.tvAddCard, 8);
        sViewsWithIds.put(R.id.rlvVrCard, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpeakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root slot plus the ten ids registered above; adding an id needs both a new
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, so bindings[4] (clAddCard) comes first
        // even though it was mapped fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView) bindings[6]
            , (com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the mapping step read from the root, then stores this binding on the
        // root view through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Sets the pending state that hasPendingBindings reports; requestRebind schedules the pass
        // that ends in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 means nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work of a binding pass here is clearing the flag set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
