/*
 * Rx callback that casts each value to Boolean and passes it, with the captured adapter and url,
 * to MemoPatternsAdapter.applyUrlState; a value that is not a Boolean fails the cast.
 */
package com.cyrizo.fsmemo.adapter;

final class NamedToggleCallback implements rx.functions.Action1 {
    private final MemoPatternsAdapter adapter;
    private final String url;

    private NamedToggleCallback(MemoPatternsAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    public static rx.functions.Action1 create(MemoPatternsAdapter adapter, String url) {
        return new NamedToggleCallback(adapter, url);
    }

    @Override
    public final void call(Object obj) {
        MemoPatternsAdapter.applyUrlState(adapter, url, (Boolean) obj);
    }
}
