// Replacement for the image loader com.b.b, not served by any registry: the base of the handlers
// that read content Uris through the ContentResolver.
package com.b.b;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

abstract class n extends ak {

    final Context a;

    n(Context context) {
        this.a = context;
    }

    /** Opens the full content of the request's Uri. */
    InputStream b(ah request) throws FileNotFoundException {
        return a.getContentResolver().openInputStream(request.d);
    }
}
