// Stand-in for androidx.databinding:databinding-runtime (not served here): the base of every
// generated binding. It finds a layout's views by tag and id, binds included layouts as their own
// bindings, and runs pending bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String LAYOUT_TAG = "layout";
    private static final String BINDING_TAG = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Root view → the binding made over it, for DataBindingUtil.getBinding. */
    static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * localFieldCount is ignored, so no field observers exist, and there is no check that the
     * thread has a Looper; the library does both.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Sets a layout variable; each generated binding implements it. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only stores the owner, whereas the library observes its lifecycle and holds requestRebind
     * back until the owner is started, which this stub's requestRebind does not.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Runs what is pending now, from the outermost binding down through the contained ones. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main thread, once until it has run. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-thread Handler and later rebinds even if the root is not attached to a
        // window, whereas the library waits for reattachment and may use Choreographer.
        MAIN.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            ROOTS.put(view, this);
        }
    }

    /**
     * Unlike the library's unbind, which only unregisters field listeners, this one forgets the
     * root, so getBinding returns null, and cancels a posted rebind.
     */
    public void unbind() {
        ROOTS.values().removeIf(binding -> binding == this);
        MAIN.removeCallbacks(mRebindRunnable);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the layout under root and returns its views in the slots the generated class
     * numbered: the root by its "layout/…_N" tag, tagged views by "binding_N", the others by
     * their id in viewsWithIds; an included layout's root becomes the binding of that layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Unlike the library, this walks a view that already has a binding, and it does not group an
     * include's several root views (a merge layout) into one binding.
     */
    private static void collect(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                index = trailingNumber(text);
            } else if (text.startsWith(BINDING_TAG)) {
                index = trailingNumber(text);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindIncluded(bindingComponent, child, bindings, includes, index)) {
                collect(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean bindIncluded(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null
                || !(child.getTag() instanceof String)) {
            return false;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        int suffix = tag.lastIndexOf('_');
        if (!tag.startsWith(LAYOUT_TAG) || slash < 0 || suffix <= slash) {
            return false;
        }
        String name = tag.substring(slash + 1, suffix);
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (names[k].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts included under each slot: their names, the slots their bindings take, their ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
