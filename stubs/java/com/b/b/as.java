// Replacement for the image loader com.b.b, not served by any registry: small helpers.
package com.b.b;

import java.io.IOException;
import java.io.InputStream;

final class as {

    private as() {
    }

    /** Closes the stream, ignoring a failure to close. */
    static void a(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
            // nothing left to release
        }
    }
}
