/*
 * Runtime-visible marker annotation for types; because it is @Inherited, a subclass of an
 * annotated class also reports it through reflection.
 */
package com.cyrizo.fsmemo.ext.util.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface InheritedTypeMarker {
}
