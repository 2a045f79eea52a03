/*
 * An error-recovery function that ignores the error and returns the Single at a fixed list index.
 * It reads the list only when recovery actually happens.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.List;

import rx.Single;
import rx.functions.Func1;

final class ListItemFunc implements Func1 {
    private final List list;
    private final int index;

    private ListItemFunc(List list, int index) {
        this.list = list;
        this.index = index;
    }

    public static Func1 of(List list, int index) {
        return new ListItemFunc(list, index);
    }

    @Override
    public final Object call(Object o) {
        return (Single) list.get(index);
    }
}
