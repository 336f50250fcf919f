/*
 * Computes where indicator items sit along a row or column and maps a touch back to an item,
 * reading every size from the com.rd.b.b.a_2 object passed in. Each method tests u() against
 * HORIZONTAL to pick the axis: d() gives the coordinate along the axis and the private a() gives
 * the one across it, and b() and c() add the offset from e() or f() to produce x and y. The touch
 * lookup swaps x and y for a non-horizontal layout so that the single loop in b() serves both
 * axes. The four-argument a() turns a pager position and offset into a target item and a progress
 * clamped to 0..1, and may first move the selection through l().
 */
package com.rd.d;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

public class a_2 {

    public static int a(@Nullable com.rd.b.b.a_2 indicator, float coordX, float coordY) {
        if (indicator == null) {
            return -1;
        }

        // For any non-horizontal layout the two coordinates are swapped, so b() always scans slots
        // along its first coordinate and checks the second against the cross size.
        if (indicator.u() != com.rd.b.b.b_2.HORIZONTAL) {
            float temp = coordX;
            coordX = coordY;
            coordY = temp;
        }

        return b(indicator, coordX, coordY);
    }

    public static int a(@Nullable com.rd.b.b.a_2 indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        if (indicator.u() == com.rd.b.b.b_2.HORIZONTAL) {
            return b(indicator, position);
        } else {
            return c(indicator, position);
        }
    }

    public static Pair<Integer, Float> a(@NonNull com.rd.b.b.a_2 indicator, int currentPosition, float positionOffset, boolean isRtl) {
        int count = indicator.t();
        int selectedPosition = indicator.q();

        // In RTL the position is mirrored, so with count 5 a currentPosition of 1 becomes 3; the
        // result is then clamped to 0..count-1.
        int position = isRtl ? count - 1 - currentPosition : currentPosition;
        if (position < 0) {
            position = 0;
        } else if (position > count - 1) {
            position = count - 1;
        }

        // find direction
        boolean right = position > selectedPosition;
        // The selection moves to position when position lies past it, or when the neighbour on the
        // far side is still before it; for example, ltr with selected 2 and position 0 gives 1 <
        // 2, so the selection becomes 0.
        boolean positionOnLeft = isRtl ? position - 1 < selectedPosition : position + 1 < selectedPosition;
        if (right || positionOnLeft) {
            indicator.l(position);
            selectedPosition = position;
        }

        // Once position is the selection, a nonzero offset heads to the next item (the previous
        // one in RTL) with progress equal to the offset; otherwise the offset is inverted. With
        // ltr and selected 2, currentPosition 2 and offset 0.3 give (3, 0.3), while
        // currentPosition 1 and offset 0.6 give (1, 0.4).
        if (selectedPosition == position && positionOffset != 0) {
            position = isRtl ? position - 1 : position + 1;
        } else {
            positionOffset = 1 - positionOffset;
        }

        float selectingProgress;
        if (positionOffset > 1) {
            selectingProgress = 1;
        } else if (positionOffset < 0) {
            selectingProgress = 0;
        } else {
            selectingProgress = positionOffset;
        }
        return new Pair<>(position, selectingProgress);
    }

    /**
     * Cross-axis coordinate: c() as it stands, or three times it when v() is DROP.
     */
    private static int a(@NonNull com.rd.b.b.a_2 indicator) {
        int size = indicator.c();
        int smallSize = size;

        if (indicator.v() == com.rd.a.c.a_2.DROP) {
            smallSize = size * 3;
        }

        return smallSize;
    }

    private static int b(@NonNull com.rd.b.b.a_2 indicator, float coordX, float coordY) {
        int count = indicator.t();
        int side = indicator.c();
        int stroke = indicator.i();
        int padding = indicator.d();
        int size = indicator.u() == com.rd.b.b.b_2.HORIZONTAL ? indicator.a() : indicator.b();

        int coordinate = 0;
        for (int i = 0; i < count; i++) {
            // Each slot spans side*2 + stroke/2 plus padding, and the first slot gets only half
            // the padding. With side 6, stroke 2 and padding 8 the slots are 0..17 and 17..38;
            // both ends are inclusive, so x=17 resolves to 0.
            int space = i > 0 ? padding : padding / 2;

            int start = coordinate;
            int end = start + side * 2 + (stroke / 2) + space;

            boolean touchedX = coordX >= start && coordX <= end;
            boolean touchedY = coordY >= 0 && coordY <= size;
            if (touchedX && touchedY) {
                return i;
            }

            coordinate = end;
        }

        // -1 means the point fell outside every slot or outside the cross size.
        return -1;
    }

    public static int b(@Nullable com.rd.b.b.a_2 indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate;

        if (indicator.u() == com.rd.b.b.b_2.HORIZONTAL) {
            coordinate = d(indicator, position);
        } else {
            coordinate = a(indicator);
        }
        return coordinate + indicator.e();
    }

    public static int c(@Nullable com.rd.b.b.a_2 indicator, int position) {
        if (indicator == null) {
            return 0;
        }

        int coordinate;

        if (indicator.u() == com.rd.b.b.b_2.HORIZONTAL) {
            coordinate = a(indicator);
        } else {
            coordinate = d(indicator, position);
        }
        return coordinate + indicator.f();
    }

    /**
     * Adds side + stroke/2 to reach item i, then side + padding + stroke/2 to pass it; with side
     * 6, stroke 2 and padding 8, position 0 gives 7 and position 1 gives 29.
     */
    private static int d(@NonNull com.rd.b.b.a_2 indicator, int position) {
        int count = indicator.t();
        int side = indicator.c();
        int stroke = indicator.i();
        int padding = indicator.d();
        int scale = side;

        int coordinate = 0;
        for (int i = 0; i < count; i++) {
            coordinate += scale + (stroke / 2);
            if (position == i) {
                return coordinate;
            } else {
                coordinate += scale + padding + (stroke / 2);
            }
        }
        // Reached only when no index in 0..count-1 equals position; the full length is returned,
        // widened by side*2 for DROP.
        if (indicator.v() == com.rd.a.c.a_2.DROP) {
            coordinate += side * 2;
        }
        return coordinate;
    }
}
