/*
 * Implements the coin-recharge item binding. It captures the layout's views once, tracks pending
 * changes in a bit mask, and in executeBindings sets the inner container's background to a
 * selected or normal drawable according to isSelected. setIsSelected and invalidateAll set bits
 * and request a rebind. executeBindings then reads and clears the mask under a lock and applies
 * the drawable only when a relevant bit is set.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ItemVrCoinRechargeBindingImpl extends ItemVrCoinRechargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three child ids to their slots in the bindings array that mapBindings fills. Slots
     * 0 and 1 hold the root and the inner container, which have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llCoinAmount, 2);
        sViewsWithIds.put(R.id.tvCoinAmount, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0x1 marks a changed isSelected and bit 0x2 a full invalidation. The constructor replaces
     * the initial all-ones value straight away through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemVrCoinRechargeBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 through 4: the root, the inner container and the three
        // id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVrCoinRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings apply a background even if
        // setIsSelected is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 test in
            // executeBindings, so no earlier bits are needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setIsSelected. A non-Boolean value fails
        // the cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setIsSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // The bit is set before listeners are notified and the rebind is requested, so a
            // rebind started by either of them sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a setter that runs concurrently
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable androidXAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_vr_coin_item_selectedMboundView1ContextR_drawable_bg_vr_coin_item_normal = null;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean IsSelectedBoolean = false;

            // safeUnbox maps null to false, so an unset isSelected shows the normal background.
            // Example: after setIsSelected(true) bit 0x1 is set, 0x1 & 0x3 is non-zero, and the
            // selected drawable is loaded using mboundView1's context.
            IsSelectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x3L) != 0) {
                if (IsSelectedBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Background depends on whether the item is selected
            androidXAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_vr_coin_item_selectedMboundView1ContextR_drawable_bg_vr_coin_item_normal = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), IsSelectedBoolean ? R.drawable.bg_vr_coin_item_selected : R.drawable.bg_vr_coin_item_normal);
        }
        // Uses the same mask test as above, so the background is set exactly when a drawable has
        // just been resolved.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidXAppCompatContentResResourcesAppCompatResourcesGetDrawableMboundView1ContextR_drawable_bg_vr_coin_item_selectedMboundView1ContextR_drawable_bg_vr_coin_item_normal);
        }
    }
}
