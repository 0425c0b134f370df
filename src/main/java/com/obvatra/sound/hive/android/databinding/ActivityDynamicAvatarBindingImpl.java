/*
 * Finds the seven identified views of the dynamic avatar layout with one tree walk and hands them
 * to the abstract binding's fields. The static slot table and the casts in the private constructor
 * must stay in step: each id's number is the array index that constructor reads. After
 * construction one dirty bit is set and a rebind is requested. The rebind only clears that bit,
 * because no variables or observed fields feed any view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityDynamicAvatarBindingImpl extends ActivityDynamicAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the PlayerView is stored in slot 1, so the constructor casts bindings[1]
        // for playerViewPreview. clEmptyView is in slot 6 and is read as bindings[6].
        sViewsWithIds.put(R.id.playerViewPreview, 1);
        sViewsWithIds.put(R.id.ivVideoPlaceholder, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.rvDynamicAvatars, 4);
        sViewsWithIds.put(R.id.tvApplyAction, 5);
        sViewsWithIds.put(R.id.clEmptyView, 6);
        sViewsWithIds.put(R.id.ctvTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root in slot 0 plus the seven ids above. A smaller count would leave no slot
        // for the higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The 0 declares
        // no observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[6]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial flag value is replaced here during construction. Only bit 0
                // is ever set afterwards.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // The id and value are neither checked nor stored. Any call returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to perform, so clearing the flags is the whole rebind and
            // ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
