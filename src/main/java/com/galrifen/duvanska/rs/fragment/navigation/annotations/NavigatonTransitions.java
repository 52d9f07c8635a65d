/*
 * Container annotation holding repeated NavigationTransition annotations.
 */
package com.galrifen.duvanska.rs.fragment.navigation.annotations;

public @interface NavigatonTransitions {
    NavigationTransition[] value();
}
