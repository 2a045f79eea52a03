/*
 * Empty type that Dagger builds through its @Inject constructor, once per activity scope.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class Helper {
	@Inject
	Helper() {
	}
}
