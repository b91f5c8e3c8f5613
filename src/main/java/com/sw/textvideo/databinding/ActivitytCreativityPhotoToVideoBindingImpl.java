/*
 * Concrete binding for the photo-to-video layout. It maps the inflated tree into 27 slots and
 * passes the 25 views with ids, plus the included transparent toolbar binding, to the parent
 * constructor in that constructor's parameter order. Dirty bit 0x1 records a change reported by
 * the toolbar and 0x2 records invalidate-all. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the toolbar, so the include stays in step with this
 * binding. The layout declares no variables.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitytCreativityPhotoToVideoBindingImpl extends ActivitytCreativityPhotoToVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 covers the root in slot 0, the include in slot 1 and the id views in slots 2
        // to 26. The include_toolbar_transparent_record include under the root lands in slot 1
        // with its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // Maps view ids to slots; for example R.id.tv_clear maps to 9, so bindings[9] is later
        // cast to ImageView for the tvClear parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_upload, 2);
        sViewsWithIds.put(R.id.cl_img, 3);
        sViewsWithIds.put(R.id.iv_upload1_img, 4);
        sViewsWithIds.put(R.id.iv_upload1_delete, 5);
        sViewsWithIds.put(R.id.tv_intelligent_generation, 6);
        sViewsWithIds.put(R.id.et_text_content, 7);
        sViewsWithIds.put(R.id.tv_get_tip, 8);
        sViewsWithIds.put(R.id.tv_clear, 9);
        sViewsWithIds.put(R.id.tv_content_count, 10);
        sViewsWithIds.put(R.id.fl_tag, 11);
        sViewsWithIds.put(R.id.rv_list, 12);
        sViewsWithIds.put(R.id.cl_parameter_setting, 13);
        sViewsWithIds.put(R.id.cl_fun1, 14);
        sViewsWithIds.put(R.id.cl_voice, 15);
        sViewsWithIds.put(R.id.tv_voice, 16);
        sViewsWithIds.put(R.id.cl_ratio, 17);
        sViewsWithIds.put(R.id.tv_ratio, 18);
        sViewsWithIds.put(R.id.cl_fun2, 19);
        sViewsWithIds.put(R.id.cl_resolution, 20);
        sViewsWithIds.put(R.id.tv_resolution, 21);
        sViewsWithIds.put(R.id.cl_duration, 22);
        sViewsWithIds.put(R.id.tv_duration, 23);
        sViewsWithIds.put(R.id.ll_setting_erro, 24);
        sViewsWithIds.put(R.id.cl_confirm, 25);
        sViewsWithIds.put(R.id.tv_draw_limit, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivitytCreativityPhotoToVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 27-slot array in one walk of the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitytCreativityPhotoToVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the toolbar as field 0. The casts follow the
        // parent's parameter order, from clConfirm (slot 25) through tvVoice (slot 16); slot order
        // is not followed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 drops a pending 0x1, because the full pass covers the toolbar
                // anyway.
                mDirtyFlags = 0x2L;
        }
        // The include is marked for a full refresh as well.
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
        // Pending work in the include makes this binding report pending work too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the include so that observations inside it follow the
        // activity's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar, matching the single local field passed to the constructor.
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids
            // return false.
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
            // Taking and clearing the flags under the lock means a change arriving during the pass
            // sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
