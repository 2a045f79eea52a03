/*
 * Reads a memo's content and its last-modified stamp from a Cache, keeping the content until the
 * stamp changes. All reads happen under a lock object supplied by the creator, so concurrent
 * callers share one snapshot.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.memo.MemoRow;
import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.util.OptionalUtil;
import com.cyrizo.fsmemo.ext.util.database.Cache;

class ContentSnapshot implements MemoRow {

    final AppPreferences cache;
    final Cache loader;
    final Object lock;
    /**
     * The flag separates never read from read with a null stamp, since the cached stamp may itself
     * be null.
     */
    private boolean loaded;
    private Long lastModifiedCache;
    private MemoPreview contentCache;

    ContentSnapshot(AppPreferences cache, Cache loader, Object lock) {
        this.cache = cache;
        this.loader = loader;
        this.lock = lock;
    }

    @Override
    @android.support.annotation.Nullable
    public final Long getId() {
        return loader.get("lastModified", Long.class);
    }

    @Override
    @android.support.annotation.Nullable
    public final MemoPreview getArticle() {

        synchronized (lock) {
            final Long lastModified = loaded ? lastModifiedCache : null;
            Long actualLastModified;

            if (!loaded) {
                loaded = true;
                actualLastModified = getId();
            } else {
                actualLastModified = getId();

                // An unchanged stamp, with two nulls counting as equal, returns the cached content
                // without reading it again.
                if (OptionalUtil.equalsNullSafe(actualLastModified, lastModified))
                    return contentCache;
            }

            // Re-read until the modification stamp is unchanged around the content read
            for (; ; ) {
                final MemoPreview content = loader.get(
                        "content", MemoPreview.class);
                // Example: stamp 5 before the content read and 6 after means a write raced the
                // read, so the loop repeats expecting 6 until two stamp reads agree.
                final Long currentLastModified = getId();
                if (OptionalUtil.equalsNullSafe(currentLastModified, actualLastModified)) {
                    lastModifiedCache = actualLastModified;

                    return (contentCache = content);
                }
                actualLastModified = currentLastModified;
            }
        }
    }
}
