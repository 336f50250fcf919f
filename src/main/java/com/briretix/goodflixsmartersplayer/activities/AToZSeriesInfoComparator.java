/*
 * Orders series by name, ignoring case; a null name compares as the text "null". Equal names fall
 * back to series id, lowest first.
 */
package com.briretix.goodflixsmartersplayer.activities;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.Comparator;

/** Series sort: by name, A to Z. */
class AToZSeriesInfoComparator implements Comparator<SeriesInfo> {
    @Override
    public int compare(SeriesInfo a, SeriesInfo b) {
        int order = String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
        return order != 0 ? order : Integer.compare(a.getSeriesId(), b.getSeriesId());
    }
}
