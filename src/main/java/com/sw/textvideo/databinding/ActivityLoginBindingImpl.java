/*
 * Resolves the login layout into a 9-slot array, passes the slots to the parent constructor, and
 * watches the nested account-login binding as its single observed child. A change from that child
 * sets a dirty bit via onFieldChange. executeBindings clears the bits under a lock and runs the
 * child's bindings, since the login layout itself evaluates no expressions. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the child.
 */
package com.sw.textvideo.databinding;
import com.sw.textvideo.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root; 1 to 6 the close icon, title, login row and three login texts; 7 the
        // account include; 8 the agreement text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The account layout is included under slot 0, and its binding goes to slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"activity_account_login"},
            new int[] {7},
            new int[] {com.sw.textvideo.R.layout.activity_account_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_three_login, 3);
        sViewsWithIds.put(R.id.tv_wechat_login, 4);
        sViewsWithIds.put(R.id.tv_qq_login, 5);
        sViewsWithIds.put(R.id.tv_phone_login, 6);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 7, the account binding, is the
        // second argument, and slot 8 comes before slots 6, 5, 2 and 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.sw.textvideo.databinding.ActivityAccountLoginBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes layoutAccount local field 0 so its updates reach onFieldChange.
        setContainedBinding(this.layoutAccount);
        setRootTag(root);
        // Ensures the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; layoutAccount changes use 0x1.
                mDirtyFlags = 0x2L;
        }
        layoutAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding also counts as pending while the account binding has pending work.
        if (layoutAccount.hasPendingBindings()) {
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
        // Keeps lifecycle-aware observers in the account layout on the same owner as this screen.
        layoutAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed object.
                return onChangeLayoutAccount((com.sw.textvideo.databinding.ActivityAccountLoginBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAccount(com.sw.textvideo.databinding.ActivityAccountLoginBinding LayoutAccount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks a change and returns true, so the base class schedules a
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that lands mid-pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAccount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAccount
        flag 1 (0x2L): null
    flag mapping end*/
}
