/*
 * Fills the picture paint binding's view fields from one walk of the inflated tree and keeps the
 * root view in a private field. The static table gives each view id its slot in the array that
 * mapBindings returns, and the private constructor casts those slots in the superclass's parameter
 * order. After that the constructor clears the root's tag, records the binding on the root and
 * calls invalidateAll. The dirty flag, read and written under the binding's lock, is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to apply.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public class FragmentPicturePaintBindingImpl extends FragmentPicturePaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 19 has an id entry; only slot 0, the root, is found without one.
        sViewsWithIds.put(R.id.cl_picture_to_paint, 1);
        sViewsWithIds.put(R.id.tv_paint_disc, 2);
        sViewsWithIds.put(R.id.cl_upload, 3);
        sViewsWithIds.put(R.id.tv_upload, 4);
        sViewsWithIds.put(R.id.cl_img, 5);
        sViewsWithIds.put(R.id.iv_upload_img, 6);
        sViewsWithIds.put(R.id.tv_reload_img, 7);
        sViewsWithIds.put(R.id.cl_similarity, 8);
        sViewsWithIds.put(R.id.tv_paint_similarity, 9);
        sViewsWithIds.put(R.id.sb_similarity, 10);
        sViewsWithIds.put(R.id.tv_similarity, 11);
        sViewsWithIds.put(R.id.tv_paint_style, 12);
        sViewsWithIds.put(R.id.rv_paint_style, 13);
        sViewsWithIds.put(R.id.tv_paint_size, 14);
        sViewsWithIds.put(R.id.rv_paint_size, 15);
        sViewsWithIds.put(R.id.tv_draw_limit, 16);
        sViewsWithIds.put(R.id.cl_paint_confirm, 17);
        sViewsWithIds.put(R.id.tv_paint_confirm, 18);
        sViewsWithIds.put(R.id.tv_need_integral, 19);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentPicturePaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19, the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPicturePaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order decides the argument order: clImg comes first and is slot 5 (cl_img),
        // clPaintConfirm is slot 17 and clPictureToPaint is slot 1, cast to LinearLayout; a view
        // of another type there would make the cast throw ClassCastException.
        super(bindingComponent,
            root,
            0,
            (ConstraintLayout) bindings[5],
            (ConstraintLayout) bindings[17],
            (LinearLayout) bindings[1],
            (ConstraintLayout) bindings[8],
            (ConstraintLayout) bindings[3],
            (ImageView) bindings[6],
            (RecyclerView) bindings[15],
            (RecyclerView) bindings[13],
            (SeekBar) bindings[10],
            (TextView) bindings[16],
            (TextView) bindings[19],
            (TextView) bindings[18],
            (TextView) bindings[2],
            (TextView) bindings[9],
            (TextView) bindings[14],
            (TextView) bindings[12],
            (TextView) bindings[7],
            (TextView) bindings[11],
            (TextView) bindings[4]
        );
        // Slot 0 is the NestedScrollView root; the superclass has no field for it, so it is kept
        // here, and its tag is cleared once it has been found.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Starts with a pending pass so the binding reports pending work until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag begins at -1L; 0x1L keeps it non-zero, and requestRebind schedules
        // executeBindings to clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writes gives callers on any thread one consistent
            // value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 local field count passed to the
        // superclass.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no expression updates any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
