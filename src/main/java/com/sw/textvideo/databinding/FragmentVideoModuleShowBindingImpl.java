/*
 * Fills the two view fields of the refreshable list binding from a two-slot array that mapBindings
 * builds from the inflated tree. Slot 0 is the root SmartRefreshLayout and slot 1 the RecyclerView
 * with id rv_list. After construction the root's tag is cleared, the binding is stored on the root
 * and a first pass is requested; that pass only clears the dirty flag.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.textvideo.R;

public class FragmentVideoModuleShowBindingImpl extends FragmentVideoModuleShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv_list needs an id entry; slot 0 is the root itself.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // variables
    private long mDirtyFlags = -1L;

    public FragmentVideoModuleShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and rv_list at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVideoModuleShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
            root,
            0,
            (SmartRefreshLayout) bindings[0],
            (RecyclerView) bindings[1]
        );
        // The root is the refreshLayout field itself, so no separate private root field is needed;
        // its tag is cleared once it has been found.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting from -1L, 0x1L keeps a pass pending until executeBindings resets the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing bound, the pass only marks the binding up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
