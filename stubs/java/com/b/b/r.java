// Replacement for the image loader com.b.b, not served by any registry: fetches a Uri for the
// http handler z.
package com.b.b;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

interface r {

    a_2 a(Uri uri, int networkPolicy) throws IOException;

    /** A fetched response: its body and length, and whether it came from a cache (c). */
    final class a_2 {
        final InputStream a;
        final boolean c;
        final long d;

        a_2(InputStream stream, boolean cached, long contentLength) {
            this.a = stream;
            this.c = cached;
            this.d = contentLength;
        }

        InputStream a() {
            return a;
        }

        /** A downloader may hand over a decoded bitmap; this one hands over the stream. */
        Bitmap b() {
            return null;
        }

        long c() {
            return d;
        }
    }
}
