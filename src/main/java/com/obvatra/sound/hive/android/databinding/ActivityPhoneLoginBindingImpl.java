/*
 * Fills ActivityPhoneLoginBinding's fields from the phone login layout. mapBindings walks the root
 * view into a sixteen-slot array, using sViewsWithIds to put each listed view at its index. The
 * private constructor casts the slots to their view types and hands them to the base constructor.
 * Afterwards only a single dirty flag is kept: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so the fifteen listed views take 1 to 15.
        sViewsWithIds.put(R.id.etPhoneNumber, 1);
        sViewsWithIds.put(R.id.tvPhoneError, 2);
        sViewsWithIds.put(R.id.clSmsCode, 3);
        sViewsWithIds.put(R.id.etPhoneCode, 4);
        sViewsWithIds.put(R.id.tvSendCode, 5);
        sViewsWithIds.put(R.id.tvPhoneCodeError, 6);
        sViewsWithIds.put(R.id.clPsw, 7);
        sViewsWithIds.put(R.id.etInputPsw, 8);
        sViewsWithIds.put(R.id.tvClearPsw, 9);
        sViewsWithIds.put(R.id.tvForgetPsw, 10);
        sViewsWithIds.put(R.id.tvLogin, 11);
        sViewsWithIds.put(R.id.ivSelect, 12);
        sViewsWithIds.put(R.id.tvAgreement, 13);
        sViewsWithIds.put(R.id.tvOneLogin, 14);
        sViewsWithIds.put(R.id.tvSwitchLogin, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen listed views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: clPsw comes first though it
        // is slot 7, and etPhoneNumber, slot 1, comes fifth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so any id is accepted and reported as set without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
