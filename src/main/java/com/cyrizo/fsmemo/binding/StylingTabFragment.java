package com.cyrizo.fsmemo.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.util.SafeRounding;

import dagger.internal.Preconditions;

/**
 * Styling tab with colour swatches, a size bar of three steps and text alignment choices.
 */
public class StylingTabFragment extends BaseFragment {

    @Override
    protected final void onViewReady() {
        ViewComponentBuilder builder = DaggerViewComponent.builder();
        // The parent fragment must be an EditFragment whose component is set.
        builder.editComponent = Preconditions.checkNotNull(((EditFragment) parentFragment()).component);
        if (builder.editComponent == null) {
            throw new IllegalStateException(EditComponent.class.getCanonicalName() + " must be set");
        }
        new DaggerViewComponent(builder, (byte) 0).inject(this);
    }

    @Override
    protected final View createView(final ViewGroup container) {
        return inflate(R.layout.fragment_styling_tab, container);
    }

    /**
     * Clears every swatch's background, then outlines only the selected one with a transparent
     * fill and a stroke in the chosen colour. The stroke is 3 dp rounded half-even, with 1 as the
     * default; a density of 1.5 gives 4.5, which rounds to 4.
     */
    static void selectColor(StylingHolder holder, View selected, ColorChoice color, double density) {
        holder.blackSwatch.setBackground(null);
        holder.greySwatch.setBackground(null);
        holder.blueSwatch.setBackground(null);
        holder.redSwatch.setBackground(null);
        holder.pinkSwatch.setBackground(null);
        holder.whiteSwatch.setBackground(null);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(Color.TRANSPARENT);
        swatch.setStroke(SafeRounding.roundHalfEvenOrDefault(3 * density, 1), color.value.argb);
        selected.setBackground(swatch);
    }

    /** Step the seek bar forward if not at the last of the three sizes. */
    static void incrementSize(SeekBar seekBar) {
        // Progress runs from 0 to 2, so a step past 2 is ignored.
        int next = seekBar.getProgress() + 1;
        if (next < 3) {
            seekBar.setProgress(next);
        }
    }

    /** Move the size seek bar to the observed size. */
    static void showSize(c.b.b.ck key, StylingHolder holder, c.b.cb sizes) {
        // Progress 0, 1 and 2 match TINY, NORMAL and LARGE; any other size leaves the bar
        // unchanged.
        switch ((SizeLevel) sizes.a(key)) {
            case TINY:
                holder.sizeBar.setProgress(0);
                break;
            case NORMAL:
                holder.sizeBar.setProgress(1);
                break;
            case LARGE:
                holder.sizeBar.setProgress(2);
                break;
            default:
                break;
        }
    }

    /**
     * Each colour selector records the choice first, then redraws the swatch outlines.
     */
    static void selectBlack(c.b.b.q selector, StylingHolder holder, double density) {
        selector.a(ColorChoice.BLACK);
        selectColor(holder, holder.blackSwatch, ColorChoice.BLACK, density);
    }

    static void selectGrey(c.b.b.q selector, StylingHolder holder, double density) {
        selector.a(ColorChoice.GREY);
        selectColor(holder, holder.greySwatch, ColorChoice.GREY, density);
    }

    static void selectBlue(c.b.b.q selector, StylingHolder holder, double density) {
        selector.a(ColorChoice.BLUE);
        selectColor(holder, holder.blueSwatch, ColorChoice.BLUE, density);
    }

    static void selectRed(c.b.b.q selector, StylingHolder holder, double density) {
        selector.a(ColorChoice.RED);
        selectColor(holder, holder.redSwatch, ColorChoice.RED, density);
    }

    static void selectPink(c.b.b.q selector, StylingHolder holder, double density) {
        selector.a(ColorChoice.PINK);
        selectColor(holder, holder.pinkSwatch, ColorChoice.PINK, density);
    }
}
