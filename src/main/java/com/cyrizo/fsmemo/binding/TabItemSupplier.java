package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.MemoTab;

import java.util.List;

import c.b.b.au;

/**
 * Builds the page fragment for a position. A position outside items throws
 * IndexOutOfBoundsException.
 */
final class TabItemSupplier
        implements au
{
    private final MemoTab type;

    private final List items;

    private TabItemSupplier(MemoTab type, List items)
    {
        this.type = type;
        this.items = items;
    }

    public static au create(MemoTab type, List items)
    {
        return new TabItemSupplier(type, items);
    }

    @Override
    public final Object a(int position)
    {
        return TabPageFragment.forTabType(type).setData(items.get(position));
    }
}
