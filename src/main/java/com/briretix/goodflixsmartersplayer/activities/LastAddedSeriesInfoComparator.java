/*
 * Sorts series newest first by comparing lastModified as text, so "999" comes before "1000". Ties
 * go to the lower series id.
 */
package com.briretix.goodflixsmartersplayer.activities;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.Comparator;

/** Series sort: the last modified first. */
class LastAddedSeriesInfoComparator implements Comparator<SeriesInfo> {
    @Override
    public int compare(SeriesInfo a, SeriesInfo b) {
        int order = String.valueOf(b.getLastModified()).compareTo(String.valueOf(a.getLastModified()));
        return order != 0 ? order : Integer.compare(a.getSeriesId(), b.getSeriesId());
    }
}
