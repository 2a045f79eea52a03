/*
 * Declares a runtime-visible annotation for types that subclasses of an annotated class also
 * inherit.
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
@interface Marker {}
