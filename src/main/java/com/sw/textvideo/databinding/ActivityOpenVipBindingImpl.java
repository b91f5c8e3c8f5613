/*
 * Concrete binding for activity_open_vip. At construction it walks the inflated tree once with
 * mapBindings, filling a 43-slot array. sViewsWithIds places each view with an id at its index,
 * and sIncludes places the included toolbar binding at index 1. It then passes the array entries
 * to the superclass constructor. The layout declares no variables, so the only binding work is
 * passing invalidation, the lifecycle owner and execution on to the nested toolbar binding.
 * mDirtyFlags records pending work: bit 0 marks a whole-object change on the toolbar and bit 1
 * marks a full invalidate. executeBindings reads and clears these flags under the instance lock.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.BR;
import com.sw.textvideo.R;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    /**
     * Describes the single include. The root, at slot 0, contains one include_toolbar_transparent
     * layout, whose binding is stored at array index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 43 is the root at index 0, the toolbar at index 1, and the 41 views with ids at
        // indices 2 through 42. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Maps each view resource id to its slot in the bindings array. The constructor casts use
        // the same indices; for example, cl_main is stored at 3 and read back as bindings[3].
        // Changing one side without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_subscription_main, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.fl_padding, 4);
        sViewsWithIds.put(R.id.banner_subscription_top, 5);
        sViewsWithIds.put(R.id.vv_course, 6);
        sViewsWithIds.put(R.id.view_course_padding, 7);
        sViewsWithIds.put(R.id.iv_vip_description, 8);
        sViewsWithIds.put(R.id.rv_msg, 9);
        sViewsWithIds.put(R.id.iv_voice, 10);
        sViewsWithIds.put(R.id.rv_subscription_vip_type, 11);
        sViewsWithIds.put(R.id.cl_vip_guide_item, 12);
        sViewsWithIds.put(R.id.cl_vip_main, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.tv_vip_title, 15);
        sViewsWithIds.put(R.id.tv_vip_price, 16);
        sViewsWithIds.put(R.id.cl_integral, 17);
        sViewsWithIds.put(R.id.tv_send_integral_tip, 18);
        sViewsWithIds.put(R.id.tv_send_integral, 19);
        sViewsWithIds.put(R.id.tv_daily_money, 20);
        sViewsWithIds.put(R.id.svga_guide_show_light, 21);
        sViewsWithIds.put(R.id.ll_pay_way, 22);
        sViewsWithIds.put(R.id.tv_subscription_wx_pay, 23);
        sViewsWithIds.put(R.id.tv_subscription_ali_pay, 24);
        sViewsWithIds.put(R.id.tv_function_privilege, 25);
        sViewsWithIds.put(R.id.rv_vip_right, 26);
        sViewsWithIds.put(R.id.tv_subscription_warm_alert, 27);
        sViewsWithIds.put(R.id.tv_subscription_warm_alert_content, 28);
        sViewsWithIds.put(R.id.cl_bottom, 29);
        sViewsWithIds.put(R.id.cl_pay, 30);
        sViewsWithIds.put(R.id.tv_price_now, 31);
        sViewsWithIds.put(R.id.tv_subscription_unlock_vip, 32);
        sViewsWithIds.put(R.id.ll_agree, 33);
        sViewsWithIds.put(R.id.cb_info_agree, 34);
        sViewsWithIds.put(R.id.tv_vip_rule, 35);
        sViewsWithIds.put(R.id.tv_buy_rule, 36);
        sViewsWithIds.put(R.id.cl_no_pay, 37);
        sViewsWithIds.put(R.id.tv_no_pay, 38);
        sViewsWithIds.put(R.id.v_center, 39);
        sViewsWithIds.put(R.id.iv_bg, 40);
        sViewsWithIds.put(R.id.svga_vip, 41);
        sViewsWithIds.put(R.id.iv_vip, 42);
    }
    /**
     * The root ConstraintLayout is kept here only so that its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOpenVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled Object array. The private constructor below needs it
        // before super() runs, which is why the call is chained through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, which is local field
        // id 0 in onFieldChange. Each cast index must match sViewsWithIds, for example
        // bindings[34] for cb_info_agree.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[41]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[7]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view. This leaves the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that the library can return it later from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. The value stays
                // nonzero, so a rebind still happens.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before the rebind request, so the coming pass also rebinds
        // it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that any lifecycle-aware observation in the toolbar follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and asks for a rebind. Changes to a
        // single property return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means that flags set after this point
        // survive to the next pass. The snapshot itself is not used, because there are no
        // expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            if (dirtyFlags != 0) {
                mDirtyFlags = 0;
            }
        }
        // The toolbar's pending bindings are run inside this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
