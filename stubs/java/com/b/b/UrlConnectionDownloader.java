// Replacement for the image loader com.b.b, not served by any registry: the downloader r on the
// JDK's HttpURLConnection, so it follows the JVM's proxy settings. It keeps no cache.
package com.b.b;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

final class UrlConnectionDownloader implements r {

    @Override
    public a_2 a(Uri uri, int networkPolicy) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        int code = connection.getResponseCode();
        if (code >= 300) {
            connection.disconnect();
            throw new IOException(code + " " + connection.getResponseMessage());
        }
        return new a_2(connection.getInputStream(), false, connection.getContentLengthLong());
    }
}
