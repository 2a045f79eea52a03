/*
 * Styling tab page that injects itself from its parent EditFragment's component once its view is
 * ready, and offers static helpers that the tab's listeners call. Choosing a colour takes two
 * steps: the choice is published to a consumer, then selectColor redraws the outline around the
 * chosen swatch. Size is held by a seek bar with progress 0 to 2. incrementSize and the decrement
 * listener step it through accessibility scroll actions, and showSize moves it to an observed
 * size.
 */
package com.cyrizo.fsmemo.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.core.BaseFragment;
import com.cyrizo.fsmemo.ext.drawing.ColorChoice;
import com.cyrizo.fsmemo.ext.drawing.SizeLevel;
import com.cyrizo.fsmemo.ext.util.SafeRounding;

import dagger.internal.Preconditions;

public class StylingTabFragment extends BaseFragment {

    @Override
    public final void onViewReady() {
        // The component is built from the parent's component, so this fragment must be a child of
        // an EditFragment whose component is already set.
        Component3Builder builder = Component3Impl.builder();
        builder.appModule = Preconditions.checkNotNull(((EditFragment) getParentFragment()).component);
        if (builder.appModule == null) {
            throw new IllegalStateException(ViewComponent.class.getCanonicalName() + " must be set");
        }
        new Component3Impl(builder, (byte) 0).inject(this);
    }

    @Override
    public final View createView(final ViewGroup container) {
        return inflate2(R.layout.fragment_styling_tab, container);
    }

    /**
     * Clears the outline from all six swatches before drawing the new one, so only one swatch
     * shows as chosen. The stroke is 3 px per density unit: density 2.0 gives 6, and density 1.5
     * gives 4.5, which rounds half-even to 4.
     */
    static void selectColor(StylingHolder holder, View selected, ColorChoice color, double density) {
        holder.textColorBlackBg.setBackground(null);
        holder.textColorGreyBg.setBackground(null);
        holder.textColorBlueBg.setBackground(null);
        holder.textColorRedBg.setBackground(null);
        holder.textColorSpinkBg.setBackground(null);
        holder.textColorWhiteBg.setBackground(null);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(Color.TRANSPARENT);
        swatch.setStroke(SafeRounding.roundHalfEvenOrDefault(3 * density, 1), color.value.argb);
        selected.setBackground(swatch);
    }

    /** Step the seek bar forward if not at the last of the three sizes. */
    static void incrementSize(SeekBar seekBar) {
        // Progress runs from 0 to 2, so a step past 2 is ignored. The step is the user's own, as a
        // drag is, so the bar's listener publishes the size.
        int next = seekBar.getProgress() + 1;
        if (next < 3) {
            seekBar.performAccessibilityAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        }
    }

    /** Move the size seek bar to the observed size. */
    static void showSize(java8.util.function.Supplier key, StylingHolder holder, java8.util.Optional sizes) {
        // An empty optional falls back to the supplier's size. A size outside the three cases
        // leaves the bar where it is.
        switch ((SizeLevel) sizes.orElseGet(key)) {
            case TINY:
                holder.seekBar.setProgress(0);
                break;
            case NORMAL:
                holder.seekBar.setProgress(1);
                break;
            case LARGE:
                holder.seekBar.setProgress(2);
                break;
            default:
                break;
        }
    }

    /**
     * The choice is published before the outline is redrawn, the same order the white swatch's
     * listener uses.
     */
    static void selectBlack(java8.util.function.Consumer selector, StylingHolder holder, double density) {
        selector.accept(ColorChoice.BLACK);
        selectColor(holder, holder.textColorBlackBg, ColorChoice.BLACK, density);
    }

    static void selectGrey(java8.util.function.Consumer selector, StylingHolder holder, double density) {
        selector.accept(ColorChoice.GREY);
        selectColor(holder, holder.textColorGreyBg, ColorChoice.GREY, density);
    }

    static void selectBlue(java8.util.function.Consumer selector, StylingHolder holder, double density) {
        selector.accept(ColorChoice.BLUE);
        selectColor(holder, holder.textColorBlueBg, ColorChoice.BLUE, density);
    }

    static void selectRed(java8.util.function.Consumer selector, StylingHolder holder, double density) {
        selector.accept(ColorChoice.RED);
        selectColor(holder, holder.textColorRedBg, ColorChoice.RED, density);
    }

    static void selectPink(java8.util.function.Consumer selector, StylingHolder holder, double density) {
        selector.accept(ColorChoice.PINK);
        selectColor(holder, holder.textColorSpinkBg, ColorChoice.PINK, density);
    }
}
