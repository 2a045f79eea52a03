/*
 * Marker annotation for classes. It is kept at runtime so reflection can see it, and it is
 * inherited by subclasses of an annotated class.
 */
package com.cyrizo.fsmemo.binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Scoped {
}
