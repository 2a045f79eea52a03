/*
 * Dagger component whose only method injects a ZooPageFragment's members.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component
@FragmentScope
public interface ZooComponent {

    void inject(ZooPageFragment target);
}
