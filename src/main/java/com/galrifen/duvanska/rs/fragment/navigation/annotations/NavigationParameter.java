package com.galrifen.duvanska.rs.fragment.navigation.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a method or field as a navigation parameter, with the order in which it is set
 * relative to the back stack change.
 */
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface NavigationParameter {
    // Unless stated otherwise, values are set after back stack adjustments.
    SetOrder setOrder() default SetOrder.AFTER_BACK_STACK;
}
