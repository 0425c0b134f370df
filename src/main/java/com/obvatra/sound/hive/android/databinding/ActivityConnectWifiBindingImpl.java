/*
 * Fills the parent class's typed fields for the device connection layout. The public constructor
 * lets mapBindings collect the root and seventeen id-mapped views into one array. The private
 * constructor passes them on in the parent's parameter order, tags the root and requests a rebind.
 * No expression updates any view, so the dirty flag only marks a pending rebind, and
 * executeBindings clears it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityConnectWifiBindingImpl extends ActivityConnectWifiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the seventeen ids fill slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clConnectNet, 1);
        sViewsWithIds.put(R.id.ctvTitle, 2);
        sViewsWithIds.put(R.id.tvConWifiTip1, 3);
        sViewsWithIds.put(R.id.tvConWifiTip2, 4);
        sViewsWithIds.put(R.id.ivConnectWifiTag, 5);
        sViewsWithIds.put(R.id.pbConnectDevice, 6);
        sViewsWithIds.put(R.id.tvStep1, 7);
        sViewsWithIds.put(R.id.tvStep2, 8);
        sViewsWithIds.put(R.id.tvStep3, 9);
        sViewsWithIds.put(R.id.tvStep4, 10);
        sViewsWithIds.put(R.id.tvBtnRetry, 11);
        sViewsWithIds.put(R.id.clConnectSuccess, 12);
        sViewsWithIds.put(R.id.ctvTitle2, 13);
        sViewsWithIds.put(R.id.tvConnectTitle, 14);
        sViewsWithIds.put(R.id.ivDeviceLogo, 15);
        sViewsWithIds.put(R.id.tvDeviceName, 16);
        sViewsWithIds.put(R.id.tvCardTips, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConnectWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityConnectWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots jump to match the parent's parameters. clConnectNet comes from slot 1 and
        // clConnectSuccess from slot 12, then ctvTitle from 2 and ctvTitle2 from 13. The four step
        // labels come last, from slots 7 to 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[2]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets this binding be retrieved from root; invalidateAll runs only once every
        // field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Swaps the all-ones start value for one bit; any nonzero value keeps
                // hasPendingBindings true.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field stores a variable, so the argument is dropped and true is returned for any id.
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
            // Zeroing the flag is the entire rebind, since no view value comes from an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
