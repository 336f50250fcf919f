/*
 * Sorts series categories by label in descending order for CategoryAdapter's preference "3".
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.Comparator;

class DescendingComparator implements Comparator {

    final CategoryAdapter adapter;
    DescendingComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Swapping m1 and m2 reverses the order. Labels "A" and "B" give a positive result, which
     * places "B" first.
     */
    public int compareItemsDescending(SeriesCategory m1, SeriesCategory m2) {
        return m2.getCategoryLabel().compareTo(m1.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareItemsDescending((SeriesCategory) o1, (SeriesCategory) o2);
    }
}
