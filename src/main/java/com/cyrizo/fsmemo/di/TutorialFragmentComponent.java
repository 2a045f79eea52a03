package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.app.di.ThreadQualifier;

import dagger.Component;

/**
 * Dagger component with a single entry point that injects a TutorialFragment.
 */
@Component
@ThreadQualifier
public interface TutorialFragmentComponent {
	void inject(TutorialFragment fragment);
}
