package com.cyrizo.fsmemo.app.di;

/**
 * Carried by the Gson and JsonConverter providers in ApiModule.
 */
@javax.inject.Scope public @interface DiskQualifier { }
