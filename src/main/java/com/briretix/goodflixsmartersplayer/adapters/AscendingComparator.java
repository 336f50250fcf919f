/*
 * Orders series categories by title in ascending natural String order. CategoryAdapter uses it
 * with Collections.sort when the stored sort choice is "2".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.Comparator;

class AscendingComparator implements Comparator {
    final CategoryAdapter adapter;



    AscendingComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareByTitle(final SeriesCategory a, final SeriesCategory b) {
        return a.getTitle().compareTo(b.getTitle());
    }

    /**
     * Both arguments are cast to SeriesCategory; any other element type throws ClassCastException.
     */
    @Override public int compare(Object a, Object b) {
        return compareByTitle((SeriesCategory)a, (SeriesCategory)b);
    }
}
