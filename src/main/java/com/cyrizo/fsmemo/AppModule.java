/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.cyrizo.fsmemo;

public final class AppModule {}
