/*
 * Concrete binding for activity_create_temp_role. The constructor scans the inflated tree once
 * with mapBindings into a 20-slot array, guided by the id-to-slot table in the static block. It
 * then casts each slot to the widget type the parent constructor expects. Because the layout has
 * no variables or observed fields, the dirty-flag cycle only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityCreateTempRoleBindingImpl extends ActivityCreateTempRoleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which array slot each view id goes into. sIncludes is null, so no included
     * layouts are resolved.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 19 with slot 0 kept for the root. For example, the view with id
        // clAgentBg is stored in bindings[1].
        sViewsWithIds.put(R.id.clAgentBg, 1);
        sViewsWithIds.put(R.id.ivAgentBg, 2);
        sViewsWithIds.put(R.id.maskView, 3);
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.ctvTitle, 5);
        sViewsWithIds.put(R.id.clLoading, 6);
        sViewsWithIds.put(R.id.lavPb, 7);
        sViewsWithIds.put(R.id.tvLoadTips, 8);
        sViewsWithIds.put(R.id.ivLoadImageError, 9);
        sViewsWithIds.put(R.id.tvLoadErrorTips, 10);
        sViewsWithIds.put(R.id.clBottom, 11);
        sViewsWithIds.put(R.id.tvGenImage, 12);
        sViewsWithIds.put(R.id.rlvPreViewPhotos, 13);
        sViewsWithIds.put(R.id.clAvatar, 14);
        sViewsWithIds.put(R.id.civAvatar, 15);
        sViewsWithIds.put(R.id.tvProgress, 16);
        sViewsWithIds.put(R.id.tvAvatarTitle, 17);
        sViewsWithIds.put(R.id.tvAvatarTip, 18);
        sViewsWithIds.put(R.id.btnConfirm, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateTempRoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root plus 19 id-mapped views, one more than the highest slot,
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTempRoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and then the slots in parameter order. For example,
        // bindings[19] becomes btnConfirm and bindings[4] is passed as a plain View for
        // statusBarView.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[19]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.obvatra.sound.hive.android.widget.CustomMaskColorView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used here, and any nonzero value counts as pending.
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
        // Returns true for every variable id and keeps nothing.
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
            // Only clears the flags, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
