/*
 * Implements the add-card binding for a layout that declares no bound variables. A static table
 * gives each of 31 view ids its own slot. The constructor has mapBindings fill a 32-slot array
 * from the inflated tree, casts each slot to its view type, hands the views to the base
 * constructor and marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it, executeBindings clears it without touching a view, and hasPendingBindings tests it, all
 * under the object's lock.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAddCardBindingImpl extends ActivityAddCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 through 31 are each used once; slot 0 is read as the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.clCardList, 2);
        sViewsWithIds.put(R.id.tvCardNum, 3);
        sViewsWithIds.put(R.id.flPage, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.clHardwareInfo, 7);
        sViewsWithIds.put(R.id.clSpeakInfo, 8);
        sViewsWithIds.put(R.id.ivSpeakInfo, 9);
        sViewsWithIds.put(R.id.ivSpeakTag, 10);
        sViewsWithIds.put(R.id.tvSpeakName, 11);
        sViewsWithIds.put(R.id.clCardInfo, 12);
        sViewsWithIds.put(R.id.ivCardInfo, 13);
        sViewsWithIds.put(R.id.ivCardTag, 14);
        sViewsWithIds.put(R.id.tvCardName, 15);
        sViewsWithIds.put(R.id.clCreateMenu, 16);
        sViewsWithIds.put(R.id.rclOfficeRole, 17);
        sViewsWithIds.put(R.id.ivOfficeTag, 18);
        sViewsWithIds.put(R.id.ivOfficeIcon, 19);
        sViewsWithIds.put(R.id.tvOfficeCreate, 20);
        sViewsWithIds.put(R.id.rclNormalRole, 21);
        sViewsWithIds.put(R.id.ivRoleIcon, 22);
        sViewsWithIds.put(R.id.tvRoleCreate, 23);
        sViewsWithIds.put(R.id.rclBindRole, 24);
        sViewsWithIds.put(R.id.ivBindRole, 25);
        sViewsWithIds.put(R.id.tvBindRole, 26);
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.rclBindRole2, 28);
        sViewsWithIds.put(R.id.ivBindRole2, 29);
        sViewsWithIds.put(R.id.tvBindRole2, 30);
        // A new id needs an unused slot, and the count passed to mapBindings must grow to cover
        // it, because that count sizes the array the slots index.
        sViewsWithIds.put(R.id.emptyView, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 = the root at slot 0 plus the 31 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots are taken out of sequence:
        // clCardInfo comes first but from slot 12, then clCardList from slot 2. A cast that does
        // not match the view's real type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.DotsIndicator) bindings[6]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[31]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (com.obvatra.sound.hive.android.widget.hollow.HollowCardView2) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.obvatra.sound.hive.android.widget.hollow.HollowCardView2) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind already requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because there are no variables needing their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flags is the whole rebind and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
