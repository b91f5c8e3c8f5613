/*
 * Builds ActivitytCreativityAnimationBinding from an inflated activityt_creativity_animation tree.
 * The static tables assign 24 slots: the root ConstraintLayout at 0, the included transparent
 * toolbar at 1, and the views with ids at 2 to 23. mapBindings fills the array, and the private
 * constructor casts each slot to its field. The toolbar is the only observed field, so the dirty
 * flags hold just a toolbar bit and a full-invalidation bit. A binding pass only clears them and
 * runs the toolbar's bindings.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.textvideo.R;

public class ActivitytCreativityAnimationBindingImpl extends ActivitytCreativityAnimationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 matches the slot count passed to mapBindings: root, toolbar and 22 id views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 0 includes include_toolbar_transparent, whose binding
        // goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent});
        // Slot numbers here are the bindings indices the private constructor reads, so changing
        // one means changing its cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_tip, 2);
        sViewsWithIds.put(R.id.tv_tag_tip_more, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.cl_select_show, 6);
        sViewsWithIds.put(R.id.tv_tag_tip_1, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.cl_upload, 9);
        sViewsWithIds.put(R.id.cl_upload_two_1, 10);
        sViewsWithIds.put(R.id.tv_upload_two_1, 11);
        sViewsWithIds.put(R.id.iv_upload_two_1_pic, 12);
        sViewsWithIds.put(R.id.iv_upload_two_1_delete, 13);
        sViewsWithIds.put(R.id.cl_upload_two_2, 14);
        sViewsWithIds.put(R.id.tv_upload_two_2, 15);
        sViewsWithIds.put(R.id.iv_upload_two_2_pic, 16);
        sViewsWithIds.put(R.id.iv_upload_two_2_delete, 17);
        sViewsWithIds.put(R.id.cl_upload_one, 18);
        sViewsWithIds.put(R.id.tv_upload_one, 19);
        sViewsWithIds.put(R.id.iv_upload_one_pic, 20);
        sViewsWithIds.put(R.id.iv_upload_one_delete, 21);
        sViewsWithIds.put(R.id.cl_confirm, 22);
        sViewsWithIds.put(R.id.tv_video_content_confirm, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitytCreativityAnimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an Object array: views at plain slots, the
        // toolbar's binding at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitytCreativityAnimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's field-name order, so slots appear out of order;
        // clConfirm, for example, takes slot 22 first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root after it has served mapBindings.
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding, so its rebind requests go through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and asks for the first pass, so
        // hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a pending toolbar bit is dropped because the toolbar is
                // invalidated directly next.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is read by this layout's bindings, so every call reports success without
        // storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar, the single observed field; other ids return false and
                // trigger nothing.
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, so 0x2 becomes 0x3; any other fieldId leaves the flags
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change arriving while the toolbar binds sets a bit again
            // rather than being lost.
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
