/*
 * Maps the index fragment's LinearLayout root and seventeen id-bearing views into an eighteen-slot
 * array and casts each slot into the superclass's alphabetical constructor parameters. It keeps a
 * one-bit dirty state for a binding pass that writes no view. The state is read and written under
 * the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentIndexBindingImpl extends FragmentIndexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 17 in the order listed, so fl_top_padding is bindings[1] and
        // rv_index_case is bindings[17]; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_top_padding, 1);
        sViewsWithIds.put(R.id.tv_report, 2);
        sViewsWithIds.put(R.id.rl_index_open_vip, 3);
        sViewsWithIds.put(R.id.tv_index_open_vip, 4);
        sViewsWithIds.put(R.id.iv_article_video, 5);
        sViewsWithIds.put(R.id.iv_svga, 6);
        sViewsWithIds.put(R.id.iv_ai_paint, 7);
        sViewsWithIds.put(R.id.iv_ceshi, 8);
        sViewsWithIds.put(R.id.cl_index_course, 9);
        sViewsWithIds.put(R.id.cl_index_create, 10);
        sViewsWithIds.put(R.id.cl_index_video_script, 11);
        sViewsWithIds.put(R.id.cl_index_article_changed, 12);
        sViewsWithIds.put(R.id.cl_index_gushi, 13);
        sViewsWithIds.put(R.id.cl_index_wenzhang, 14);
        sViewsWithIds.put(R.id.cl_index_video_zibian, 15);
        sViewsWithIds.put(R.id.cl_index_article_xin, 16);
        sViewsWithIds.put(R.id.rv_index_case, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow alphabetical field order, not slot order: clIndexArticleChanged, first
        // here, reads bindings[12], clIndexArticleXin reads bindings[16], and tvReport, last,
        // reads bindings[2]. Each cast must match the view type registered at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The LinearLayout root is kept privately and is not exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 and requests the first pass after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word, because bit 0 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit remains, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is held for any variable, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, observed field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a concurrent invalidateAll is either
        // seen now or left pending; no view update follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
