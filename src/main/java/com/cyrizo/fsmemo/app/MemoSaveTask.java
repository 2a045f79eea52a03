/*
 * Runnable that saves one memo: it marks the id in the given index with FLAG_SET, then stores
 * content and lastModified in the memo's cache, the keys deleteMemo later clears.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.util.database.Cache;

public final class MemoSaveTask implements Runnable {
  private final Cache index;
  private final String id;
  private final Cache memoCache;
  private final MemoPreview content;
  private final long lastModified;

  private MemoSaveTask(Cache index, String id, Cache memoCache, MemoPreview content, long lastModified) {
    this.index = index;
    this.id = id;
    this.memoCache = memoCache;
    this.content = content;
    this.lastModified = lastModified;
  }

  public static Runnable create(Cache index, String id, Cache memoCache, MemoPreview content, long lastModified) {
    return new MemoSaveTask(index, id, memoCache, content, lastModified);
  }

  @Override
  public void run() {
    // FLAG_SET is only a marker; the key's presence carries the meaning.
    this.index.put(this.id, AppPreferences.FLAG_SET);
    this.memoCache.put("content", this.content);
    this.memoCache.put("lastModified", this.lastModified);
  }
}
