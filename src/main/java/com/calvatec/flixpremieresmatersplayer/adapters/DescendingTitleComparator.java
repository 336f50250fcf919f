/*
 * Orders series categories by label in reverse by swapping the operands of String.compareTo, so
 * "Drama" comes before "Action"; CategoryAdapter uses it when the sort preference is "3".
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.Comparator;

class DescendingTitleComparator implements Comparator {
    final CategoryAdapter owner;

    DescendingTitleComparator(CategoryAdapter owner) {
        this.owner = owner;
    }

    public int compareItems(SeriesCategory item1, SeriesCategory item2) {
        return item2.getCategoryLabel().compareTo(item1.getCategoryLabel());
    }

    @Override
    public int compare(Object item1, Object item2) {
        return compareItems((SeriesCategory) item1, (SeriesCategory) item2);
    }
}
