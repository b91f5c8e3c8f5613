/*
 * Fills the fields of ActivityTextVideoResultGuide6Binding from an inflated result-guide layout
 * and keeps its included status binding in step with it. The public constructor has mapBindings
 * walk the root into an 8-slot array; the private one casts each slot to its field type, registers
 * the included binding as a child and calls invalidateAll. Pending work is the mDirtyFlags bit
 * mask, read and written under a lock on this: child change callbacks set bits, invalidateAll
 * resets it, and executeBindings takes and clears it before forwarding to toolbarStatus.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTextVideoResultGuide6BindingImpl extends ActivityTextVideoResultGuide6Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 5 is filled by inflating include_text_video_status inside the view in slot 0, the
        // root.
        sIncludes.setIncludes(0, 
            new String[] {"include_text_video_status"},
            new int[] {5},
            new int[] {com.sw.textvideo.R.layout.include_text_video_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_padding, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.save_video, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        // Each id maps to its slot; for example R.id.vv_result goes to slot 6, which the private
        // constructor casts to VideoView and passes as vvResult.
        sViewsWithIds.put(R.id.vv_result, 6);
        sViewsWithIds.put(R.id.tv_video_result_save, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ActivityTextVideoResultGuide6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoResultGuide6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and toolbarStatus is field 0. Arguments
        // follow the base constructor's order, not slot order: saveVideo comes from slot 3 and
        // ivClose from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarStatus);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask becomes 0x2 and a first
        // binding pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this mask has any bit set or the included binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarStatus.hasPendingBindings()) {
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
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        switch (fieldId) {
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
            // Taking and clearing the mask in one locked step means a change that lands during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
