package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cd;
import c.b.b.cr;

import com.google.c.ac;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.beans.ConstructorProperties;
import java.io.IOException;

/**
 * Validates containers after reading and may replace them with a converted value; writes go
 * straight to the delegate.
 */
class NullElementCheckingAdapter<T> extends ao<T> {

    final ao<T> delegate;
    final cd<Object> check;
    final cr<T> conversion;

    @ConstructorProperties({"delegate", "check", "conversion"})
    public NullElementCheckingAdapter(ao<T> delegate, cd<Object> check, cr<T> conversion) {
        this.delegate = delegate;
        this.check = check;
        this.conversion = conversion;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T a(a_2 reader) {
        T value = delegate.a(reader);
        // A null result skips both the check and the conversion.
        if (value != null) {
            if (!check.a(value)) {
                // The check runs before conversion, so the converter never sees null elements.
                throw new ac("Null element contained: " + value);
            }
            cr<T> c = conversion;
            if (c != null) {
                value = (T) c.a(value);
            }
        }
        return value;
    }

    @Override
    public final void a(e_2 out, T value) throws IOException {
        delegate.a(out, value);
    }
}
