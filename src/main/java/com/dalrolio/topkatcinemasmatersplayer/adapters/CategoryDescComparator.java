/*
 * Orders categories Z to A by getCategoryLabel by swapping the operands of String.compareTo. So
 * "b" comes before "a" and, since the compare is case-sensitive, "action" comes before "Zoo". A
 * null label throws NullPointerException.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.Comparator;

class CategoryDescComparator implements Comparator {
    final CategoryAdapter adapter;

    CategoryDescComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareCategories(CategoryData categoryData, CategoryData categoryData2) {
        return categoryData2.getCategoryLabel().compareTo(categoryData.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((CategoryData) o1, (CategoryData) o2);
    }
}
