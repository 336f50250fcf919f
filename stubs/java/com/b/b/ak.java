// Replacement for the image loader com.b.b, not served by any registry: the base of a request
// handler, which says whether it serves a request (a(ah)) and loads it (a(ah, int)).
package com.b.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

abstract class ak {

    /** What a handler loaded: a decoded bitmap or a stream to decode, and where it came from. */
    static final class a_2 {
        final Bitmap a;
        final InputStream b;
        final ab.d c;
        /** Rotation in degrees to apply to the decoded image. */
        final int d;

        a_2(Bitmap bitmap, ab.d loadedFrom) {
            this(bitmap, null, loadedFrom, 0);
        }

        a_2(InputStream stream, ab.d loadedFrom) {
            this(null, stream, loadedFrom, 0);
        }

        a_2(Bitmap bitmap, InputStream stream, ab.d loadedFrom, int exifOrientation) {
            this.a = bitmap;
            this.b = stream;
            this.c = loadedFrom;
            this.d = exifOrientation;
        }
    }

    public abstract boolean a(ah data);

    public abstract a_2 a(ah request, int networkPolicy) throws IOException;

    /** How many times a failed load is tried again. */
    int a() {
        return 0;
    }

    /** Whether a failed load is tried again on this network. */
    boolean a(boolean airplaneMode, NetworkInfo info) {
        return false;
    }

    /** Whether the handler's stream can be read again. */
    boolean b() {
        return false;
    }

    /** Decoding options for the request. */
    static BitmapFactory.Options c(ah request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return options;
    }

    /**
     * Sets options.inSampleSize to the largest power of two that keeps a width x height source
     * at least as large as the target, and turns off inJustDecodeBounds.
     */
    static void a(int targetWidth, int targetHeight, int width, int height, BitmapFactory.Options options,
            ah request) {
        int sampleSize = 1;
        if (width > 0 && height > 0 && (targetWidth > 0 || targetHeight > 0)) {
            while ((targetWidth <= 0 || width / (sampleSize * 2) >= targetWidth)
                    && (targetHeight <= 0 || height / (sampleSize * 2) >= targetHeight)) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
