/*
 * Collects the views of a paint screen layout once, by walking the inflated tree, and hands them
 * to the superclass constructor as typed references. The static table maps view ids to slots in
 * the array that mapBindings fills. The private constructor casts each slot to its widget type,
 * clears the tags of views found by tag, records itself on the root and calls invalidateAll. A
 * dirty flag guarded by the binding's own lock is set by invalidateAll and cleared by
 * executeBindings, which is all a rebind does here.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

public class FragmentMjPaintBindingImpl extends FragmentMjPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 2 to 21; slot 0, the root, and slot 1 have no entry, so mapBindings fills
        // those two from the views' tags rather than from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_skeleton_content, 2);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc, 3);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc_build, 4);
        sViewsWithIds.put(R.id.cl_character_to_paint_desc, 5);
        sViewsWithIds.put(R.id.et_character_to_paint_desc, 6);
        sViewsWithIds.put(R.id.tv_show_text_num, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.tv_paint_desc_example, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
        sViewsWithIds.put(R.id.rv_paint_desc_example, 11);
        sViewsWithIds.put(R.id.tv_paint_size, 12);
        sViewsWithIds.put(R.id.rv_paint_size, 13);
        sViewsWithIds.put(R.id.tv_paint_style, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
        sViewsWithIds.put(R.id.cl_bottom, 17);
        sViewsWithIds.put(R.id.tv_draw_limit, 18);
        sViewsWithIds.put(R.id.rl_paint_confirm, 19);
        sViewsWithIds.put(R.id.tv_paint_confirm, 20);
        sViewsWithIds.put(R.id.tv_need_integral, 21);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentMjPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index 21 in the table; a smaller count
        // would leave no room for the last slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMjPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first view passed
        // is slot 17, the view with id cl_bottom, and the third is slot 1. A local field count of
        // 0 means no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent,
            root,
            0,
            (ConstraintLayout) bindings[17],
            (ConstraintLayout) bindings[5],
            (ConstraintLayout) bindings[1],
            (EditText) bindings[6],
            (View) bindings[2],
            (ConstraintLayout) bindings[19],
            (RecyclerView) bindings[11],
            (RecyclerView) bindings[13],
            (TabLayout) bindings[15],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[8],
            (TextView) bindings[18],
            (TextView) bindings[21],
            (TextView) bindings[20],
            (TextView) bindings[9],
            (TextView) bindings[12],
            (TextView) bindings[14],
            (TextView) bindings[10],
            (TextView) bindings[7],
            (ViewPager2) bindings[16]
        );
        // Slot 1 was located by tag, so its tag is cleared after lookup, as is the root's below.
        this.clExample.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag starts at -1L, every bit set; writing 0x1L under the lock keeps it non-zero
        // until executeBindings runs, and requestRebind schedules that pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1L, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id and value is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can trigger a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only marks the binding up to date.
            mDirtyFlags = 0;
        }
    }
}
