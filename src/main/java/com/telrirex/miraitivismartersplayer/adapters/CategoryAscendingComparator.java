/*
 * Orders series categories alphabetically by name, for the category adapter's ascending sort
 * option.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;

import java.util.Comparator;

class CategoryAscendingComparator implements Comparator<SeriesCategory> {
    final SeriesCategoryAdapter adapter;

    CategoryAscendingComparator(SeriesCategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    public int compare(SeriesCategory e1, SeriesCategory e2) {
        // String.compareTo compares case-sensitively, and a null category name throws
        // NullPointerException.
        return e1.getCategoryName().compareTo(e2.getCategoryName());
    }
}
