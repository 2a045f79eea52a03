/*
 * IntFunction that builds the page at a position: a new TabPageFragment for the stored MemoTab,
 * given the list found at that index of items.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import java.util.List;

import java8.util.function.IntFunction;

final class TabItemSupplier
        implements IntFunction
{
    private final MemoTab type;

    private final List items;

    private TabItemSupplier(MemoTab type, List items)
    {
        this.type = type;
        this.items = items;
    }

    public static IntFunction create(MemoTab type, List items)
    {
        return new TabItemSupplier(type, items);
    }

    @Override
    public final Object apply(int position)
    {
        // Each element of items must be a List, or the cast throws ClassCastException; a position
        // outside the list's size throws IndexOutOfBoundsException from get.
        return TabPageFragment.forTabType(type).setData((List) items.get(position));
    }
}
