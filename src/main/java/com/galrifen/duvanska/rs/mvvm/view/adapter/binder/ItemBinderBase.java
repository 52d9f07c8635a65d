/*
 * Gives every item the layout id and binding variable fixed at construction, whatever the item is,
 * so an adapter using it has a single view type.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter.binder;

/**
 * Binds every item through the same layout and binding variable.
 */
public class ItemBinderBase<T> implements ItemBinder<T> {

    protected final int bindingVariable;
    protected final int layoutId;

    public ItemBinderBase(int layoutId, int bindingVariable) {
        this.layoutId = layoutId;
        this.bindingVariable = bindingVariable;
    }

    @Override
    public int getLayoutRes(T item) {
        return layoutId;
    }

    @Override
    public int getBindingVariable(T item) {
        return bindingVariable;
    }
}
