/*
 * Serves requests whose URI is a MediaStore content URI. The overriding a(ah, int) reads the
 * item's orientation and MIME type. When request.d() holds, it picks a thumbnail size from the two
 * request values passed to a(int, int) and fetches a MediaStore thumbnail as a bitmap result.
 * Full-size images, null thumbnails and requests where request.d() is false instead get a result
 * built from b(request). Every result is tagged ab.d.DISK and carries the orientation.
 */
package com.b.b;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class w extends n {

  /**
   * Single-column projection, so the orientation query reads column 0.
   */
  private static final String[] b = new String[]{
      MediaStore.Images.ImageColumns.ORIENTATION
  };
  
  enum a_2 {
    /**
     * Sizes are checked in declaration order by a(int, int); FULL has -1 bounds and is reached
     * only as the fallback, never by comparison.
     */
    MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
    MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
    FULL(MediaStore.Images.Thumbnails.FULL_SCREEN_KIND, -1, -1);

    // thumbnail kind
    final int d;
    // maximum width
    final int e;
    // maximum height
    final int f;

    a_2(int kind, int maxWidth, int maxHeight) {
      this.d = kind;
      this.e = maxWidth;
      this.f = maxHeight;
    }
  }

  w(Context context) {
    super(context);
  }

  @Override
  public boolean a(ah data) {
    final Uri uri = data.d;
    return (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority()));
  }

  @Override
  public ak.a_2 a(ah request, int networkPolicy) throws IOException {
    ContentResolver contentResolver = a.getContentResolver();
    int exifOrientation = a(contentResolver, request.d);

    String mimeType = contentResolver.getType(request.d);
    boolean isVideo = mimeType != null && mimeType.startsWith("video/");

    if (request.d()) {
      a_2 thumbnailSize = a(request.h, request.i);
      if (!isVideo && thumbnailSize == a_2.FULL) {
        return new ak.a_2(null, b(request), ab.d.DISK, exifOrientation);
      }

      // parseId reads the last path segment as a number, so the URI must end in a numeric id.
      long id = ContentUris.parseId(request.d);
      BitmapFactory.Options options = c(request);
      options.inJustDecodeBounds = true;
      a(request.h, request.i, thumbnailSize.e,
          thumbnailSize.f, options, request);

      Bitmap bitmap;
      if (isVideo) {
        // There is no full-size video thumbnail request here; FULL for a video uses MINI_KIND.
        if (thumbnailSize == a_2.FULL) {
          bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id,
              MediaStore.Images.Thumbnails.MINI_KIND, options);
        } else {
          bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id,
              thumbnailSize.d, options);
        }
      } else {
        bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id,
            thumbnailSize.d, options);
      }

      if (bitmap != null) {
        return new ak.a_2(bitmap, null, ab.d.DISK, exifOrientation);
      }
    }

    return new ak.a_2(null, b(request), ab.d.DISK, exifOrientation);
  }

  /**
   * Returns 0 when the query yields no cursor or no row, or throws a RuntimeException; the cursor
   * is closed on every path.
   */
  static int a(ContentResolver contentResolver, Uri uri) {
    Cursor cursor = null;
    try {
      cursor = contentResolver.query(uri, b, null, null, null);
      if (cursor == null || !cursor.moveToFirst()) {
        return 0;
      }
      return cursor.getInt(0);
    } catch (RuntimeException ignored) {
      return 0;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /**
   * Both bounds must fit: 90x90 gives MICRO; 100x80 fails MICRO's 96 width but fits 512x384,
   * giving MINI; 600x300 gives FULL.
   */
  static a_2 a(int targetWidth, int targetHeight) {
    if (targetWidth <= a_2.MICRO.e && targetHeight <= a_2.MICRO.f) {
      return a_2.MICRO;
    } else if (targetWidth <= a_2.MINI.e && targetHeight <= a_2.MINI.f) {
      return a_2.MINI;
    }
    return a_2.FULL;
  }
}
