/*
 * Concrete binding that walks the inflated view tree once and gathers the root plus every view
 * with a listed id into an array. It then casts each array slot and passes it to the abstract
 * parent's constructor. The class stores no variables and observes no fields, so the binding
 * machinery comes down to a single dirty flag. invalidateAll sets the flag and schedules a rebind,
 * and executeBindings clears it without touching any view. The flag is only read and written
 * inside blocks synchronized on the binding, because rebind requests and the binding pass can run
 * on different threads.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public class ActivityGuideQuestionBindingImpl extends ActivityGuideQuestionBinding  {

    /**
     * Left null, so mapBindings creates no nested bindings for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root view,
        // so the indices start at 1. The slot numbers, not the order of the put calls, decide
        // where each view lands, and they must match the indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_guide_0, 1);
        sViewsWithIds.put(R.id.iv_head_0, 2);
        sViewsWithIds.put(R.id.tv_text0, 3);
        sViewsWithIds.put(R.id.cl_guide_1, 4);
        sViewsWithIds.put(R.id.v_center, 5);
        sViewsWithIds.put(R.id.iv_head_1, 6);
        sViewsWithIds.put(R.id.tv_text1, 7);
        sViewsWithIds.put(R.id.tv_text2, 8);
        sViewsWithIds.put(R.id.tv_text3, 9);
        sViewsWithIds.put(R.id.tv_text_boy, 10);
        sViewsWithIds.put(R.id.tv_text_girl, 11);
        sViewsWithIds.put(R.id.tv_text_age, 12);
        sViewsWithIds.put(R.id.tv_age_1, 13);
        sViewsWithIds.put(R.id.tv_age_2, 14);
        sViewsWithIds.put(R.id.tv_age_3, 15);
        sViewsWithIds.put(R.id.tv_age_4, 16);
        sViewsWithIds.put(R.id.tv_go_1, 17);
        sViewsWithIds.put(R.id.tv_go_1_skip, 18);
        sViewsWithIds.put(R.id.cl_guide_2, 19);
        sViewsWithIds.put(R.id.v_center2, 20);
        sViewsWithIds.put(R.id.iv_head_2, 21);
        sViewsWithIds.put(R.id.tv_text_2_1, 22);
        sViewsWithIds.put(R.id.tv_text_2_2, 23);
        sViewsWithIds.put(R.id.tv_text_right, 24);
        sViewsWithIds.put(R.id.tv_text_false, 25);
        sViewsWithIds.put(R.id.tv_go_2, 26);
        sViewsWithIds.put(R.id.tv_go_2_skip, 27);
        sViewsWithIds.put(R.id.cl_guide_6, 28);
        sViewsWithIds.put(R.id.v_center6, 29);
        sViewsWithIds.put(R.id.iv_head_6, 30);
        sViewsWithIds.put(R.id.tv_text_6_1, 31);
        sViewsWithIds.put(R.id.tv_text_6_2, 32);
        sViewsWithIds.put(R.id.tv_answer1, 33);
        sViewsWithIds.put(R.id.tv_answer2, 34);
        sViewsWithIds.put(R.id.tv_answer3, 35);
        sViewsWithIds.put(R.id.tv_go_2_6, 36);
        sViewsWithIds.put(R.id.tv_go_6skip, 37);
        sViewsWithIds.put(R.id.cl_guide_3, 38);
        sViewsWithIds.put(R.id.v_center3, 39);
        sViewsWithIds.put(R.id.iv_head_3, 40);
        sViewsWithIds.put(R.id.tv_text_3_1, 41);
        sViewsWithIds.put(R.id.vv_course, 42);
        sViewsWithIds.put(R.id.svga_video, 43);
        sViewsWithIds.put(R.id.tv_text_3_tip, 44);
        sViewsWithIds.put(R.id.tv_go_3, 45);
        sViewsWithIds.put(R.id.tv_go_3_skip, 46);
        sViewsWithIds.put(R.id.cl_guide_4, 47);
        sViewsWithIds.put(R.id.v_center4, 48);
        sViewsWithIds.put(R.id.iv_head_4, 49);
        sViewsWithIds.put(R.id.tv_text_4_1, 50);
        sViewsWithIds.put(R.id.svga_load_1, 51);
        sViewsWithIds.put(R.id.tv_show_1, 52);
        sViewsWithIds.put(R.id.tv_show_1_process, 53);
        sViewsWithIds.put(R.id.iv_load_1, 54);
        sViewsWithIds.put(R.id.svga_load_2, 55);
        sViewsWithIds.put(R.id.tv_show_2, 56);
        sViewsWithIds.put(R.id.tv_show_2_process, 57);
        sViewsWithIds.put(R.id.iv_load_2, 58);
        sViewsWithIds.put(R.id.svga_load_3, 59);
        sViewsWithIds.put(R.id.tv_show_3, 60);
        sViewsWithIds.put(R.id.tv_show_3_process, 61);
        sViewsWithIds.put(R.id.iv_load_3, 62);
        sViewsWithIds.put(R.id.svga_load_4, 63);
        sViewsWithIds.put(R.id.tv_show_4, 64);
        sViewsWithIds.put(R.id.tv_show_4_process, 65);
        sViewsWithIds.put(R.id.iv_load_4, 66);
        sViewsWithIds.put(R.id.svga_load_5, 67);
        sViewsWithIds.put(R.id.tv_show_5, 68);
        sViewsWithIds.put(R.id.tv_show_5_process, 69);
        sViewsWithIds.put(R.id.iv_load_5, 70);
        sViewsWithIds.put(R.id.svga_load_6, 71);
        sViewsWithIds.put(R.id.tv_show_6, 72);
        sViewsWithIds.put(R.id.tv_show_6_process, 73);
        sViewsWithIds.put(R.id.iv_load_6, 74);
        sViewsWithIds.put(R.id.svga_video_process, 75);
        sViewsWithIds.put(R.id.tv_go_4, 76);
        sViewsWithIds.put(R.id.cl_guide_5, 77);
        sViewsWithIds.put(R.id.v_center5, 78);
        sViewsWithIds.put(R.id.iv_head_5, 79);
        sViewsWithIds.put(R.id.tv_text_5_1, 80);
        sViewsWithIds.put(R.id.tv_text_5_2, 81);
        sViewsWithIds.put(R.id.progressBar, 82);
        sViewsWithIds.put(R.id.tv_text_5_3, 83);
        // 84 is the highest slot. That is why the public constructor asks mapBindings for an array
        // of length 85, the listed slots plus slot 0.
        sViewsWithIds.put(R.id.tv_go_5, 84);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root's hierarchy and puts each view it finds into its mapped slot. A
     * listed id that does not appear in the tree leaves its slot null, and that null is then
     * passed on as the field value.
     */
    public ActivityGuideQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Turns the filled array into typed arguments. It runs after mapBindings has finished, so
     * every slot is final by the time it is read.
     */
    private ActivityGuideQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given above, in the parent constructor's parameter
        // order. For example, clGuide6 is the seventh ConstraintLayout argument but reads
        // bindings[28], the slot given to cl_guide_6, not bindings[7]. A view whose real class
        // differs from its cast throws ClassCastException at construction. The 0 tells the parent
        // there are no local fields to observe.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ProgressBar) bindings[82]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[51]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[55]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[59]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[63]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[67]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[71]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[75]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[29]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[42]
            );
        // Slot 0 holds the root view. It is kept here because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which the library reads while mapping views, so the plain tag is
        // free once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the library can find it from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. invalidateAll lowers
        // it to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag this binding defines, and setting it means rebind
                // everything.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the monitor is released before requesting the
        // rebind. requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings zeroes the flags, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because with no observed local fields no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits under the lock. No view is written, so a binding pass
            // leaves the layout as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
