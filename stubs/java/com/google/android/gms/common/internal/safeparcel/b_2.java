// Stand-in for Google Play services' safe-parcel reader (com.google.android.gms.common.internal
// .safeparcel), not served by any registry: reads the layout that c_2 writes.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {

    /** The parcel does not hold what the reader expects. */
    public static class a_2 extends RuntimeException {
        public a_2(String message, Parcel parcel) {
            super(message + " (position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
        }
    }

    private b_2() {
    }

    /** Reads an object header; returns the position where the object's fields end. */
    public static int b(Parcel parcel) {
        if (parcel.readInt() != c_2.OBJECT_HEADER) {
            throw new a_2("Expected object header", parcel);
        }
        int length = parcel.readInt();
        int start = parcel.dataPosition();
        int end = start + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new a_2("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Reads the next field's key. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a key. */
    public static int a(int key) {
        // The key is the id itself, and each reader takes the size from its own following int;
        // Play services' SafeParcelReader packs both in one key, with the id in its low 16 bits.
        return key;
    }

    public static int d(Parcel parcel, int key) {
        int length = parcel.readInt();
        if (length != 4) {
            throw new a_2("Expected size 4 got " + length + " for field " + key, parcel);
        }
        return parcel.readInt();
    }

    /** Reads a Parcelable field; an empty one is null. */
    public static <T extends Parcelable> T a(Parcel parcel, int key, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + length);
        return value;
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int key) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }
}
