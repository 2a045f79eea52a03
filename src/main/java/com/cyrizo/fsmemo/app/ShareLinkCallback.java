package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.R;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import rx.fe;

/**
 * Turns the share outcome into one Boolean: true on success, false on cancel or error.
 */
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
class ShareLinkCallback implements com.facebook.w {

    final FacebookSharer sharer;
    final fe subscriber;

    @Override
    public final void a() {
        subscriber.a(Boolean.valueOf(false));
    }

    @Override
    public final void a(Object o) {
        com.facebook.share.q shareResult = (com.facebook.share.q) o;
        StringBuilder builder = new StringBuilder("success");
        builder.append(shareResult);
        subscriber.a(Boolean.valueOf(true));
    }

    @Override
    public final void a(com.facebook.z error) {
        // Every share error shows the not-installed message, whatever its cause.
        sharer.toaster.show(sharer.strings.getString(R.string.not_install_fb));
        sharer.errorReporter.log(error);
        subscriber.a(Boolean.valueOf(false));
    }
}
