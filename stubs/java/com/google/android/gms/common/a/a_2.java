// Stand-in for a Google Play services class (com.google.android.gms.common), not served by any
// registry: the parcelable that the first commit's creator b_2 reads and writes, a Uri with a
// version code and two int values.
package com.google.android.gms.common.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {

    public static final Parcelable.Creator<a_2> CREATOR = new b_2();

    final int a;
    private final Uri uri;
    private final int status;
    private final int height;

    a_2(int versionCode, Uri uri, int status, int height) {
        this.a = versionCode;
        this.uri = uri;
        this.status = status;
        this.height = height;
    }

    public Uri a() {
        return uri;
    }

    public int b() {
        return status;
    }

    public int c() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        b_2.a(this, dest, flags);
    }
}
