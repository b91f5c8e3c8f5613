/*
 * Concrete binding for activity_text_video_content that nests two included bindings and keeps them
 * in step with itself. The constructor maps nine view slots, marks toolbar and toolbarStatus as
 * contained, tags the root and invalidates everything. Dirty state is one long with three bits
 * under synchronized(this): 0x4 means full refresh, and 0x1 or 0x2 is set by onFieldChange when an
 * include reports a whole-object change. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on both includes.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTextVideoContentBindingImpl extends ActivityTextVideoContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root, fl_padding, the two includes and five views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The two include tags inside the root (slot 0) are placed in slots 2 and 3, each bound
        // with the layout listed at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_video_content", "include_text_video_status"},
            new int[] {2, 3},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_video_content, com.sw.textvideo.R.layout.include_text_video_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example,
        // tv_paste goes to slot 5, which becomes the last super argument, tvPaste.
        sViewsWithIds.put(R.id.fl_padding, 1);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_paste, 5);
        sViewsWithIds.put(R.id.tv_clear, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityTextVideoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the largest slot index 8 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives two observable fields: local field 0 is toolbar and 1 is
        // toolbarStatus, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.sw.textvideo.databinding.IncludeToolbarVideoContentBinding) bindings[2]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained by this binding, so rebind requests from an include are
        // forwarded to this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it clears the include bits 0x1 and 0x2,
                // which is fine because each include is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; after that, pending work in either include also counts
            // as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // The owner is passed to both includes, so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbar and 1 is toolbarStatus; any other id is untracked and yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarVideoContentBinding) object, fieldId);
            case 1 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarVideoContentBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which signals a change of the whole object, sets the toolbar bit.
            // Returning true makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        switch (fieldId) {
            // This mirrors onChangeToolbar but sets bit 0x2 for toolbarStatus.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include runs its pending bindings now, inside this pass, in the order toolbar then
        // toolbarStatus.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
