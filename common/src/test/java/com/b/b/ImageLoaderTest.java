/*
 * Runs a local HttpServer on a free loopback port that serves a 7 by 5 PNG at /poster.png and a
 * bodiless 404 at /missing.png, counting requests per path. Each test starts the ab.a chain
 * against an ImageView with a counting l callback. It then polls the main looper until a() or b()
 * has been counted, and checks the request counts, which callback ran and the drawable left in the
 * view.
 */
package com.b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    private HttpServer server;
    /**
     * These counters are atomic because the handlers run on the server's threads, not on the test
     * thread.
     */
    private final AtomicInteger posterRequests = new AtomicInteger();
    private final AtomicInteger missingRequests = new AtomicInteger();
    /**
     * Index 0 counts a() calls and index 1 counts b() calls.
     */
    private final int[] callbacks = new int[2];

    @Before
    public void startServer() throws Exception {
        // Width and height differ, so the later checks on 7 and 5 would also catch a swapped size.
        BufferedImage image = new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system choose a free port, which url reads back, and backlog 0 asks for
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/poster.png", exchange -> {
            posterRequests.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.png", exchange -> {
            missingRequests.incrementAndGet();
            // A length of -1 sends no body, so the handler only has to close the exchange.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private l countingCallback() {
        return new l() {
            @Override
            public void a() {
                callbacks[0]++;
            }

            @Override
            public void b() {
                callbacks[1]++;
            }
        };
    }

    private void waitForCallback() throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 s, and each round idles the main looper so
        // work posted to it runs. It also returns on timeout, which leaves the failure to the
        // assertions.
        for (int i = 0; i < 500 && callbacks[0] + callbacks[1] == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsHttpImageIntoImageView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        ab.a(view.getContext()).a(url("/poster.png"))
                .a(android.R.drawable.ic_menu_gallery)
                .b(android.R.drawable.ic_delete)
                .a(view, countingCallback());
        waitForCallback();

        // There is exactly one request, so a successful load is not retried.
        assertEquals(1, posterRequests.get());
        assertEquals(1, callbacks[0]);
        assertEquals(0, callbacks[1]);
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        assertEquals(7, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(5, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }

    /** The http handler asks for two retries on a connected network before the error shows. */
    @Test
    public void failedHttpLoadIsRetriedThenShowsErrorImage() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        ab.a(view.getContext()).a(url("/missing.png"))
                .b(android.R.drawable.ic_delete)
                .a(view, countingCallback());
        waitForCallback();

        assertEquals(3, missingRequests.get());
        assertEquals(0, callbacks[0]);
        assertEquals(1, callbacks[1]);
        // The error image is checked through the resource id that Robolectric records for the
        // drawable.
        assertEquals(android.R.drawable.ic_delete, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
