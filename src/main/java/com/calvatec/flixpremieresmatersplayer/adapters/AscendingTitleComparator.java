/*
 * Orders series categories alphabetically by label using String.compareTo, which is
 * case-sensitive, so "Zoo" sorts before "action"; CategoryAdapter uses it when the sort preference
 * is "2".
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.Comparator;

class AscendingTitleComparator implements Comparator {
    final CategoryAdapter owner;

    AscendingTitleComparator(CategoryAdapter owner) {
        this.owner = owner;
    }

    public int compareItems(SeriesCategory item1, SeriesCategory item2) {
        return item1.getCategoryLabel().compareTo(item2.getCategoryLabel());
    }

    @Override
    public int compare(Object item1, Object item2) {
        return compareItems((SeriesCategory) item1, (SeriesCategory) item2);
    }
}
