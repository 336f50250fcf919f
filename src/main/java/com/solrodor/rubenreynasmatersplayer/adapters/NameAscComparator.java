/*
 * Orders series categories by display name from A to Z, for the sort in the category adapter's
 * constructor.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.Comparator;

class NameAscComparator implements Comparator {
    final SeriesCategoryAdapter adapter;

    NameAscComparator(SeriesCategoryAdapter adapter ) {
        this.adapter = adapter;
    }

    public int compareAscending(SeriesCategory first, SeriesCategory second) {
        // String.compareTo is case-sensitive and compares UTF-16 code units, so "B" (66) sorts
        // before "a" (97). A null display name throws.
        return first.getDisplayName().compareTo(second.getDisplayName());
    }

    public int compare(Object first, Object second) {
        return this.compareAscending((SeriesCategory)first, (SeriesCategory)second);
    }
}
