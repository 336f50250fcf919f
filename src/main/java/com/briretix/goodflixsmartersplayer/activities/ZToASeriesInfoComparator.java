/*
 * Sorts descending by name ignoring case, with a null name compared as the text "null"; equal
 * names fall back to ascending series id.
 */
package com.briretix.goodflixsmartersplayer.activities;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.Comparator;

/** Series sort: by name, Z to A. */
class ZToASeriesInfoComparator implements Comparator<SeriesInfo> {
    @Override
    public int compare(SeriesInfo a, SeriesInfo b) {
        int order = String.valueOf(b.getName()).compareToIgnoreCase(String.valueOf(a.getName()));
        return order != 0 ? order : Integer.compare(a.getSeriesId(), b.getSeriesId());
    }
}
