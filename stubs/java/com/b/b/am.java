// Replacement for the image loader com.b.b, not served by any registry: counts the bytes that
// the loader downloads.
package com.b.b;

final class am {

    private long downloaded;

    synchronized void a(long bytes) {
        downloaded += bytes;
    }
}
