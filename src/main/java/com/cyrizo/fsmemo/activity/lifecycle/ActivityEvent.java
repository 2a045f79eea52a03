/*
 * Lifecycle events that RxActivity emits from onPause, onResume and onDestroy.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

public enum ActivityEvent {
	PAUSE, RESUME, DESTROY
}
