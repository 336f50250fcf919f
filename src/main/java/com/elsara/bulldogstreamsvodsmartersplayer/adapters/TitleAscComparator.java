/*
 * Orders series categories by their label in ascending natural String order, which is
 * case-sensitive: "Zebra" sorts before "apple" because upper-case letters have lower char values.
 * Both labels must be non-null.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.Comparator;

class TitleAscComparator implements Comparator {
    final SeriesCategoryAdapter adapter;

    TitleAscComparator(SeriesCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareTitles((SeriesCategory) o1, (SeriesCategory) o2);
    }

    public int compareTitles(SeriesCategory o1, SeriesCategory o2) {
        String m1 = o1.getCategoryLabel();
        String m2 = o2.getCategoryLabel();
        return m1.compareTo(m2);
    }
}
