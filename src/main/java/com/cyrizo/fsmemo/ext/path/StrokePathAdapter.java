package com.cyrizo.fsmemo.ext.path;

import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.io.IOException;

/**
 * Writing goes straight to the delegate; reading also rebuilds the transient Path from
 * instructions via StrokePath.readPath.
 */
class StrokePathAdapter extends ao<StrokePath> {
    final StrokeTypeAdapterFactory factory;
    final ao<StrokePath> delegate;

    StrokePathAdapter(StrokeTypeAdapterFactory factory, ao<StrokePath> delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public final StrokePath a(a_2 in) {
        return StrokePath.readPath(delegate, in);
    }

    @Override
    public final void a(e_2 out, StrokePath value) throws IOException {
        delegate.a(out, value);
    }
}
