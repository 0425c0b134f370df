/*
 * Concrete holder for item_dynamic_avatar_thumb. It finds its child views through
 * ViewDataBinding.mapBindings and keeps one word of dirty flags. No variables are bound:
 * setVariable accepts any id without storing anything, onFieldChange reports no change, and
 * executeBindings only clears the flags. invalidateAll sets the one flag bit and schedules a
 * rebind, and the constructor calls it once the views are wired.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

public class ItemDynamicAvatarThumbBindingImpl extends ItemDynamicAvatarThumbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThumb, 1);
        sViewsWithIds.put(R.id.vSelectedBorder, 2);
        sViewsWithIds.put(R.id.tvEnabledTag, 3);
    }
    @NonNull
    private final RoundedConstraintLayout mboundView0;

    public ItemDynamicAvatarThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDynamicAvatarThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are tracked. The slots are passed in the order
        // of the constructor's parameters, not in slot order: thumb is 1, tag text is 3 and border
        // is 2, matching the map above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (RoundedConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit. While it is set, hasPendingBindings reports true
                // until executeBindings clears it.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a binding counts as pending from creation; the constructor's
     * invalidateAll then narrows it to bit 0. Every method that touches it does so under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
