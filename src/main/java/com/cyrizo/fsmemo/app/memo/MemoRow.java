/*
 * Read-only memo row whose id and preview may both be null.
 */
package com.cyrizo.fsmemo.app.memo;

import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.edit.MemoPreview;

public interface MemoRow {

    @Nullable Long getId();

    @Nullable MemoPreview getArticle();

}
