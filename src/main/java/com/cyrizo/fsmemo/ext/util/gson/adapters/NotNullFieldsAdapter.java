package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;
import java.util.Set;

class NotNullFieldsAdapter<T> extends ao<T> {

    final NotNullFieldsAdapterFactory owner;
    final Set<Class<?>> classes;
    final ao<T> delegate;

    NotNullFieldsAdapter(NotNullFieldsAdapterFactory owner, Set<Class<?>> classes, ao<T> delegate) {
        this.owner = owner;
        this.classes = classes;
        this.delegate = delegate;
    }

    @Override
    public final T a(a_2 reader) {
        // Validation runs only after the delegate has built the object; writes pass through
        // unchecked.
        return owner.validateNotNullFields(classes, delegate.a(reader));
    }

    @Override
    public final void a(e_2 out, T value) throws IOException {
        delegate.a(out, value);
    }
}
