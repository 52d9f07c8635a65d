/*
 * A base binder, built with a layout and binding variable, that also decides which items it
 * accepts.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter.binder;

public abstract class ConditionalDataBinder<T> extends ItemBinderBase<T> {

    public ConditionalDataBinder(int layoutId, int bindingVariable) {
        super(layoutId, bindingVariable);
    }

    /**
     * True when layoutRes equals the layout id given to the constructor.
     */
    public boolean canHandle(int layoutRes) {
        return this.layoutId == layoutRes;
    }

    public abstract boolean canHandle(T item);
}
