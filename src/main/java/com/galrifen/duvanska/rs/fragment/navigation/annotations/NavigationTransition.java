package com.galrifen.duvanska.rs.fragment.navigation.annotations;

import java.lang.annotation.Repeatable;

/**
 * Describes the transitions and shared elements used when navigating from
 * {@link #fromFragment()}. Transition resource ids default to {@code -1} (none).
 */
@Repeatable(NavigatonTransitions.class)
public @interface NavigationTransition {

    /**
     * The fragment navigated away from; repeat this annotation for each source.
     */
    Class<?> fromFragment();

    int enterTransition() default -1;
    int exitTransition() default -1;
    int reenterTransition() default -1;
    int returnTransition() default -1;

    int sharedElementEnterTransition() default -1;
    int sharedElementExitTransition() default -1;

    /**
     * Empty by default, meaning no shared elements.
     */
    SharedElement[] sharedElements() default {};
}
