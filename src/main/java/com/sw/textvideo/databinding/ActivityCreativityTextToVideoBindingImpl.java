/*
 * Builds the text-to-video binding from an inflated tree in one pass and keeps the included record
 * toolbar in step with it. Static tables map 31 view ids to slots 2 to 32 and mark slot 1 as the
 * toolbar include under the root in slot 0. The constructor scans the tree with them, passes the
 * slots to the parent in its alphabetical parameter order, and links the toolbar as a contained
 * binding. mDirtyFlags records pending work; executeBindings clears it and forwards the work to
 * the toolbar, since the layout has no expressions or variables of its own.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.textvideo.R;

public class ActivityCreativityTextToVideoBindingImpl extends ActivityCreativityTextToVideoBinding  {

    @NonNull
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 slots: root, toolbar include, then the 31 id-mapped views. The same 33 must be passed
        // to mapBindings, or the array would be too small for the highest index, 32.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 0, the root, contains one include whose binding goes into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_record});
        // Slot numbers here only need to be unique and within 2 to 32. The constructor below reads
        // each view back by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_content, 2);
        sViewsWithIds.put(R.id.et_text_content, 3);
        sViewsWithIds.put(R.id.tv_intelligent_generation, 4);
        sViewsWithIds.put(R.id.tv_clear, 5);
        sViewsWithIds.put(R.id.tv_content_count, 6);
        sViewsWithIds.put(R.id.fl_tag, 7);
        sViewsWithIds.put(R.id.tv_tag_tip, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.fl_setting, 10);
        sViewsWithIds.put(R.id.cl_parameter_setting, 11);
        sViewsWithIds.put(R.id.tv_parameter_tip, 12);
        sViewsWithIds.put(R.id.cl_fun1, 13);
        sViewsWithIds.put(R.id.cl_voice, 14);
        sViewsWithIds.put(R.id.tv_voice, 15);
        sViewsWithIds.put(R.id.cl_ratio, 16);
        sViewsWithIds.put(R.id.tv_ratio, 17);
        sViewsWithIds.put(R.id.cl_fun2, 18);
        sViewsWithIds.put(R.id.cl_resolution, 19);
        sViewsWithIds.put(R.id.tv_resolution, 20);
        sViewsWithIds.put(R.id.cl_duration, 21);
        sViewsWithIds.put(R.id.tv_duration, 22);
        sViewsWithIds.put(R.id.cl_scene, 23);
        sViewsWithIds.put(R.id.tv_scene_tip, 24);
        sViewsWithIds.put(R.id.rv_scene, 25);
        sViewsWithIds.put(R.id.cl_scene_type, 26);
        sViewsWithIds.put(R.id.tv_scene_type_tip, 27);
        sViewsWithIds.put(R.id.rv_scene_type, 28);
        sViewsWithIds.put(R.id.ll_setting_erro, 29);
        sViewsWithIds.put(R.id.cl_video_content_confirm, 30);
        sViewsWithIds.put(R.id.tv_draw_limit, 31);
        sViewsWithIds.put(R.id.tv_video_content_confirm, 32);
  }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreativityTextToVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the filled 33-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCreativityTextToVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical by parameter name, so the slots jump around. For example,
        // cl_duration is slot 21 and comes first, and tv_voice is slot 15 and comes last. The 1 is
        // the one observed field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag below attaches this
        // binding to the root instead.
        this.mboundView0.setTag(null);
        // After this, the toolbar's rebind requests go through this binding rather than being
        // scheduled on their own.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already run, so the all-ones start value of mDirtyFlags is
        // overwritten with 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit (flag 1). The toolbar keeps its own flags, so it
                // is invalidated separately before a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first. Right after construction they are 0x2, so this returns
            // true without asking the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags at 0, pending work can still sit in the toolbar, so the answer
        // depends on it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variable id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that any LiveData it observes follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        // 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0. After invalidateAll this makes 0x3, and executeBindings clears
                    // both bits in one step.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the toolbar runs means a change during the rebind
            // sets a new bit and schedules another pass instead of being dropped.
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
