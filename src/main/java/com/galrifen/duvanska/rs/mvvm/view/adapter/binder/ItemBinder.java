/*
 * Gives the layout resource and binding variable used to show an item.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter.binder;

public interface ItemBinder<T> {

    int getLayoutRes(T item);
    int getBindingVariable(T item);

}
