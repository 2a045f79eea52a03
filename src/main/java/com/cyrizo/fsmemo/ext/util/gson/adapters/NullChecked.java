package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type whose non-primitive fields are checked for null after deserialization;
 * fields annotated with {@link Nullable} are skipped.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NullChecked {

}
