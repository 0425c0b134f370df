/*
 * Concrete binding for activity_edit_gender. A static table gives each of the twelve view ids a
 * slot, mapBindings fills a thirteen-entry array from the inflated tree, and the constructor casts
 * the slots into the superclass fields. The layout binds no variables, so the rebind cycle only
 * sets, checks and clears one dirty flag, and every access to that flag happens inside
 * synchronized(this).
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityEditGenderBindingImpl extends ActivityEditGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 through 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.clGenderMale, 3);
        sViewsWithIds.put(R.id.tvGenderMaleTitle, 4);
        sViewsWithIds.put(R.id.ivGenderMale, 5);
        sViewsWithIds.put(R.id.clGenderFemale, 6);
        sViewsWithIds.put(R.id.tvGenderFemaleTitle, 7);
        sViewsWithIds.put(R.id.ivGenderFemale, 8);
        sViewsWithIds.put(R.id.tvTip, 9);
        sViewsWithIds.put(R.id.clGenderTag, 10);
        sViewsWithIds.put(R.id.tvGenderTagTitle, 11);
        sViewsWithIds.put(R.id.swGenderTag, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 13 is the root slot plus the 12 ids in the table, and the two must stay in
        // step when views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slots. clGenderFemale comes
        // first and reads bindings[6], clGenderMale reads bindings[3], and swGenderTag reads
        // bindings[12] as a Switch.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[6]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[3]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[10]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The root ConstraintLayout is stored in slot 0 and has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after its previous tag was cleared.
        setRootTag(root);
        // Leaves the flag nonzero, so a bind pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value counts as pending.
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
        // No variables exist, and the method reports true for any id and value without storing
        // them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind pass has no views to update, so it only clears the flag under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
