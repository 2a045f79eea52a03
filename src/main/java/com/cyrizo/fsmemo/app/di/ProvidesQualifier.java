package com.cyrizo.fsmemo.app.di;

/**
 * A marker with no members, so every use of it is identical.
 */
@javax.inject.Scope public @interface ProvidesQualifier { }
