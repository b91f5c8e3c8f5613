/*
 * Concrete binding for the two-photo-to-video layout. It maps the inflated tree into 41 slots and
 * passes 39 views with ids, plus the included transparent toolbar binding, to the parent
 * constructor: 40 view arguments after the local field count. The dirty flags hold bit 0x1 for a
 * change reported by the toolbar and bit 0x2 for invalidate-all. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar, so the
 * include rebinds, reports pending work and observes in step with this binding. No layout
 * variables exist, so the binding keeps no data of its own.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitytCreativityTwoPhotoToVideoBindingImpl extends ActivitytCreativityTwoPhotoToVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 41 covers slot 0 for the root, slot 1 for the include and slots 2 to 40 for the
        // 39 mapped views. The include_toolbar_transparent_record include under the root goes to
        // slot 1 with its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // Each view id is mapped to its slot. For example R.id.cl_confirm maps to 38, and
        // bindings[38] becomes the first view argument of the super call;
        // R.id.tv_video_content_confirm takes the last slot, 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_upload, 2);
        sViewsWithIds.put(R.id.cl_upload1, 3);
        sViewsWithIds.put(R.id.tv_upload1, 4);
        sViewsWithIds.put(R.id.iv_upload1_img, 5);
        sViewsWithIds.put(R.id.iv_zhe1, 6);
        sViewsWithIds.put(R.id.iv_upload1_delete, 7);
        sViewsWithIds.put(R.id.iv_exchange, 8);
        sViewsWithIds.put(R.id.cl_upload2, 9);
        sViewsWithIds.put(R.id.tv_upload2, 10);
        sViewsWithIds.put(R.id.iv_upload2_img, 11);
        sViewsWithIds.put(R.id.iv_zhe2, 12);
        sViewsWithIds.put(R.id.iv_upload2_delete, 13);
        sViewsWithIds.put(R.id.tv_desc_tip, 14);
        sViewsWithIds.put(R.id.tv_intelligent_generation, 15);
        sViewsWithIds.put(R.id.cl_video_content, 16);
        sViewsWithIds.put(R.id.et_text_content, 17);
        sViewsWithIds.put(R.id.tv_get_tip, 18);
        sViewsWithIds.put(R.id.tv_clear, 19);
        sViewsWithIds.put(R.id.tv_content_count, 20);
        sViewsWithIds.put(R.id.fl_tag, 21);
        sViewsWithIds.put(R.id.tv_tag_tip, 22);
        sViewsWithIds.put(R.id.rv_list, 23);
        sViewsWithIds.put(R.id.fl_setting, 24);
        sViewsWithIds.put(R.id.cl_parameter_setting, 25);
        sViewsWithIds.put(R.id.tv_parameter_tip, 26);
        sViewsWithIds.put(R.id.cl_fun1, 27);
        sViewsWithIds.put(R.id.cl_voice, 28);
        sViewsWithIds.put(R.id.tv_voice, 29);
        sViewsWithIds.put(R.id.cl_ratio, 30);
        sViewsWithIds.put(R.id.tv_ratio, 31);
        sViewsWithIds.put(R.id.cl_fun2, 32);
        sViewsWithIds.put(R.id.cl_resolution, 33);
        sViewsWithIds.put(R.id.tv_resolution, 34);
        sViewsWithIds.put(R.id.cl_duration, 35);
        sViewsWithIds.put(R.id.tv_duration, 36);
        sViewsWithIds.put(R.id.ll_setting_erro, 37);
        sViewsWithIds.put(R.id.cl_confirm, 38);
        sViewsWithIds.put(R.id.tv_draw_limit, 39);
        sViewsWithIds.put(R.id.tv_video_content_confirm, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivitytCreativityTwoPhotoToVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the 41-slot array; a slot the walk
        // does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivitytCreativityTwoPhotoToVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, used by the toolbar as field 0. The 40 casts must follow
        // the parent constructor's parameter order, not slot order. Many are ImageView or
        // TextView, so a swapped pair would compile but hand the wrong view to a field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar becomes a child of this binding, so its requests to rebind are routed
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set; a pending 0x1 is dropped because a full pass covers the toolbar
                // too.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so its views are refreshed on the next pass.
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
        // Work pending in the include makes this binding report pending work even when its own
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Without layout variables nothing is stored, and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is handed to the include so that its observations start and
        // stop with this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, the one observed field counted in the constructor; any
            // other id falls through to false.
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which asks for a rebind; every other field
            // id is ignored.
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
            // The flags are snapshotted and zeroed under the lock, so a change made while the pass
            // runs sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings within this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
