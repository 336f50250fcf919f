/*
 * Orders VodCategory items Z to A by category label, the reverse of the ascending comparator,
 * still using case-sensitive String.compareTo.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import java.util.Comparator;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

class CategoryTitleDescComparator implements Comparator {
    final MovieCategoryAdapter outer;

    CategoryTitleDescComparator(MovieCategoryAdapter adapter) {
        outer = adapter;
    }

    public int compareCategories(VodCategory item1, VodCategory item2) {
        // Swapping the operands reverses the order: for labels "a" and "b", "b".compareTo("a") is
        // positive, so "b" sorts first.
        return item2.getCategoryLabel()
                .compareTo(item1.getCategoryLabel());
    }

    public int compare(Object o1, Object o2) {
        return compareCategories(
                (VodCategory) o1, (VodCategory) o2);
    }
}
