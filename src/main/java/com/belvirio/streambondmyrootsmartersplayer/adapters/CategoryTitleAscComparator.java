/*
 * Orders VodCategory items A to Z by category label using String.compareTo, which is
 * case-sensitive, so uppercase letters sort before lowercase ones.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import java.util.Comparator;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

class CategoryTitleAscComparator implements Comparator {
    final MovieCategoryAdapter outer;

    CategoryTitleAscComparator(MovieCategoryAdapter adapter) {
        outer = adapter;
    }

    public int compareCategories(VodCategory item1, VodCategory item2) {
        return item1.getCategoryLabel()
                .compareTo(item2.getCategoryLabel());
    }

    /**
     * Raw Comparator entry point; it casts both arguments, so a list holding anything other than
     * VodCategory throws ClassCastException during the sort.
     */
    public int compare(Object o1, Object o2) {
        return compareCategories(
                (VodCategory) o1, (VodCategory) o2);
    }
}
