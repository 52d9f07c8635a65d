/*
 * Declares a member-less marker annotation usable only on type declarations.
 */
package com.galrifen.duvanska.rs.modules.user;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface AutoFactory {
}
