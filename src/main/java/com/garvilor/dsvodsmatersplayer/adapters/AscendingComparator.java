/*
 * Orders series categories by label in ascending order so CategoryAdapter can pass it to
 * Collections.sort; compare first casts both raw objects to SeriesCategory.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.Comparator;

class AscendingComparator implements Comparator {

    final CategoryAdapter adapter;

    AscendingComparator(CategoryAdapter adapter) {
        this.adapter =adapter;
    }
    public int compareItems(SeriesCategory m1, SeriesCategory m2) {
        return m1.getCategoryLabel().compareTo(m2.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItems((SeriesCategory) o1, (SeriesCategory) o2);
    }
}
