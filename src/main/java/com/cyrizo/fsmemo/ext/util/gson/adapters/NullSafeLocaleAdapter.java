package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.util.Locale;

/**
 * Locale adapter that falls back to {@link Locale#ROOT} when the delegate fails with a NullPointerException.
 */
class NullSafeLocaleAdapter extends ao<Object> {

    final ao<Locale> delegate;

    @ConstructorProperties("delegate")
    public NullSafeLocaleAdapter(ao<Locale> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(a_2 reader) {
        return readLocale(reader);
    }

    /**
     * Writes are not guarded; only reading has the fallback.
     */
    @Override
    public final void a(e_2 out, Object value) throws IOException {
        delegate.a(out, (Locale) value);
    }

    private Locale readLocale(a_2 reader) {
        try {
            // Only NullPointerException is caught; other failures from the delegate propagate.
            return delegate.a(reader);
        } catch (NullPointerException ignored) {
            return Locale.ROOT;
        }
    }
}
