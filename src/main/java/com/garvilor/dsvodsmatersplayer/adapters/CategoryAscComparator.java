/*
 * Sorts categories by name, A to Z, for the category-list sort preference.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.Comparator;

class CategoryAscComparator implements Comparator {
    final MovieCategoryAdapter adapter;

    CategoryAscComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareByName((CategoryInfo) o, (CategoryInfo) t1);
    }

    public int compareByName(CategoryInfo o, CategoryInfo t1) {

        // Case-sensitive char comparison: "Zoo" sorts before "action", and a null name throws.
        return o.getCategoryName().compareTo(t1.getCategoryName());
    }
}
