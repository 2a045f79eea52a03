package com.cyrizo.fsmemo.ext.util.c;

import com.google.c.ac;
import com.google.c.ao;
import com.google.c.d.a_2;
import com.google.c.d.e_2;

import java.beans.ConstructorProperties;
import java.io.IOException;

class AffineTypeAdapter extends ao<Affine>
{

    final ao<Affine> delegate;

    @ConstructorProperties({"delegate"})
    public AffineTypeAdapter(ao<Affine> delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final Affine a(a_2 reader)
    {
        Affine affine = delegate.a(reader);
        // A missing translate is rejected by throwing ac with the Affine's toString.
        if (affine.translate == null) throw new ac(affine.toString());
        // Any identity read back is swapped for the shared IDENTITY instance.
        return affine.equals(Affine.IDENTITY) ? Affine.IDENTITY : affine;
    }

    @Override
    public final void a(e_2 writer, Affine value) throws IOException
    {
        delegate.a(writer, value);
    }
}
