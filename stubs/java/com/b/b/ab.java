// Replacement for the image loader com.b.b, not served by any registry. ab.a(context).a(url)
// starts a request; it is loaded off the main thread through the first commit's handlers (z for
// http and https, w for MediaStore content), decoded into a Bitmap and set into the ImageView on
// the main thread.
package com.b.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ab {

    /** Where a loaded image came from. */
    public enum d {
        DISK,
        NETWORK
    }

    private static ab instance;

    private final Context context;
    private final List<ak> handlers;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The request each ImageView waits for; a later request for the same view replaces it. */
    private final Map<ImageView, Object> targets = new WeakHashMap<>();

    private ab(Context context) {
        this.context = context;
        this.handlers = Arrays.asList(new z(new UrlConnectionDownloader(), new am()), new w(context));
    }

    public static synchronized ab a(Context context) {
        if (instance == null) {
            instance = new ab(context.getApplicationContext());
        }
        return instance;
    }

    /** Starts a request for the image at path (an http(s) URL or a content Uri). */
    public LoadRequest a(String path) {
        return new LoadRequest(this, path == null || path.trim().isEmpty() ? null : Uri.parse(path));
    }

    void load(final ImageView view, final ah request, final int errorResId, final l callback) {
        final Object token = new Object();
        targets.put(view, token);
        if (request.d == null) {
            fail(view, token, errorResId, callback);
            return;
        }
        ak found = null;
        for (ak handler : handlers) {
            if (handler.a(request)) {
                found = handler;
                break;
            }
        }
        if (found == null) {
            fail(view, token, errorResId, callback);
            return;
        }
        final ak handler = found;
        executor.execute(() -> {
            Bitmap bitmap = null;
            int retries = handler.a();
            while (bitmap == null) {
                try {
                    bitmap = decode(handler.a(request, request.c), request);
                } catch (IOException | RuntimeException e) {
                    if (retries-- > 0 && handler.a(false, activeNetwork())) {
                        continue;
                    }
                    break;
                }
            }
            final Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                if (loaded == null) {
                    fail(view, token, errorResId, callback);
                } else if (targets.get(view) == token) {
                    targets.remove(view);
                    view.setImageBitmap(loaded);
                    if (callback != null) {
                        callback.a();
                    }
                }
            });
        });
    }

    private void fail(ImageView view, Object token, int errorResId, l callback) {
        if (targets.get(view) != token) {
            return;
        }
        targets.remove(view);
        if (errorResId != 0) {
            view.setImageResource(errorResId);
        }
        if (callback != null) {
            callback.b();
        }
    }

    private NetworkInfo activeNetwork() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Decodes what a handler returned, sized to the request and turned upright. */
    private static Bitmap decode(ak.a_2 result, ah request) throws IOException {
        if (result == null) {
            throw new IOException("No image for " + request.d);
        }
        Bitmap bitmap = result.a;
        if (bitmap == null) {
            byte[] bytes = readAll(result.b);
            BitmapFactory.Options options = ak.c(request);
            if (request.d()) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                ak.a(request.h, request.i, options.outWidth, options.outHeight, options, request);
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + request.d);
            }
        }
        if (request.d()) {
            int width = request.h > 0 ? request.h : bitmap.getWidth() * request.i / bitmap.getHeight();
            int height = request.i > 0 ? request.i : bitmap.getHeight() * request.h / bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true);
        }
        if (result.d != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(result.d);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        if (stream == null) {
            throw new IOException("No stream");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            as.a(stream);
        }
    }
}
