/*
 * A TextView that narrows its glyphs with text scale X when the measured text is wider than the
 * space between its paddings. The fit runs on every measure, on every text change and whenever the
 * width changes. Each run measures the current text with the view's paint and compares it to the
 * inner width.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** TextView, сжимающий текст по горизонтали, если он не помещается по ширине
 */
public class AutoResizeTextView extends TextView {

	public AutoResizeTextView(Context context) { this(context, null); }

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A width of 0 or less, as before the first layout, skips the fit. Example: width 200 with
	 * padding 10 on each side leaves 180; text bounds of 240 give multiplier 0.75, and the scale
	 * set is 0.75 / 10 * 9 = 0.675, a tenth below an exact fit.
	 */
	private void fitTextToWidth(String text, int width) {
		if (width > 0) {
			float viewWidth = (float)(width -
										  getPaddingLeft() -
										  getPaddingRight());
			TextPaint paint = getPaint();
			Rect textBounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), textBounds);
			float textWidth = textBounds.width();
			if (textWidth > viewWidth) {
				float multiplier = viewWidth / textWidth;
				setTextScaleX(multiplier / 10.0f * 9.0f);
			}

		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int viewWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		int viewHeight = View.MeasureSpec.getSize(heightMeasureSpec);

		String text = getText().toString();
		fitTextToWidth(text, viewWidth);

		// Reports the full sizes from the specs, whatever the superclass measured, so an AT_MOST
		// spec takes all the offered space.
		setMeasuredDimension(viewWidth, viewHeight);
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start,
								 final int before, final int after) {
		// getWidth is 0 until the first layout, so text set before then is fitted only later, from
		// onMeasure or onSizeChanged.
		fitTextToWidth(text.toString(), getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw) {
			fitTextToWidth(getText().toString(), w);
		}
	}
}
