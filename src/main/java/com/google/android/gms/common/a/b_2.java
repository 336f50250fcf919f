/*
 * Converts a_2 objects to and from an Android Parcel under the Parcelable.Creator contract, with
 * createFromParcel and newArray delegating to the two a overloads. The reader loops over field
 * entries up to an end position it fetches first, routes field ids 1 to 4 into version code, Uri,
 * status and height, and then builds a_2 from them. The static writer emits those same four ids
 * from a uriInfo, so the id numbers in both methods must stay paired.
 */
package com.google.android.gms.common.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.c_2;

/**
 * Creator for {@link a_2} parcels.
 */
public class b_2 implements Parcelable.Creator<a_2> {

    @Override
    public a_2 createFromParcel(Parcel in) {
        return a(in);
    }

    @Override
    public a_2[] newArray(int size) {
        return a(size);
    }

    public a_2[] a(int size) {
        return new a_2[size];
    }

    /**
     * Reads the data from the Parcel and constructs an object from it.
     *
     * @param parcel a Parcel to read the data from
     * @return a constructed object of {@link a_2}
     */
    public a_2 a(Parcel parcel) {
        int size = com.google.android.gms.common.internal.safeparcel.b_2.b(parcel);
        int versionCode = 0;
        Uri uri = null;
        int status = 0;
        int height = 0;
        // Reads entries until the parcel position reaches size. Ids without a case go to b(parcel,
        // key), and fields never seen keep their zero or null starting values.
        while (parcel.dataPosition() < size) {
            int key = com.google.android.gms.common.internal.safeparcel.b_2.a(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.b_2.a(key)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.b_2.d(parcel, key);
                    break;
                case 2:
                    uri = com.google.android.gms.common.internal.safeparcel.b_2.a(parcel, key, Uri.CREATOR);
                    break;
                case 3:
                    status = com.google.android.gms.common.internal.safeparcel.b_2.d(parcel, key);
                    break;
                case 4:
                    height = com.google.android.gms.common.internal.safeparcel.b_2.d(parcel, key);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.b_2.b(parcel, key);
            }
        }
        // Ending anywhere other than exactly size throws, rather than building an object from a
        // misaligned read.
        if (parcel.dataPosition() != size) {
            throw new com.google.android.gms.common.internal.safeparcel.b_2.a_2("Overread allowed size end=" + size, parcel);
        }
        return new a_2(versionCode, uri, status, height);
    }

    /**
     * Field ids here match the reader's cases; id 2 is written from uriInfo.a() and read back
     * through Uri.CREATOR.
     */
    static void a(a_2 uriInfo, Parcel parcel, int flags) {
        int size = c_2.a(parcel);
        c_2.a(parcel, 1, uriInfo.a);
        c_2.a(parcel, 2, uriInfo.a(), flags, false);
        c_2.a(parcel, 3, uriInfo.b());
        c_2.a(parcel, 4, uriInfo.c());
        c_2.a(parcel, size);
    }

}
