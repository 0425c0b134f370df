/*
 * Concrete binding for activity_create_agent_style. The constructor walks the inflated tree once
 * with mapBindings, which fills a 22-slot array using the id-to-slot table from the static block.
 * It then passes those slots to the parent constructor as typed widgets. The layout has no
 * variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags. The root ConstraintLayout sits in slot 0.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityCreateAgentStyleBindingImpl extends ActivityCreateAgentStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array, and mapBindings reads it to
     * decide where each view it finds goes. sIncludes is null, so no included layouts are
     * resolved.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 21 with no gaps because slot 0 is taken by the root. For example,
        // the view with id ctvTitle lands in bindings[1].
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.clAddStyle, 2);
        sViewsWithIds.put(R.id.rlvPhotos, 3);
        sViewsWithIds.put(R.id.etStyleDes, 4);
        sViewsWithIds.put(R.id.ivArrowDown, 5);
        sViewsWithIds.put(R.id.tvClearText, 6);
        sViewsWithIds.put(R.id.clSmartPolish, 7);
        sViewsWithIds.put(R.id.ivSmartPolish, 8);
        sViewsWithIds.put(R.id.tvSmartPolish, 9);
        sViewsWithIds.put(R.id.clStyleWordBtn, 10);
        sViewsWithIds.put(R.id.ivStyleWord, 11);
        sViewsWithIds.put(R.id.tvStyleWord, 12);
        sViewsWithIds.put(R.id.clStyleWord, 13);
        sViewsWithIds.put(R.id.viewPager2, 14);
        sViewsWithIds.put(R.id.dots, 15);
        sViewsWithIds.put(R.id.clRecMenu, 16);
        sViewsWithIds.put(R.id.clRecStyles, 17);
        sViewsWithIds.put(R.id.tvStyleTitle, 18);
        sViewsWithIds.put(R.id.tvChangeStyle, 19);
        sViewsWithIds.put(R.id.rlvStyles, 20);
        sViewsWithIds.put(R.id.btnConfirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateAgentStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root plus 21 id-mapped views. It must stay above the highest
        // slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAgentStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts the slots in the parent constructor's parameter
        // order. For example, bindings[21] becomes btnConfirm, the first widget parameter.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[10]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.DotsIndicator) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root view so it
        // can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and any nonzero value means a pass is
                // pending.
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
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
