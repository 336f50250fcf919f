// Replacement for the image loader com.b.b, not served by any registry: the callback of a load.
package com.b.b;

public interface l {

    /** The image is in the ImageView. */
    void a();

    /** The image could not be loaded; the error drawable, if any, is shown. */
    void b();
}
