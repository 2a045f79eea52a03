/*
 * Adapts an IndexedConsumer callback to a PublishSubject: the new and old scroll positions go,
 * with the subject, to SoftInputController.scrollTo, while the first argument is ignored.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.b.IndexedConsumer;

final class ScrollCallback implements IndexedConsumer {
    
    private final rx.subjects.PublishSubject subject;
    
    private ScrollCallback(final rx.subjects.PublishSubject subject) {
        super();
        this.subject = subject;
    }

    public static IndexedConsumer create(final rx.subjects.PublishSubject subject) {
        return new ScrollCallback(subject);
    }

    @Override
    public final void accept(Object result, int scrollY, int oldScrollY) {
        SoftInputController.scrollTo(subject, scrollY, oldScrollY);
    }
}
