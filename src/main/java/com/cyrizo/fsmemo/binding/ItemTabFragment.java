/*
 * Fragment for a MemoTab model that inflates fragment_item_tab. Once its view is ready, it builds
 * a Component1Impl from the parent EditFragment's component and injects itself.
 * updateArrowVisibility hides the back arrow on the first page and the next arrow on the last.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.core.ModelFragment;

import dagger.internal.Preconditions;

public class ItemTabFragment
        extends ModelFragment<MemoTab>
{
    /**
     * Last page width that PageMarginListener handled. Margins are recomputed only when the width
     * differs; the field starts at 0.
     */
    int currentPosition;

    @Override
    public final View createView(ViewGroup container)
    {
        return inflate2(R.layout.fragment_item_tab, container);
    }

    @Override
    public final void onViewReady()
    {
        Component1Builder builder = Component1Impl.builder();
        // The parent must be an EditFragment, or the cast throws ClassCastException; Dagger's
        // checkNotNull throws NullPointerException if its component is null.
        builder.appModule = Preconditions.checkNotNull(
                ((EditFragment) getParentFragment()).component);
        if (builder.appModule == null) {
            throw new IllegalStateException(ViewComponent.class.getCanonicalName() + " must be set");
        }
        new Component1Impl(builder, (byte) 0).inject(this);
    }

    static void updateArrowVisibility(int currentItem, int lastNum,
                                      View backArrow, View nextArrow)
    {
        backArrow.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
        // With lastNum 5, item 4 hides the next arrow. With lastNum 1, item 0 hides both arrows.
        nextArrow.setVisibility(currentItem == lastNum - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
