package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.di.ProvidesQualifier;

import javax.inject.Inject;

/**
 * Stateless; the empty injectable constructor lets the graph create it.
 */
@ProvidesQualifier
public class Helper {
	@Inject
	Helper() {
	}
}
