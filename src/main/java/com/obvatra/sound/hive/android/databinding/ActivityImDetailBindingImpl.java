/*
 * Binds the views of an activity layout to typed references while binding no variables and
 * tracking no observable fields. A static table gives each view resource id a slot. The public
 * constructor has the data binding library walk the inflated hierarchy and fill a 98-slot array
 * from that table. The private constructor casts each slot and hands it to the superclass in that
 * constructor's parameter order. One dirty-flag long, guarded by this object's monitor, links
 * invalidateAll, hasPendingBindings and executeBindings, and executeBindings does nothing but
 * clear it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

/**
 * Declares no view fields of its own: every located view is passed up to the
 * ActivityImDetailBinding constructor, and this class supplies only the id table, the casts and
 * the dirty-flag bookkeeping.
 */
public class ActivityImDetailBindingImpl extends ActivityImDetailBinding  {

    /**
     * Null means mapBindings handles no child as an included layout, so every filled slot comes
     * from the id table below or from the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are R.id values and values are slot indexes in the array mapBindings returns; a view
     * whose id is not listed gets no slot and cannot be reached through this binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 97 with no gaps or repeats, and slot 0 is held for the root view,
        // which is why the public constructor asks for 98 slots. Adding a view means a new unused
        // slot here, raising 98, and inserting its cast at the matching position in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: playerView is stored in slot 1, and the private constructor casts bindings[1]
        // to the ExoPlayer PlayerView; if the layout's view with that id were another class, that
        // cast would throw ClassCastException while the binding is being built.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.ivAgentBg, 2);
        sViewsWithIds.put(R.id.clBackTalk, 3);
        sViewsWithIds.put(R.id.tvToTalk, 4);
        sViewsWithIds.put(R.id.clMiddle, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.rlvMsg, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivMore, 9);
        sViewsWithIds.put(R.id.ivAutoPlayVoice, 10);
        sViewsWithIds.put(R.id.clAiExpressAudioPlayer, 11);
        sViewsWithIds.put(R.id.ivAudioBg, 12);
        sViewsWithIds.put(R.id.ivAiExpressAudioCover, 13);
        sViewsWithIds.put(R.id.ivAiExpressAudioToggle, 14);
        sViewsWithIds.put(R.id.tvAiExpressAudioTime, 15);
        sViewsWithIds.put(R.id.ivAiExpressAudioClose, 16);
        sViewsWithIds.put(R.id.clBottomBlur, 17);
        sViewsWithIds.put(R.id.clBottomMenu, 18);
        sViewsWithIds.put(R.id.clArs, 19);
        sViewsWithIds.put(R.id.rlvArs, 20);
        sViewsWithIds.put(R.id.tvArsLoading, 21);
        sViewsWithIds.put(R.id.cardView, 22);
        sViewsWithIds.put(R.id.clMsgOperate, 23);
        sViewsWithIds.put(R.id.clSendPhoto, 24);
        sViewsWithIds.put(R.id.rclSendPhoto, 25);
        sViewsWithIds.put(R.id.ivSendPhoto, 26);
        sViewsWithIds.put(R.id.ivSendLoading, 27);
        sViewsWithIds.put(R.id.ivDelPhoto, 28);
        sViewsWithIds.put(R.id.clAiToolMenu, 29);
        sViewsWithIds.put(R.id.tvAiToolTitle, 30);
        sViewsWithIds.put(R.id.tvAiToolSubTitle, 31);
        sViewsWithIds.put(R.id.ivAiToolClose, 32);
        sViewsWithIds.put(R.id.llActionsMenu, 33);
        sViewsWithIds.put(R.id.llAiToolActions, 34);
        sViewsWithIds.put(R.id.tvAiToolRewriteTip, 35);
        sViewsWithIds.put(R.id.vAiActionsDivider, 36);
        sViewsWithIds.put(R.id.llAiToolSections, 37);
        sViewsWithIds.put(R.id.llAiToolFooterContainer, 38);
        sViewsWithIds.put(R.id.tvAiToolFooterCenter, 39);
        sViewsWithIds.put(R.id.llAiToolFooterRow, 40);
        sViewsWithIds.put(R.id.tvAiToolFooterLeft, 41);
        sViewsWithIds.put(R.id.tvAiToolFooterRight, 42);
        sViewsWithIds.put(R.id.vAiToolDivider, 43);
        sViewsWithIds.put(R.id.ivAiToolCenterSend, 44);
        sViewsWithIds.put(R.id.topContentBarrier, 45);
        sViewsWithIds.put(R.id.rightActionBarrier, 46);
        // Slots 47 and 48 hold the message EditText and the RecordButton; both are cast to those
        // exact types in the private constructor.
        sViewsWithIds.put(R.id.etImSendMsg, 47);
        sViewsWithIds.put(R.id.tvToSpeak, 48);
        sViewsWithIds.put(R.id.ivMic, 49);
        sViewsWithIds.put(R.id.ivKeyboard, 50);
        sViewsWithIds.put(R.id.ivBtnAr, 51);
        sViewsWithIds.put(R.id.ivAddPhoto, 52);
        sViewsWithIds.put(R.id.ivSendMsg, 53);
        sViewsWithIds.put(R.id.clAgentInfo, 54);
        sViewsWithIds.put(R.id.clAuthInfo, 55);
        sViewsWithIds.put(R.id.tvName, 56);
        sViewsWithIds.put(R.id.ivOfficeTag, 57);
        sViewsWithIds.put(R.id.ivArrowRight, 58);
        sViewsWithIds.put(R.id.tvTalkNum, 59);
        sViewsWithIds.put(R.id.clShare, 60);
        sViewsWithIds.put(R.id.tvComment, 61);
        sViewsWithIds.put(R.id.tvShare, 62);
        sViewsWithIds.put(R.id.tvLike, 63);
        sViewsWithIds.put(R.id.hsvAiTools, 64);
        sViewsWithIds.put(R.id.tvAiExpress, 65);
        sViewsWithIds.put(R.id.tvAiComic, 66);
        sViewsWithIds.put(R.id.tvAiNovel, 67);
        sViewsWithIds.put(R.id.tvAiNote, 68);
        sViewsWithIds.put(R.id.tvAiDynamicAvatar, 69);
        sViewsWithIds.put(R.id.tvAiTag, 70);
        sViewsWithIds.put(R.id.clMore, 71);
        sViewsWithIds.put(R.id.outView, 72);
        sViewsWithIds.put(R.id.clMoreMenu, 73);
        sViewsWithIds.put(R.id.clMenu, 74);
        sViewsWithIds.put(R.id.tvImTitle, 75);
        sViewsWithIds.put(R.id.clImSetting, 76);
        sViewsWithIds.put(R.id.tvTitle, 77);
        sViewsWithIds.put(R.id.tvEditName, 78);
        sViewsWithIds.put(R.id.tvGender, 79);
        sViewsWithIds.put(R.id.tvEditGender, 80);
        sViewsWithIds.put(R.id.tvUserSetting, 81);
        sViewsWithIds.put(R.id.tvEditUserSetting, 82);
        sViewsWithIds.put(R.id.tvVoiceSetting, 83);
        sViewsWithIds.put(R.id.clVoiceSetting, 84);
        sViewsWithIds.put(R.id.tvAutoPlayBg, 85);
        sViewsWithIds.put(R.id.swAutoPlayBg, 86);
        sViewsWithIds.put(R.id.tvVolume, 87);
        sViewsWithIds.put(R.id.tvVolumeValue, 88);
        sViewsWithIds.put(R.id.seekBar, 89);
        sViewsWithIds.put(R.id.tvContactSetting, 90);
        sViewsWithIds.put(R.id.clContactSetting, 91);
        sViewsWithIds.put(R.id.clToChat, 92);
        sViewsWithIds.put(R.id.tvChat, 93);
        sViewsWithIds.put(R.id.tvToContact, 94);
        sViewsWithIds.put(R.id.clBindCards, 95);
        sViewsWithIds.put(R.id.tvAssCard, 96);
        sViewsWithIds.put(R.id.rclCards, 97);
    }

    /**
     * mapBindings returns an Object[] of length 98 indexed by slot; a listed id that is not found
     * in the hierarchy leaves its entry null, and the casts pass that null on unchanged.
     */
    public ActivityImDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * The array exists only for this call; nothing keeps it after the superclass has received the
     * views.
     */
    private ActivityImDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the local field count of 0, the casts are positional, so their order must follow
        // the superclass constructor's parameters rather than slot order: the CardView from slot
        // 22 comes first, and the root from slot 0 appears near the middle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.core.widget.NestedScrollView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.EditText) bindings[47]
            , (android.widget.HorizontalScrollView) bindings[64]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[72]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[89]
            , (android.view.View) bindings[6]
            , (android.widget.Switch) bindings[86]
            , (androidx.constraintlayout.widget.Barrier) bindings[45]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[94]
            , (com.obvatra.sound.hive.android.widget.RecordButton) bindings[48]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[43]
            );
        // Clears the tag on the root layout view before this binding records itself on root.
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so a later library lookup on the same view
        // returns this object instead of mapping the hierarchy again.
        setRootTag(root);
        // Runs last, after every view has been handed to the superclass, so the rebind it
        // schedules never sees a partly built binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the library to schedule executeBindings rather than
     * running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x1 is the only bit this
                // binding ever uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the library queues
        // the rebind.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, since invalidateAll leaves the
     * flag non-zero; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings write it
        // under, so a change made on one thread is seen on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, so calling it never changes what the
     * views show.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with no observable fields registered, no property change can mark this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; there are no expressions to evaluate, so the views keep whatever state
     * other code sets on them directly.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again; the
            // all-ones field initializer never reaches this point, because the constructor's
            // invalidateAll overwrites it with 1 first.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
