/*
 * Supplies the concrete binding for fragment_about_role. The public constructor calls mapBindings,
 * which walks the inflated tree and fills a 42-slot array: slot 0 holds the NestedScrollView root
 * and slots 1 to 41 hold the views whose ids appear in sViewsWithIds. The private constructor
 * casts each slot to its type and hands them all to the parent constructor, then registers the
 * binding on the root and marks it dirty. The layout declares no variables, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags without
 * touching any view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class FragmentAboutRoleBindingImpl extends FragmentAboutRoleBinding  {

    /**
     * Null: no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot where mapBindings stores that view; an id not listed
     * here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is reserved for the root view; for example, the view
        // with id clAboutInfo lands in bindings[1] and reaches the parent constructor as
        // clAboutInfo.
        sViewsWithIds.put(R.id.clAboutInfo, 1);
        sViewsWithIds.put(R.id.clInfo, 2);
        sViewsWithIds.put(R.id.clAbout, 3);
        sViewsWithIds.put(R.id.ivExpend, 4);
        sViewsWithIds.put(R.id.clAgentName, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvAgentName, 7);
        sViewsWithIds.put(R.id.clIntro, 8);
        sViewsWithIds.put(R.id.tvIntroTitle, 9);
        sViewsWithIds.put(R.id.tvIntro, 10);
        sViewsWithIds.put(R.id.clSetting, 11);
        sViewsWithIds.put(R.id.tvSettingTitle, 12);
        sViewsWithIds.put(R.id.tvSetting, 13);
        sViewsWithIds.put(R.id.clRemarks, 14);
        sViewsWithIds.put(R.id.tvRemarksTitle, 15);
        sViewsWithIds.put(R.id.tvRemarks, 16);
        sViewsWithIds.put(R.id.clTimbre, 17);
        sViewsWithIds.put(R.id.tvTimbre, 18);
        sViewsWithIds.put(R.id.tvTimbreDes, 19);
        sViewsWithIds.put(R.id.clAuthInfo, 20);
        sViewsWithIds.put(R.id.tvArchivesTitle, 21);
        sViewsWithIds.put(R.id.tvArchiveTime, 22);
        sViewsWithIds.put(R.id.clUserInfo, 23);
        sViewsWithIds.put(R.id.civAuthorAvatar, 24);
        sViewsWithIds.put(R.id.ivArrowNext, 25);
        sViewsWithIds.put(R.id.tvAuthorName, 26);
        sViewsWithIds.put(R.id.tvSubscribe, 27);
        sViewsWithIds.put(R.id.tvAgentNumber, 28);
        sViewsWithIds.put(R.id.line, 29);
        sViewsWithIds.put(R.id.tvSubscribeNumber, 30);
        sViewsWithIds.put(R.id.clMemory, 31);
        sViewsWithIds.put(R.id.tvImSettingTitle, 32);
        sViewsWithIds.put(R.id.tvTip, 33);
        sViewsWithIds.put(R.id.clUserName, 34);
        sViewsWithIds.put(R.id.tvSettingName, 35);
        sViewsWithIds.put(R.id.tvEditName, 36);
        sViewsWithIds.put(R.id.clUserGender, 37);
        sViewsWithIds.put(R.id.tvEditGender, 38);
        sViewsWithIds.put(R.id.clUserSetting, 39);
        sViewsWithIds.put(R.id.tvUserSetting, 40);
        // The highest slot is 41, which is why mapBindings is asked for 42 entries: one more than
        // the largest index.
        sViewsWithIds.put(R.id.tvEditUserSetting, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public FragmentAboutRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) call because Java allows no statements
        // before it; the array it fills becomes the bindings argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentAboutRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields. Each cast index must match the slot given in
        // sViewsWithIds: bindings[24] is civAuthorAvatar and bindings[3] is clAbout. A mismatched
        // index throws ClassCastException when the types differ and silently swaps views when they
        // match.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            );
        // Slot 0 is the root, cast to NestedScrollView; a different root type in the layout would
        // make this cast fail.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can later return
        // this instance for that view instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags; requestRebind is called only after the lock is released.
        synchronized(this) {
                // One bit is enough because there are no variables; 0x1L simply means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: with no expressions there is no view
            // to update, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
