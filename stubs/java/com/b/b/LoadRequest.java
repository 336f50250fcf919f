// Replacement for the image loader com.b.b, not served by any registry: the request that
// ab.a(path) returns; a(w, h) resizes, a(res) is the placeholder, b(res) the error image, and
// a(imageView[, callback]) starts the load.
package com.b.b;

import android.net.Uri;
import android.widget.ImageView;

public class LoadRequest {

    private final ab loader;
    private final Uri uri;
    private int targetWidth;
    private int targetHeight;
    private int placeholderResId;
    private int errorResId;

    LoadRequest(ab loader, Uri uri) {
        this.loader = loader;
        this.uri = uri;
    }

    public LoadRequest a(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public LoadRequest a(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public LoadRequest b(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public void a(ImageView view) {
        a(view, null);
    }

    public void a(ImageView view, l callback) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        loader.load(view, new ah(uri, 0, targetWidth, targetHeight), errorResId, callback);
    }
}
