package com.cyrizo.fsmemo;

import c.b.b.q;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;

final class TranslationConsumer implements q {
    private float offset;

    /**
     * p1 must be a TranslationLayout. It is passed after the captured offset.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$1400(offset, (TranslationLayout) p1);
    }
}
