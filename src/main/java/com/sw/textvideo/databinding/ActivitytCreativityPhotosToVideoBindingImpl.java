/*
 * Concrete binding for the photos-to-video layout. Its constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 50-slot array, then passes the slots to the parent constructor in
 * the parent's parameter order. The layout declares no variables, so the only live binding work is
 * keeping the included toolbar binding in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to toolbar. mDirtyFlags, guarded by
 * synchronized(this), records pending work. Bit 0 is set when the toolbar reports a change and bit
 * 1 by invalidateAll, and executeBindings clears both before rebinding the toolbar.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitytCreativityPhotosToVideoBindingImpl extends ActivitytCreativityPhotosToVideoBinding {

    /**
     * Slot 0, the root, contains one include of include_toolbar_transparent_record, whose binding
     * is stored in slot 1. mapBindings uses this entry to build a toolbar binding there instead of
     * a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 slots: root in 0, toolbar in 1, and the 48 views found by id in 2 to 49. The same 50
        // is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // Gives each view the class keeps a fixed slot. The private constructor reads these slots,
        // so changing an entry here means changing the matching index there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload1, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_upload1, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload1_img, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_zhe1, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload1_delete, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload2, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_upload2, 9);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload2_img, 10);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_zhe2, 11);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload2_delete, 12);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload3, 13);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_upload3, 14);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload3_img, 15);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_zhe3, 16);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload3_delete, 17);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload4, 18);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_upload4, 19);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload4_img, 20);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_zhe4, 21);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload4_delete, 22);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_desc_tip, 23);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_intelligent_generation, 24);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_video_content, 25);
        sViewsWithIds.put(com.sw.textvideo.R.id.et_text_content, 26);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_get_tip, 27);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_clear, 28);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_content_count, 29);
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_tag, 30);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_tag_tip, 31);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_list, 32);
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_setting, 33);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_parameter_setting, 34);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_parameter_tip, 35);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_fun1, 36);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_voice, 37);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_voice, 38);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_ratio, 39);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_ratio, 40);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_fun2, 41);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_resolution, 42);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_resolution, 43);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_duration, 44);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_duration, 45);
        sViewsWithIds.put(com.sw.textvideo.R.id.ll_setting_erro, 46);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_confirm, 47);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_draw_limit, 48);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_video_content_confirm, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run before super(...), and Java allows no statement before it. Its result
     * is therefore passed through this(...) to a second constructor, which uses the array both for
     * super and for mboundView0.
     */
    public ActivitytCreativityPhotosToVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivitytCreativityPhotosToVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed slot, id 0, the toolbar. Arguments follow the
        // parent's parameter order, not slot order. For example, clConfirm comes first and reads
        // bindings[47], the slot sViewsWithIds gives cl_confirm, while clUpload reads bindings[2].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[26]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            );
        // The root layout has no field in the parent, so it is kept here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout set on the root for mapBindings to find it; setRootTag below
        // then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        // Records this binding as the toolbar's containing binding, so a rebind requested by the
        // toolbar is scheduled through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 (flag 1) rather than OR-ing, which drops any pending toolbar
     * bit. It then marks the toolbar fully dirty itself and schedules one rebind for both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when a flag is set here or the toolbar has its own pending work. The lock covers only
     * the read of mDirtyFlags, not the toolbar call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes no action for any id or value and always reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables
        return true;
    }

    /**
     * Passes the same owner to the toolbar, so both bindings observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is watched; any other id returns false, which requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole toolbar object. In that case it ORs in flag 0
     * (0x1), keeping flag 1, and returns true so a rebind follows. Any other fieldId returns
     * false.
     */
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before the toolbar rebinds. A change reported during that
     * pass then sets fresh bits and leads to another pass instead of being erased.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
