package com.cyrizo.fsmemo.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import rx.fe;

/**
 * Turns the invite outcome into one Boolean: true on success, false on cancel or error. Errors are
 * logged but not shown.
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class AppInviteCallback implements com.facebook.w {

    final FacebookSharer sharer;
    final fe subscriber;

    @Override
    public final void a() {
        subscriber.a(Boolean.valueOf(false));
    }

    @Override
    public final void a(Object o) {
        com.facebook.share.a.f_2 shareResult = (com.facebook.share.a.f_2) o;
        StringBuilder builder = new StringBuilder("success");
        builder.append(shareResult);
        subscriber.a(Boolean.valueOf(true));
    }

    @Override
    public final void a(com.facebook.z error) {
        sharer.errorReporter.log(error);
        subscriber.a(Boolean.valueOf(false));
    }
}
