package com.cyrizo.fsmemo.app.memo;

import android.support.a.z;

import com.cyrizo.fsmemo.edit.MemoPreview;

public interface MemoRow {

    /**
     * getId returns a boxed Long, so unboxing a null id into a long throws NullPointerException.
     */
    @z Long getId();

    @z MemoPreview getArticle();

}
