/*
 * Sorts categories by name, Z to A, by comparing the arguments in swapped order.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.Comparator;

class CategoryDescComparator implements Comparator {
    final MovieCategoryAdapter adapter;

    CategoryDescComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareByNameDesc((CategoryInfo) o, (CategoryInfo) t1);
    }

    public int compareByNameDesc(CategoryInfo o, CategoryInfo t1) {
        // Swapping the operands reverses the ascending order, so "Drama" now precedes "Action"; a
        // null name throws.
        return t1.getCategoryName().compareTo(o.getCategoryName());
    }
}
