/*
 * Locates the 25 views of the activity_im_setting layout and fills the view fields declared by
 * ActivityImSettingBinding. A static table gives each of 24 ids a slot, mapBindings fills slots 1
 * to 24 plus slot 0 for the root, and the private constructor passes the slots to the superclass
 * in its parameter order. With no variables and no observable fields, the dirty flag is only set
 * during construction and cleared by executeBindings.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityImSettingBindingImpl extends ActivityImSettingBinding  {

    /**
     * Null: no included layouts, so every slot comes from the id table or from the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are slot indexes; unique slots 1 through 24 leave slot 0
        // for the root, which gives the count of 25 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.rclName, 3);
        sViewsWithIds.put(R.id.tvNameTitle, 4);
        // Example: etName is stored in slot 5; the private constructor casts bindings[5] to
        // EditText and passes it as the seventh view argument, which ActivityImSettingBinding
        // stores in etName.
        sViewsWithIds.put(R.id.etName, 5);
        sViewsWithIds.put(R.id.tvNameNum, 6);
        sViewsWithIds.put(R.id.rclGender, 7);
        sViewsWithIds.put(R.id.tvGenderTitle, 8);
        sViewsWithIds.put(R.id.tvGenderTip, 9);
        sViewsWithIds.put(R.id.clGenderMale, 10);
        sViewsWithIds.put(R.id.ivGenderMale, 11);
        sViewsWithIds.put(R.id.tvGenderMale, 12);
        sViewsWithIds.put(R.id.clGenderFemale, 13);
        sViewsWithIds.put(R.id.ivGenderFemale, 14);
        sViewsWithIds.put(R.id.tvGenderFemale, 15);
        sViewsWithIds.put(R.id.clGenderOther, 16);
        sViewsWithIds.put(R.id.ivGenderOther, 17);
        sViewsWithIds.put(R.id.tvGenderOther, 18);
        sViewsWithIds.put(R.id.rclIntro, 19);
        sViewsWithIds.put(R.id.tvIntroTitle, 20);
        sViewsWithIds.put(R.id.tvIntroTip, 21);
        sViewsWithIds.put(R.id.etIntro, 22);
        sViewsWithIds.put(R.id.tvIntroNum, 23);
        // btnConfirm takes the last slot, 24, yet it is the first view argument below, because
        // arguments follow the superclass parameters rather than slot order.
        sViewsWithIds.put(R.id.btnConfirm, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * A listed id that is missing from the hierarchy leaves its slot null, and that null reaches
     * the superclass field unchanged.
     */
    public ActivityImSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityImSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the absence of observable fields, which is also why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[7]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[19]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout; it is kept in a private field here because
        // ActivityImSettingBinding declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root view's tag so a later library lookup on that view
        // returns it.
        setRootTag(root);
        // Runs after every view is assigned, so the rebind it schedules sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, because no variable has a bit of its own.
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

    /**
     * Returns true for any variableId and stores nothing, so the views are unaffected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, which makes hasPendingBindings false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
