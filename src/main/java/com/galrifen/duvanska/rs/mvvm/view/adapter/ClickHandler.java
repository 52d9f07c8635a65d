/*
 * Defines a callback that receives the item that was clicked.
 */
package com.galrifen.duvanska.rs.mvvm.view.adapter;

public interface ClickHandler<T> {
    void onClick(T item);
}
