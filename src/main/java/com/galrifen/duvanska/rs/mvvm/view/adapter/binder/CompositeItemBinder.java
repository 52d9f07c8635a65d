/*
 * For each item, the first binder in constructor order whose canHandle accepts it answers both the
 * layout and the binding-variable lookups. If no binder accepts the item, either lookup throws
 * IllegalStateException.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter.binder;

public class CompositeItemBinder<T> implements ItemBinder<T> {

    private final ConditionalDataBinder<T>[] conditionalDataBinders;

    /**
     * Order of the arguments sets priority when more than one binder accepts the same item.
     */
    public CompositeItemBinder(ConditionalDataBinder<T> ... conditionalDataBinders) {
        this.conditionalDataBinders = conditionalDataBinders;
    }

    @Override
    public int getLayoutRes(T item) {
        for (ConditionalDataBinder<T> binder : conditionalDataBinders) {
            if (binder.canHandle(item)) {
                return binder.getLayoutRes(item);
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public int getBindingVariable(T item) {
        for (ConditionalDataBinder<T> binder : conditionalDataBinders) {
            if (binder.canHandle(item)) {
                return binder.getBindingVariable(item);
            }
        }
        throw new IllegalStateException();
    }
}
