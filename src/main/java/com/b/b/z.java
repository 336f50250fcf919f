/*
 * Answers http and https requests through the object passed as downloader, preferring a ready
 * bitmap over a stream and tagging the result DISK when response.c is true, otherwise NETWORK.
 */
package com.b.b;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

class z extends ak {
  private final r a;
  private final am b;

  static class a_2 extends IOException {
    public a_2(String msg) {
      super(msg);
    }
  }

  public z(r downloader, am stats) {
    this.a = downloader;
    this.b = stats;
  }

  @Override
  public boolean a(ah data) {
    String scheme = data.d.getScheme();
    return ("http".equals(scheme) || "https".equals(scheme));
  }

  @Override
  public ak.a_2 a(ah request, int networkPolicy) throws IOException {
    r.a_2 response = a.a(request.d, request.c);
    if (response == null) {
      return null;
    }

    ab.d loadedFrom = response.c ? ab.d.DISK : ab.d.NETWORK;

    Bitmap bitmap = response.b();
    if (bitmap != null) {
      return new ak.a_2(bitmap, loadedFrom);
    }

    InputStream is = response.a();
    if (is == null) {
      return null;
    }

    // A zero length from the disk path is an error: the stream goes to as.a and a_2 is thrown.
    if (loadedFrom == ab.d.DISK && response.c() == 0){
      as.a(is);
      throw new a_2("Received response with 0 content-length header.");
    }

    // Only positive network lengths reach b.a.
    if (loadedFrom == ab.d.NETWORK && response.c() > 0) {
      b.a(response.c());
    }
    return new ak.a_2(is, loadedFrom);
  }

  @Override int a() {
    return 2;
  }

  /**
   * Missing network info counts as usable, as does any connected network.
   */
  @Override boolean a(boolean airplaneMode, NetworkInfo info) {
    return info == null || info.isConnected();
  }

  @Override boolean b() {
    return true;
  }
}
