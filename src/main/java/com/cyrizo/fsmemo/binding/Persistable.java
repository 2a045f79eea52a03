/*
 * Runtime-visible, inherited type annotation that has one required flag, enabled, with no default
 * value.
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
@interface Persistable {
  boolean enabled();
}
