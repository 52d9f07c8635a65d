package com.galrifen.duvanska.rs.fragment.navigation.core;

/**
 * Lets a fragment react to navigation events of {@link NavigationServiceBase}:
 * {@link #onActivate()} is called when the fragment becomes the current one,
 * {@link #onDeactivate()} when another fragment is navigated to or it is left,
 * and {@link #onClose()} when it is removed by going back.
 */
public interface NavigableFragment {

    // Methods are default to minimize boilerplate code.
    default void onActivate() {}

    /**
     * Also called by goBack before onClose.
     */
    default void onDeactivate() {}

    /**
     * Called only from goBack; navigateAndCloseCurrent calls onDeactivate but never this.
     */
    default void onClose() {}


}
