/*
 * Inflates a drawee view into the given wrapper and keeps its size, scale, position and image
 * controller in step with three streams: the current scale, the source scale and the wrapper's
 * layout changes. Each distinct combined state recomputes the view's pixel height from the
 * measure's width and base size. It rounds that height up and scales the view by the rounding
 * remainder, so the drawn height matches the exact value. The view is returned at once, and later
 * updates arrive through the subscription.
 */
package com.cyrizo.fsmemo.metadata.mount;

import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java8.util.function.Consumer;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.domain.DisplayMeasure;
import com.cyrizo.fsmemo.ext.domain.SizeWithDepth;
import com.cyrizo.fsmemo.ext.util.Cell;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.LayoutChanges;
import com.cyrizo.fsmemo.ext.domain.Size;
import com.facebook.drawee.view.SimpleDraweeView;

import java.beans.ConstructorProperties;

import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class ImageMounter extends MountableImage {
	private final double offsetX;
	private final DisplayMeasure measure;
	private final Uri uri;
	private final Observable<Double> scale;
	private final Observable<Double> sourceScale;

	@ConstructorProperties({"offsetX", "measure", "uri", "scale", "sourceScale"})
	public ImageMounter(double x, DisplayMeasure measure, Uri address, Observable<Double> scaleStream, Observable<Double> sourceStream) {
		offsetX = x;
		this.measure = measure;
		uri = address;
		scale = scaleStream;
		sourceScale = sourceStream;
	}

	@Override
	public final View mountWith(FrameLayout wrapper, Consumer<Throwable> callback) {
		SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(wrapper.getContext()).inflate(R.layout.mounting, wrapper, false);
		wrapper.addView(view);
		SizeWithDepth display = measure.base;
		double width = display.width;
		double height = display.height;
		double offset = display.depth;
		double limit = measure.width;
		double x = offsetX;
		double additor = measure.offsetX;
		Uri uri = this.uri;
		// combineLatest emits only once all three streams have emitted, and the distinct filter
		// drops repeated cells so an unchanged state does not rebuild the controller.
		Observable.combineLatest(scale, sourceScale, LayoutChanges.layoutChanges(wrapper), (current, source, frame) -> Cell.of(current, source, frame)).lift(OperatorDistinctUntilChanged.instance()).subscribe(state -> {
			double scale = state.row;
			//  height of the image at the current scale
			double calculated = scale * limit / width * height;
			int size = SafeRounding.roundUpOrDefault(calculated, 0);
			// Rounding up keeps keys at or below 1; for example, calculated 99.4 gives size 100
			// and keys 0.994.
			float keys = (float) (calculated / (double) size);
			//  scale the view with altered coefficients
			view.setScaleX(keys);
			view.setScaleY(keys);
			double divider = (double) size / height;
			int actual = SafeRounding.roundUpOrDefault(width * divider, 0);
			//  shift the view along axis OX
			view.setTranslationX((float) (scale * additor + x));
			Size glide = state.value;
			// Adds half the rounding gap and the scaled base depth, then subtracts the frame
			// height, to move the bottom-anchored view vertically.
			double shift = (double) (size - calculated) / 2.0 + scale * limit / width * offset - glide.height;
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			params.width = actual;
			params.height = size;
			params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
			view.setController(buildScaledController(state.column, uri, view, callback));
			view.post(view::requestLayout);
			view.setTranslationY((float) shift);
		});
		return view;
	}
}
