/*
 * Defines a callback that receives the item that was long-pressed.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter;

public interface LongClickHandler<T> {
    void onLongClick(T item);
}
