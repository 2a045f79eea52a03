/*
 * Applies one fixed offset, set through the Lombok-generated constructor, to each
 * TranslationLayout it is given by calling OptionMenuPresenter.setTranslation.
 */
package com.cyrizo.fsmemo;

import java8.util.function.Consumer;
import com.cyrizo.fsmemo.ext.view.TranslationLayout;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class TranslationConsumer implements Consumer {
    private float offset;

    @Override
    public void accept(Object p1) {
        OptionMenuPresenter.setTranslation(offset, (TranslationLayout) p1);
    }
}
