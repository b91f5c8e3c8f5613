/*
 * Concrete binding for activity_paint_word_result: it locates the layout's views once, attaches
 * the included toolbar binding and then only passes rebind requests along. Slot 0 is the root
 * LinearLayout, slot 1 the include_toolbar_transparent_record include, and slots 2 to 16 are the
 * views with ids, so mapBindings returns a 17-slot array that the constructor unpacks into the
 * parent's fields. mDirtyFlags is the shared state: invalidateAll and toolbar change notices set
 * bits under the object's lock, and executeBindings clears them and runs the toolbar's pending
 * work.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityPaintWordResultBindingImpl extends ActivityPaintWordResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots in all; the include inside slot 0 stores its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // Example: R.id.tv_tip_desc_new maps to slot 8 here, while in the picture-result layout
        // the same id has slot 9, so slot numbers are only valid per layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.cl_show_fail, 4);
        sViewsWithIds.put(R.id.tv_paint_fail, 5);
        sViewsWithIds.put(R.id.cl_draw_un_show, 6);
        sViewsWithIds.put(R.id.tv_process, 7);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 8);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 9);
        sViewsWithIds.put(R.id.nsv_show_result, 10);
        sViewsWithIds.put(R.id.cv_photo_img, 11);
        sViewsWithIds.put(R.id.iv_photo, 12);
        sViewsWithIds.put(R.id.cl_info, 13);
        sViewsWithIds.put(R.id.tv_paint_copy, 14);
        sViewsWithIds.put(R.id.tv_tip_desc, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityPaintWordResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaintWordResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed field, id 0, for the toolbar; the casts must match the slot
        // numbers above, for example slot 11 cast to CardView as cvPhotoImg.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to identify the root view.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        // Records this binding on the root view, so binding that view again returns this instance.
        setRootTag(root);
        // Schedules the first binding pass with all flags set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full invalidation; any nonzero value here means a pass
                // is pending.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so a full refresh reaches its views
        // too.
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
        // Work pending in the toolbar also counts, because this binding's executeBindings drives
        // the toolbar's pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; any other slot reports no change.
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and requests a rebind; other field ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during the pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards to the toolbar, which does all the binding work; this layout has no expressions
        // of its own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
