/*
 * Runnable that requests layout on a drawee view and then gives it a new controller for the image
 * address, using the entry's key as the scale; that key must be a Double or run fails with
 * ClassCastException.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;

import java8.util.function.Consumer;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

final class MountTask implements Runnable {
	private final SimpleDraweeView view;
	private final Map.Entry entry;
	private final Uri uri;
	private final Consumer callback;

	private MountTask(SimpleDraweeView drawee, Map.Entry size, Uri address, Consumer sub) {
		view = drawee;
		entry = size;
		uri = address;
		callback = sub;
	}

	public static Runnable create(SimpleDraweeView view, Map.Entry entry, Uri uri, Consumer callback) {
		return new MountTask(view, entry, uri, callback);
	}

	@Override
	public final void run() {
		view.requestLayout();
		view.setController(MountableImage.buildScaledController(((Double) entry.getKey()).doubleValue(), uri, view, callback));
	}
}
