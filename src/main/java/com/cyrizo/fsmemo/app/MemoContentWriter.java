/*
 * Consumer that records one memo: it marks the id with FLAG_SET in the ValueSink it receives, then
 * writes content and lastModified into the memo's cache. Anything passed that is not a ValueSink
 * throws ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.edit.MemoPreview;
import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.cyrizo.fsmemo.ext.util.database.ValueSink;

public final class MemoContentWriter implements java8.util.function.Consumer {
  private final String id;
  private final Cache memoCache;
  private final MemoPreview content;
  private final long lastModified;

  private MemoContentWriter(String id, Cache memoCache, MemoPreview content, long lastModified) {
    this.id = id;
    this.memoCache = memoCache;
    this.content = content;
    this.lastModified = lastModified;
  }

  public static java8.util.function.Consumer create(String id, Cache memoCache, MemoPreview content, long lastModified) {
    return new MemoContentWriter(id, memoCache, content, lastModified);
  }

  @Override
  public void accept(Object vs) {
    ((ValueSink) vs).put(this.id, AppPreferences.FLAG_SET);
    // These two keys are the ones deleteMemo clears.
    this.memoCache.put("content", this.content);
    this.memoCache.put("lastModified", this.lastModified);
  }
}
