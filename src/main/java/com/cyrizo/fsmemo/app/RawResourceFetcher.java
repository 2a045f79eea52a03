package com.cyrizo.fsmemo.app;

import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.b.ThrowingFunction;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class RawResourceFetcher implements ThrowingFunction<Uri, java.io.InputStream> {

    private final LocalizedResources resources;

    @Override
    public final org.apache.commons.io.input.BoundedInputStream apply(Uri uri) throws IOException {
        // Any scheme other than raw yields null instead of an exception.
        if (uri.getScheme().equals("raw")) {
            // The authority must be a decimal integer, or parseInt throws NumberFormatException.
            int resID = Integer.parseInt(uri.getAuthority());

            InputStream is = resources.resources.openRawResource(resID);
            ZipInputStream zis = new ZipInputStream(is);
            ZipEntry ze;

            String path = uri.getPath();
            // Example: for path /notes/a, nlen is 7 and entry names are compared against the path
            // from index 1.
            int nlen = path.length() - 1;
            // An entry matches the path without its leading slash, with or without a file extension
            try {
            do {
                if ((ze = zis.getNextEntry()) != null) {
                    String name = ze.getName();
                    if (name.regionMatches(0, path, 1, nlen)) {
                        // With path /notes/a, entries notes/a and notes/a.txt match, notes/ab does
                        // not, and notes/a.d/x is refused because its last slash lies past the
                        // dot.
                        if (name.length() == nlen
                                || name.charAt(nlen) == '.' && name.lastIndexOf('/') < nlen) {
                            long length = ze.getSize();
                            // getSize is -1 when unknown, and BoundedInputStream treats a negative
                            // limit as unlimited.
                            return new org.apache.commons.io.input.BoundedInputStream(zis, length);
                        }
                    }
                } else
                    break;
            } while (true);
            } catch (IOException | RuntimeException e) {
                // On any failure the zip stream is closed before rethrowing, since no stream
                // reaches the caller.
                zis.close();
                throw e;
            }

            zis.close();
            throw new IOException("File not found: " + uri);
        }

        return null;
    }

    @javax.inject.Inject
    RawResourceFetcher(LocalizedResources resources) {
        this.resources = resources;
    }
}
