/*
 * Concrete binding for fragment_im that locates fifteen views and the root in a single pass and
 * passes them to its superclass. The public constructor runs mapBindings with the id-to-slot
 * table. The private constructor casts each slot, tags the root, and calls invalidateAll. The
 * layout has no variables and no observed fields, so executeBindings has nothing to bind. Each
 * rebind cycle only sets the dirty bit through invalidateAll and clears it again in
 * executeBindings.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class FragmentImBindingImpl extends FragmentImBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids take slots 1 to 15 in the order listed, and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.clHead, 3);
        sViewsWithIds.put(R.id.clContact, 4);
        sViewsWithIds.put(R.id.ivContact, 5);
        sViewsWithIds.put(R.id.civImDot, 6);
        sViewsWithIds.put(R.id.clInteract, 7);
        sViewsWithIds.put(R.id.ivInteract, 8);
        sViewsWithIds.put(R.id.civImDot2, 9);
        sViewsWithIds.put(R.id.clPublish, 10);
        sViewsWithIds.put(R.id.ivPublish, 11);
        sViewsWithIds.put(R.id.civImDot3, 12);
        sViewsWithIds.put(R.id.clTab, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, civImDot,
        // civImDot2 and civImDot3 read slots 6, 9 and 12, and viewPager reads the last slot, 15. A
        // wrong index would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[6]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[9]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout of fragment_im.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with a single bit,
                // which is enough to record that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding work; nothing else in the layout depends on
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
