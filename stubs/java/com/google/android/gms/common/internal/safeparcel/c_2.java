// Stand-in for Google Play services' safe-parcel writer (com.google.android.gms.common.internal
// .safeparcel), not served by any registry. An object is a header (magic, length) followed by
// fields; each field is its id, its length in bytes and its value. b_2 reads this layout.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {

    static final int OBJECT_HEADER = 0x4f42;

    private c_2() {
    }

    /** Opens an object; returns the position that a(Parcel, int) closes it with. */
    public static int a(Parcel parcel) {
        parcel.writeInt(OBJECT_HEADER);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the object or field opened at start by writing its length in front of it. */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        // Id and size go in two ints, unlike Play services' SafeParcelWriter, which packs them
        // into one int unless the size reaches 0xFFFF.
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** Writes a Parcelable field; a null one is written empty if writeNull, else left out. */
    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                parcel.writeInt(id);
                parcel.writeInt(0);
            }
            return;
        }
        parcel.writeInt(id);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        a(parcel, start);
    }
}
