/*
 * Builds the play screen binding by mapping its inflated view tree into a slot array once, then
 * passing the typed views to the superclass. The static table assigns slots 1 to 14 by view id,
 * and slot 0 is the ConstraintLayout root, which is kept in a private field. After construction
 * the binding clears the root's tag, stores itself on the root and requests a first pass. That
 * pass only clears the dirty flag, since no variables or observable fields are bound.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;
import com.sw.textvideo.view.marquee.MarqueeView;

public class FragmentPlayBindingImpl extends FragmentPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // fl_padding takes slot 1, the first after the root; slots follow this table, not field
        // order.
        sViewsWithIds.put(R.id.fl_padding, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.iv_play_title, 3);
        sViewsWithIds.put(R.id.rl_play_open_vip, 4);
        sViewsWithIds.put(R.id.tv_play_vip_status, 5);
        sViewsWithIds.put(R.id.lin_mar, 6);
        sViewsWithIds.put(R.id.tv_elipezz, 7);
        sViewsWithIds.put(R.id.svga_step_1, 8);
        sViewsWithIds.put(R.id.svga_step_2, 9);
        sViewsWithIds.put(R.id.svga_step_3, 10);
        sViewsWithIds.put(R.id.cl_play_case, 11);
        sViewsWithIds.put(R.id.tab_play_layout, 12);
        sViewsWithIds.put(R.id.fl_play_default, 13);
        sViewsWithIds.put(R.id.view_play_case, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: appBar is slot 2 (app_bar) and tvElipezz is slot 7 (tv_elipezz), cast to
        // MarqueeView; if the view under that id had another type the cast would throw
        // ClassCastException.
        super(bindingComponent,
            root,
            0,
            (AppBarLayout) bindings[2],
            (ConstraintLayout) bindings[11],
            (FrameLayout) bindings[1],
            (FrameLayout) bindings[13],
            (ImageView) bindings[3],
            (LinearLayout) bindings[6],
            (RelativeLayout) bindings[4],
            (SVGAImageView) bindings[8],
            (SVGAImageView) bindings[9],
            (SVGAImageView) bindings[10],
            (TabLayout) bindings[12],
            (MarqueeView) bindings[7],
            (TextView) bindings[5],
            (ViewPager2) bindings[14]
        );
        // Slot 0 is the root ConstraintLayout, with no superclass field of its own; its tag is
        // cleared once it has been found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(root);
        // Leaves a first pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag starts at -1L; 0x1L keeps it non-zero under the lock until the scheduled pass
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial -1L, means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id is accepted with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // The pass has no expressions to evaluate and only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
