/*
 * Fills the fields of ActivityTextVideoStoryboardBinding from an inflated storyboard layout and
 * keeps its two included bindings, toolbar and toolbarStatus, in step with it. The public
 * constructor has mapBindings walk the root into a 21-slot array; the private one casts each slot,
 * registers both included bindings as children and calls invalidateAll. Pending work is tracked in
 * mDirtyFlags under a lock on this. Bit 0x1 is for toolbar, 0x2 for toolbarStatus, and 0x4 is set
 * by a full invalidate. executeBindings clears the mask and forwards to both children in turn.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTextVideoStoryboardBindingImpl extends ActivityTextVideoStoryboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 2 and 3 are the two includes inflated inside it, and the rest
        // come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_video_content", "include_text_video_status"},
            new int[] {2, 3},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_video_content, com.sw.textvideo.R.layout.include_text_video_status});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot; for example R.id.sb_voice_speed goes to slot 11, which the
        // private constructor casts to SeekBar and passes as sbVoiceSpeed.
        sViewsWithIds.put(R.id.fl_padding, 1);
        sViewsWithIds.put(R.id.tv_section_count, 4);
        sViewsWithIds.put(R.id.rv_sections, 5);
        sViewsWithIds.put(R.id.rv_style, 6);
        sViewsWithIds.put(R.id.rv_voice, 7);
        sViewsWithIds.put(R.id.tv_voice_volume, 8);
        sViewsWithIds.put(R.id.sb_voice_volume, 9);
        sViewsWithIds.put(R.id.tv_voice_speed, 10);
        sViewsWithIds.put(R.id.sb_voice_speed, 11);
        sViewsWithIds.put(R.id.tv_music_name, 12);
        sViewsWithIds.put(R.id.fl_music, 13);
        sViewsWithIds.put(R.id.tv_music_volume, 14);
        sViewsWithIds.put(R.id.sb_music_volume, 15);
        sViewsWithIds.put(R.id.rg_video_size, 16);
        sViewsWithIds.put(R.id.rb_portrait, 17);
        sViewsWithIds.put(R.id.rb_landscape, 18);
        sViewsWithIds.put(R.id.sw_trailer_title, 19);
        sViewsWithIds.put(R.id.tv_make, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityTextVideoStoryboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoStoryboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for toolbar and 1 for toolbarStatus,
        // matching onFieldChange. Arguments follow the base constructor's order, not slot order,
        // so flMusic comes first but is taken from slot 13.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.Switch) bindings[19]
            , (com.sw.textvideo.databinding.IncludeToolbarVideoContentBinding) bindings[2]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarStatus);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced with 0x4 and
        // a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated directly rather than through bits 0x1 and 0x2, so a full
        // refresh rebinds both included layouts too.
        toolbar.invalidateAll();
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set, otherwise if either child still has work; the
            // first hit returns true.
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's count of 2: 0 is toolbar and 1 is
        // toolbarStatus. Any other id returns false.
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
            case 0: {
                synchronized(this) {
                        // Only field id 0 of toolbar sets bit 0x1; other field ids leave the mask
                        // alone and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits accumulate: if toolbar already set 0x1, a change here makes the
                        // mask 0x3 until executeBindings clears it.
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
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so a change during the pass sets new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
