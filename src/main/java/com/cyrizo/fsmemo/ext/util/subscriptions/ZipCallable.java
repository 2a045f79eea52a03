/*
 * When called, builds one Single that tries the list's Singles in order and falls back to the next
 * only when the previous one fails.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Single;
import rx.functions.Func1;

final class ZipCallable implements Callable {
    private final List list;

    private ZipCallable(List list) {
        this.list = list;
    }

    public static Callable of(List list) {
        return new ZipCallable(list);
    }

    @Override
    public final Object call() {
        // Example: with three elements the chain is s0, resuming with s1, then with s2, and if all
        // three fail only the last error surfaces. An empty list throws at get(0).
        int n = list.size();
        Single single = (Single) list.get(0);
        for (int i = 1; i < n; ++i) {
            Func1 func = ListItemFunc.of(list, i);
            single = single.onErrorResumeNext(func);
        }
        return single;
    }
}
