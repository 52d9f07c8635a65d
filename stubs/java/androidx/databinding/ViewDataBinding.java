// A small stand-in for the AndroidX data-binding runtime (not served on Maven Central), written for this
// project from its callers: androidx.databinding.ViewDataBinding, the base of the generated bindings in
// com.galrifen.duvanska.rs.databinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Holds a layout's views and keeps them in step with the observed objects: a change that a subclass's
 * onFieldChange accepts asks for a rebind, which runs executeBindings once on the main thread, however
 * many changes came before it.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * The key under which the root view holds its binding. Resource ids never have the top byte 0xff, so
     * this negative key cannot clash with one (View.setTag refuses keys whose top byte is 0 or 1).
     */
    private static final int BINDING_TAG_KEY = -201;

    private final View mRoot;
    private final PropertyListener[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    /**
     * Set on an included layout's binding: its rebinds run as part of the including binding's.
     */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new PropertyListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Marks every binding dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /**
     * Called when the object observed in slot localFieldId reports property fieldId changed; returns true
     * when that needs a rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * No LiveData is bound in this app, so the owner is only kept.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Posts one executePendingBindings to the main thread unless one is already waiting.
     */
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
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Brings the views up to date now, on the calling thread (the main thread).
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Runs the pending bindings of an included layout as part of the including layout's pass.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    /**
     * Observes observable in slot localFieldId, in place of what that slot observed before (null observes
     * nothing). Returns whether the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener previous = mLocalFieldObservers[localFieldId];
        Observable previousTarget = previous == null ? null : previous.target;
        if (previousTarget == observable) {
            return false;
        }
        if (previous != null) {
            previousTarget.removeOnPropertyChangedCallback(previous);
        }
        mLocalFieldObservers[localFieldId] = observable == null ? null
                : new PropertyListener(this, localFieldId, observable);
        return true;
    }

    /**
     * Lets the root view hold its binding, which keeps the binding alive as long as its views, and lets
     * DataBindingUtil.bind find it.
     */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View root) {
        return (ViewDataBinding) root.getTag(BINDING_TAG_KEY);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout for the generated constructors: slot 0 is the root (tag
     * "layout/<name>_0"), a view tagged "binding_N" goes to slot N, an untagged view whose id is in
     * viewsWithIds to that slot, and a child whose tag is "layout/<included>_0", for an include that
     * includes declares under its parent's slot, is bound as that layout into the include's slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && tagText.startsWith("layout/")) {
            index = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int include = findInclude(includes, index, child.getTag());
                if (include >= 0) {
                    bindings[includes.indexes[index][include]] =
                            DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
                } else {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    /**
     * The position in includes, under the parent's slot, of the layout whose root tag childTag is, or -1.
     */
    private static int findInclude(IncludedLayouts includes, int parentIndex, Object childTag) {
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null) {
            return -1;
        }
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            if (("layout/" + layouts[i] + "_0").equals(childTag)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The layouts included by a layout, by the binding slot of the view they are children of.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * Under the view in slot index: the included layouts' names, their binding slots and layout ids.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Observes one object for a binding's slot. It holds the binding weakly, so an observed view model
     * that outlives a screen's views does not keep their binding; once the binding is gone, the listener
     * removes itself at the next change.
     */
    private static class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        private final Observable target;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
            target.addOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding viewDataBinding = binding.get();
            if (viewDataBinding == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (viewDataBinding.onFieldChange(localFieldId, sender, propertyId)) {
                viewDataBinding.requestRebind();
            }
        }
    }
}
