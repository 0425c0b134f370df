/*
 * Wires the views of one screen layout into typed fields without binding any data to them. A
 * static table maps each view resource ID to a slot number. The public constructor has mapBindings
 * walk the root view and fill a 47-slot array from that table, and the private constructor casts
 * each slot to the widget type the parent expects. A single dirty flag records whether a rebind is
 * pending. The layout holds no variables, so executeBindings only clears that flag and never
 * writes to a view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAgentTemplateBindingImpl extends ActivityAgentTemplateBinding  {

    /**
     * No nested layouts are included, so mapBindings has no child bindings to build here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource IDs and values are indexes into the bindings array. Slot 0 is
        // kept for the untagged root, so numbering starts at 1 and runs to 46.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.tvIntroTitle, 3);
        sViewsWithIds.put(R.id.tvIntro, 4);
        sViewsWithIds.put(R.id.tvRoleIconTitle, 5);
        sViewsWithIds.put(R.id.clAddIcon, 6);
        sViewsWithIds.put(R.id.clEmptyAdd, 7);
        sViewsWithIds.put(R.id.ivAddIcon, 8);
        sViewsWithIds.put(R.id.tvAddTitle, 9);
        sViewsWithIds.put(R.id.rclPhoto, 10);
        sViewsWithIds.put(R.id.ivPhoto, 11);
        sViewsWithIds.put(R.id.ivArrowNext, 12);
        sViewsWithIds.put(R.id.tvRoleNameTitle, 13);
        sViewsWithIds.put(R.id.etRoleName, 14);
        sViewsWithIds.put(R.id.clIntro, 15);
        sViewsWithIds.put(R.id.tvRoleIntroTitle, 16);
        sViewsWithIds.put(R.id.tvRoleIntroTitle2, 17);
        sViewsWithIds.put(R.id.etRoleIntro, 18);
        sViewsWithIds.put(R.id.tvRoleRemark, 19);
        sViewsWithIds.put(R.id.etRoleRemark, 20);
        sViewsWithIds.put(R.id.clAiQuest, 21);
        sViewsWithIds.put(R.id.tvAiQuestTitle, 22);
        sViewsWithIds.put(R.id.tvAiQuestTitle2, 23);
        sViewsWithIds.put(R.id.tvAiNum, 24);
        sViewsWithIds.put(R.id.llAiAdd, 25);
        sViewsWithIds.put(R.id.ivAiAdd, 26);
        sViewsWithIds.put(R.id.tvAiAdd, 27);
        sViewsWithIds.put(R.id.rclAi, 28);
        sViewsWithIds.put(R.id.tvRoleVoice, 29);
        sViewsWithIds.put(R.id.tvSelectVoice, 30);
        sViewsWithIds.put(R.id.tvRoleBgMusic, 31);
        sViewsWithIds.put(R.id.tvRoleBgMusic2, 32);
        sViewsWithIds.put(R.id.tvSelectBgMusic, 33);
        sViewsWithIds.put(R.id.llExSetting, 34);
        sViewsWithIds.put(R.id.tvExSetting, 35);
        sViewsWithIds.put(R.id.ivExArrow, 36);
        sViewsWithIds.put(R.id.clExSetting, 37);
        sViewsWithIds.put(R.id.tvExSettingTitle, 38);
        sViewsWithIds.put(R.id.flPublic, 39);
        sViewsWithIds.put(R.id.swPublicSetting, 40);
        sViewsWithIds.put(R.id.tvPublicTip, 41);
        sViewsWithIds.put(R.id.flComment, 42);
        sViewsWithIds.put(R.id.swCommentSetting, 43);
        sViewsWithIds.put(R.id.tvCommentTip, 44);
        sViewsWithIds.put(R.id.clBottomView, 45);
        sViewsWithIds.put(R.id.btnConfirm, 46);
    }
    /**
     * The root ConstraintLayout sits in slot 0 and has no entry in the ID table. It is held here
     * because it is not among the views passed to the parent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgentTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 must be the highest slot plus one (46 + 1). If a view is added to the table with slot
        // 47 and this size is not raised, the array write fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityAgentTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent constructor's parameter order, not in slot order. For
        // example, slot 46 (btnConfirm) comes first and slot 6 (clAddIcon) second. Each cast
        // throws ClassCastException if the layout declares a different widget type at that ID. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.ScrollableEditText) bindings[18]
            , (android.widget.EditText) bindings[14]
            , (com.obvatra.sound.hive.android.widget.ScrollableEditText) bindings[20]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[10]
            , (android.widget.Switch) bindings[43]
            , (android.widget.Switch) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that mapping read from the root is cleared. setRootTag then stores this binding
        // on the root view, so a later lookup on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag in use because no variables exist. The write is locked because
     * hasPendingBindings and executeBindings touch the same field, possibly from other threads.
     * requestRebind comes after the lock so scheduling never happens while holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flag. With
     * no child bindings, nothing else is checked.
     */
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
     * No variables are kept. Any id and any value, including null, returns true and nothing is
     * stored or marked dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields, no observable ever reports in, so false tells the base class not to
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag to 0 is all the bind pass does. It makes hasPendingBindings false until
     * the next invalidateAll.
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
