/*
 * Binds the fragment_mine layout. A static table maps 22 view ids to slots 1–22 of the array that
 * mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts those
 * slots into the parent's fields. No variable or observed field is wired up, so the dirty flags
 * track a single bit. Construction calls invalidateAll, which sets that bit and requests a rebind.
 * executeBindings then clears the bit under this object's lock without touching any view.
 * hasPendingBindings reads the same bit, so it stays true until the first executeBindings pass.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Left null; no included layouts are resolved for this tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example, R.id.iv_svga
        // maps to 10, so bindings[10] becomes ivSvga.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_padding, 1);
        sViewsWithIds.put(R.id.cv_mine_head, 2);
        sViewsWithIds.put(R.id.iv_mine_head, 3);
        sViewsWithIds.put(R.id.tv_mine_name, 4);
        sViewsWithIds.put(R.id.tv_mine_user_id, 5);
        sViewsWithIds.put(R.id.tv_mine_user_info, 6);
        sViewsWithIds.put(R.id.tv_login, 7);
        sViewsWithIds.put(R.id.iv_customer_service, 8);
        sViewsWithIds.put(R.id.cl_mine_open_vip, 9);
        sViewsWithIds.put(R.id.iv_svga, 10);
        sViewsWithIds.put(R.id.tv_mine_video, 11);
        sViewsWithIds.put(R.id.tv_mine_video_title, 12);
        sViewsWithIds.put(R.id.tv_mine_picture, 13);
        sViewsWithIds.put(R.id.tv_mine_picture_title, 14);
        sViewsWithIds.put(R.id.tv_mine_integral, 15);
        sViewsWithIds.put(R.id.tv_mine_integral_title, 16);
        sViewsWithIds.put(R.id.tv_mine_online_server, 17);
        sViewsWithIds.put(R.id.tv_mine_complaint_suggestion, 18);
        sViewsWithIds.put(R.id.tv_mine_about_us, 19);
        sViewsWithIds.put(R.id.tv_mine_user_agreement, 20);
        sViewsWithIds.put(R.id.tv_mine_privacy_policy, 21);
        sViewsWithIds.put(R.id.tv_mine_vip_agreement, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the root at slot 0 plus the 22 slots listed above. Adding an id
        // to the table needs this count raised to match, or the new slot index will fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts follow the parent's parameter order, not
        // slot order; for example, the first view argument, clMineOpenVip, comes from bindings[9].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it no longer carries the marker used while mapping. setRootTag
        // then stores this binding on the root, so later lookups of the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the field initializer has set all bits, this narrows the flags to 0x1L and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; the flag mapping at the end ties it to no variable.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value and the
            // 0x1L set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock. A concurrent invalidateAll is
        // therefore either consumed here or leaves its bit for the next pass.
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
