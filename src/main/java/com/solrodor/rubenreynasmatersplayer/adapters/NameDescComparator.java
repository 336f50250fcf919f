/*
 * Orders series categories by display name from Z to A, the reverse of NameAscComparator, for the
 * category adapter's constructor sort.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.Comparator;

class NameDescComparator implements Comparator {
    final SeriesCategoryAdapter adapter;

    NameDescComparator(SeriesCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareDescending(SeriesCategory first, SeriesCategory second) {
        // Swapping the operands reverses the order, so "a" now sorts before "B" while case still
        // matters.
        return second.getDisplayName().compareTo(first.getDisplayName());
    }

    public int compare(Object first, Object second) {
        return this.compareDescending((SeriesCategory)first, (SeriesCategory)second);
    }
}
