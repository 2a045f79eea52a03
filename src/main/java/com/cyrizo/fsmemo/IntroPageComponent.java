/*
 * Fragment-scoped Dagger component whose one method injects an IntroPageFragment.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.di.FragmentScope;

@dagger.Component
@FragmentScope
public interface IntroPageComponent {

    void injectFragment(IntroPageFragment fragment);

}
