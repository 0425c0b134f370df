/*
 * Fills ActivityInviteFriendNewBinding for a layout with no binding expressions.
 * ViewDataBinding.mapBindings walks the view tree once into a 31-slot array, and the private
 * constructor passes each slot to the base class, keeping slot 0 for the root ConstraintLayout. A
 * dirty-flag word records that a rebind is pending, and executeBindings only resets it because no
 * view values are computed.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityInviteFriendNewBindingImpl extends ActivityInviteFriendNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 30. A new view added to the layout needs a fresh slot here, a larger
        // array size in the public constructor and a matching argument to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView1, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvRecord, 3);
        sViewsWithIds.put(R.id.flHeroCoins, 4);
        sViewsWithIds.put(R.id.tvRewardBadge, 5);
        sViewsWithIds.put(R.id.clSummaryCard, 6);
        sViewsWithIds.put(R.id.tvTotalCoinTitle, 7);
        sViewsWithIds.put(R.id.tvTotalCoin, 8);
        sViewsWithIds.put(R.id.tvInvitedCount, 9);
        sViewsWithIds.put(R.id.llInviteCodeRow, 10);
        sViewsWithIds.put(R.id.tvMyInviteCodeLabel, 11);
        sViewsWithIds.put(R.id.tvMyInviteCodeValue, 12);
        sViewsWithIds.put(R.id.ivCopyInviteCode, 13);
        sViewsWithIds.put(R.id.clRedeemCard, 14);
        sViewsWithIds.put(R.id.clInviteCodeInfo, 15);
        sViewsWithIds.put(R.id.tvRedeemTitle, 16);
        sViewsWithIds.put(R.id.llTimer, 17);
        sViewsWithIds.put(R.id.tvRemainTime, 18);
        sViewsWithIds.put(R.id.ivPaste, 19);
        sViewsWithIds.put(R.id.llInviteInputContainer, 20);
        sViewsWithIds.put(R.id.tvInviteCodeBox1, 21);
        sViewsWithIds.put(R.id.tvInviteCodeBox2, 22);
        sViewsWithIds.put(R.id.tvInviteCodeBox3, 23);
        sViewsWithIds.put(R.id.tvInviteCodeBox4, 24);
        sViewsWithIds.put(R.id.tvInviteCodeBox5, 25);
        sViewsWithIds.put(R.id.tvInviteCodeBox6, 26);
        sViewsWithIds.put(R.id.etInviteCodeHidden, 27);
        sViewsWithIds.put(R.id.tvConfirmExchange, 28);
        sViewsWithIds.put(R.id.statusBarView, 29);
        sViewsWithIds.put(R.id.ivBack, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteFriendNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the 30 mapped views plus the root; sIncludes is null since no included binding
        // layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityInviteFriendNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, so the slot
        // numbers jump about. For example, etInviteCodeHidden is mapped to 27, so bindings[27] is
        // the fourth view argument, right after the three ConstraintLayouts from slots 15, 14 and
        // 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located the root through its tag; nulling the tag frees it, and setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here; requestRebind schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flags under the same lock that invalidateAll and executeBindings use
                // to write them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the id and value and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind; they start as all ones from the field
            // initializer until the constructor's invalidateAll narrows them to 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
