/*
 * Connects the word paint layout's views to FragmentWordPaintBinding with one walk of the inflated
 * tree. sViewsWithIds assigns each id a slot. The private constructor reads those slots in the
 * base constructor's alphabetical parameter order and keeps the root NestedScrollView privately.
 * After construction one binding pass is pending. That pass only clears the dirty flags, because
 * no variable or observable field drives these views.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWordPaintBindingImpl extends FragmentWordPaintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the ids' order in the layout, 1 to 11. Slot 0 is the root.
        sViewsWithIds.put(R.id.et_character_to_paint_desc, 1);
        sViewsWithIds.put(R.id.tv_show_text_num, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc_build, 4);
        sViewsWithIds.put(R.id.rv_paint_desc_example, 5);
        sViewsWithIds.put(R.id.rv_paint_style, 6);
        sViewsWithIds.put(R.id.rv_paint_size, 7);
        sViewsWithIds.put(R.id.tv_draw_limit, 8);
        sViewsWithIds.put(R.id.rl_paint_confirm, 9);
        sViewsWithIds.put(R.id.tv_paint_confirm, 10);
        sViewsWithIds.put(R.id.tv_need_integral, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    public FragmentWordPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root NestedScrollView at 0 and the eleven ids at 1 to 11. The count must
        // stay one above the highest mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWordPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slots are out of
        // sequence. For example, rvPaintSize takes slot 7 and rvPaintStyle slot 6, matching
        // rv_paint_size to 7 and rv_paint_style to 6 above. Swapping those two would compile,
        // because both are RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag once the root has been taken from slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a pass. Field initializers have run by now, so
        // this value replaces the all-ones start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared together under the lock. hasPendingBindings reports
            // false after this until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
