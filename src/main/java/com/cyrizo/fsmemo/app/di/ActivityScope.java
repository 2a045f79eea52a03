package com.cyrizo.fsmemo.app.di;

/**
 * The scope of the activity and of what lives as long as it does.
 */
@javax.inject.Scope public @interface ActivityScope { }
