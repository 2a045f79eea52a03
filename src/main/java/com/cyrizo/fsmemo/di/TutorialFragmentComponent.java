/*
 * Fragment-scoped Dagger component whose single method injects a TutorialFragment.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.FragmentScope;

import dagger.Component;

@Component
@FragmentScope
public interface TutorialFragmentComponent {
	void inject(TutorialFragment fragment);
}
