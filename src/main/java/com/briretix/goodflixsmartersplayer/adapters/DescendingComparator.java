/*
 * Orders series categories by title in descending order; CategoryAdapter uses it when the stored
 * sort choice is "3".
 */
package com.briretix.goodflixsmartersplayer.adapters;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.Comparator;

class DescendingComparator implements Comparator {

    final CategoryAdapter adapter;

    DescendingComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Parameters are declared as (b, a), which reverses the comparison; for titles "A" and "B",
     * compare returns "B".compareTo("A"), a positive value.
     */
    public int compareByTitleDesc(final SeriesCategory b, final SeriesCategory a) {
        return a.getTitle().compareTo(b.getTitle());
    }
    @Override public int compare(Object a, Object b) {
        return compareByTitleDesc((SeriesCategory)a, (SeriesCategory)b);
    }
}
