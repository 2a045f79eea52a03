package com.cyrizo.fsmemo.binding;

import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.edit.MemoTab;
import com.cyrizo.fsmemo.core.ModelFragment;

import dagger.internal.Preconditions;

/**
 * A tab page that builds its component from its parent EditFragment's component.
 */
public class ItemTabFragment
        extends ModelFragment<MemoTab>
{
    int currentPosition;

    @Override
    protected final View createView(ViewGroup container)
    {
        return inflate(R.layout.fragment_item_tab, container);
    }

    @Override
    protected final void onViewReady()
    {
        // Throws ClassCastException if the parent fragment is not an EditFragment.
        ItemTabComponentBuilder builder = ItemTabComponentImpl.builder();
        builder.editComponent = Preconditions.checkNotNull(
                ((EditFragment) getParentFragment()).component);
        if (builder.editComponent == null) {
            throw new IllegalStateException(EditComponent.class.getCanonicalName() + " must be set");
        }
        new ItemTabComponentImpl(builder).inject(this);
    }

    /**
     * lastNum is the page count. With one page, both arrows are hidden. INVISIBLE keeps the
     * arrows' layout space, so the row does not shift.
     */
    static void updateArrowVisibility(int currentItem, int lastNum,
                                      View backArrow, View nextArrow)
    {
        backArrow.setVisibility(currentItem == 0 ? View.INVISIBLE : View.VISIBLE);
        nextArrow.setVisibility(currentItem == lastNum - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}
