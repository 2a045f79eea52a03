package com.cyrizo.fsmemo.app.di;

/**
 * The scope of the components that inject a fragment's members.
 */
@javax.inject.Scope public @interface FragmentScope { }
