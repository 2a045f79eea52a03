package com.cyrizo.fsmemo.app;

/**
 * Five named states that VisibilityStateConsumer stores into an AtomicEnumReference.
 */
enum VisibilityState {
	SHOWN,
	SHOWING,
	HIDDEN,
	HIDING,
	PROBING
}
