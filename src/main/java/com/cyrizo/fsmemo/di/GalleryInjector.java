/*
 * A fragment-scoped Dagger component whose only job is to inject members into a GalleryFragment.
 */
package com.cyrizo.fsmemo.di;

@dagger.Component
@com.cyrizo.fsmemo.app.di.FragmentScope
public interface GalleryInjector {

    void injectMembers(GalleryFragment target);
}
