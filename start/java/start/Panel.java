/*
 * Test helper (not a stand-in): starts the panel stand-in (panel.PanelServer) once on 127.0.0.1
 * at a free port and points the JVM proxy setting at it, so every http (and https) request the
 * apps make reaches the stand-in, whatever host the code names.
 */
package start;

import java.io.IOException;

import panel.PanelServer;

public final class Panel {

    private static PanelServer server;

    private Panel() {
    }

    /** Starts the panel if it isn't running yet, sets the proxy properties, and returns it. */
    public static synchronized PanelServer start() throws IOException {
        // The class lock makes this null check and the start atomic, so concurrent callers share
        // one server; later calls reuse it but still rewrite the four properties.
        if (server == null) {
            // Port 0 lets the system pick a free port; port() then reports the one chosen.
            server = PanelServer.start(0);
        }
        String port = String.valueOf(server.port());
        // The http and https properties both name the same port, so the one server receives both
        // kinds of proxied request.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        return server;
    }
}
