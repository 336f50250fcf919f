/*
 * Orders categories A to Z by getCategoryLabel using String.compareTo, which is case-sensitive, so
 * "Zoo" sorts before "action". A null label throws NullPointerException.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.Comparator;

class CategoryAscComparator implements Comparator {
    final CategoryAdapter adapter;

    CategoryAscComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareCategories(CategoryData categoryData, CategoryData categoryData2) {
        return categoryData.getCategoryLabel().compareTo(categoryData2.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((CategoryData) o1, (CategoryData) o2);
    }
}
