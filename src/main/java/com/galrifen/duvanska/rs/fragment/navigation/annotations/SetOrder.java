package com.galrifen.duvanska.rs.fragment.navigation.annotations;

/**
 * Determines when navigation parameters should be set for a navigation.
 */
public enum SetOrder {
    /**
     * Indicates that parameters should be set before back stack adjustments have taken place.
     */
    BEFORE_BACK_STACK,

    /**
     * Indicates that parameters should be set after back stack adjustments have taken place.
     */
    AFTER_BACK_STACK
}
