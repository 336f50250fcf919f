// Replacement for the image loader com.b.b, not served by any registry: one load request, as the
// request handlers (w, z) read it.
package com.b.b;

import android.net.Uri;

final class ah {

    /** Network policy handed to the downloader; this loader always uses the network (0). */
    final int c;
    final Uri d;
    /** Target width and height; 0 and 0 keep the image's own size. */
    final int h;
    final int i;

    ah(Uri uri, int networkPolicy, int targetWidth, int targetHeight) {
        this.d = uri;
        this.c = networkPolicy;
        this.h = targetWidth;
        this.i = targetHeight;
    }

    /** True when the image is to be resized. */
    boolean d() {
        return h != 0 || i != 0;
    }
}
