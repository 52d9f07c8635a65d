package com.galrifen.duvanska.rs.fragment.navigation.core;

/**
 * Implemented by a fragment that wants to react to a back press itself.
 */
public interface OnBackPressedListener {
    /**
     * Called when the back button is pressed.
     *
     * @return <code>false</code> if the fragment can be popped,
     *         <code>true</code> if the fragment handles this event itself
     */
    boolean onBackPressed();
}
