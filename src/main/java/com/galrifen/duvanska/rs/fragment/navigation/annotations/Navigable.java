package com.galrifen.duvanska.rs.fragment.navigation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a navigation type; holds optional entry and exit animation resource ids
 * ({@code -1} meaning none).
 */
@Target(ElementType.TYPE)
public @interface Navigable {
    /**
     * -1 means no animation, the same sentinel NavigationServiceBase checks.
     */
    int entryAnimation() default -1;
    int exitAnimation() default -1;
}
