package com.galrifen.duvanska.rs.fragment.navigation.annotations;

/**
 * Pairs a view id with the transition name it shares.
 */
public @interface SharedElement {
    // View id of the shared element
    int id();

    // Transition name of the element
    String value();
}
