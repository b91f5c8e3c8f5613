/*
 * Concrete binding for activity_creativity_short_video, built from a 26-slot array that
 * mapBindings fills from the view tree. Slot 0 is the root, slot 1 the included toolbar and slots
 * 2 to 25 come from the id table in the static block. The constructor hands those slots to the
 * parent fields, registers the toolbar as a contained binding and invalidates. Dirty flags are
 * shared between invalidateAll, onChangeToolbar, hasPendingBindings and executeBindings under the
 * object lock. Each pass also runs the toolbar's bindings.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCreativityShortVideoBindingImpl extends ActivityCreativityShortVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bound-view array, matching the count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside the view at index 0, the root. Its layout-name tag is placed in
        // slot 1 and inflated from include_toolbar_transparent_record, so slot 1 holds a binding
        // object rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // Maps each view id to its array slot; mapBindings uses this for views found by id rather
        // than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: et_text_content maps to 2, so bindings[2] is cast to EditText and passed as the
        // etTextContent argument below.
        sViewsWithIds.put(R.id.et_text_content, 2);
        sViewsWithIds.put(R.id.tv_intelligent_generation, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
        sViewsWithIds.put(R.id.tv_content_count, 5);
        sViewsWithIds.put(R.id.fl_tag, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.cl_parameter_setting, 8);
        sViewsWithIds.put(R.id.cl_fun1, 9);
        sViewsWithIds.put(R.id.cl_voice, 10);
        sViewsWithIds.put(R.id.tv_voice, 11);
        sViewsWithIds.put(R.id.cl_ratio, 12);
        sViewsWithIds.put(R.id.tv_ratio, 13);
        sViewsWithIds.put(R.id.cl_fun2, 14);
        sViewsWithIds.put(R.id.cl_resolution, 15);
        sViewsWithIds.put(R.id.tv_resolution, 16);
        sViewsWithIds.put(R.id.cl_duration, 17);
        sViewsWithIds.put(R.id.tv_duration, 18);
        sViewsWithIds.put(R.id.cl_scene, 19);
        sViewsWithIds.put(R.id.rv_scene, 20);
        sViewsWithIds.put(R.id.cl_scene_type, 21);
        sViewsWithIds.put(R.id.rv_scene_type, 22);
        sViewsWithIds.put(R.id.ll_setting_erro, 23);
        sViewsWithIds.put(R.id.cl_video_content_confirm, 24);
        sViewsWithIds.put(R.id.tv_draw_limit, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityCreativityShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Must agree with the IncludedLayouts size above; the indices 0 to 25 used in the
        // constructor all fall inside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCreativityShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count: the toolbar binding, watched as local field 0. The
        // arguments follow field order, not slot order; for example clDuration takes bindings[17]
        // and tvVoice takes bindings[11].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // The root is kept privately, since the parent exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the general flag; the toolbar's own state is reset by the
                // next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent alone would leave the included toolbar's bindings stale.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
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
        // Forwards the owner, so LiveData observation inside the toolbar layout follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, matching the count of 1 given to super.
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the toolbar bit and returns true; any other id returns false
            // and requests no rebind.
            case 0: {
                synchronized(this) {
                        // OR keeps bit 0x2 if it is already set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass, so both update together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
