/*
 * Orders series categories by name in reverse alphabetical order, for the category adapter's
 * descending sort option.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.Comparator;

class CategoryDescendingComparator implements Comparator<SeriesCategory> {
    final SeriesCategoryAdapter adapter;

    CategoryDescendingComparator(SeriesCategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    public int compare(SeriesCategory e1, SeriesCategory e2) {
        // Swapping the operands reverses String's natural order, so, for example, "b" sorts before
        // "A".
        return e2.getCategoryName().compareTo(e1.getCategoryName());
    }
}
