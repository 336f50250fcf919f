/*
 * Orders categories by name with String.compareTo, which is case-sensitive and compares UTF-16
 * code units, so "Zulu" sorts before "action"; a null name throws NullPointerException during the
 * sort.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import java.util.Comparator;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

class CategoryTitleComparator implements Comparator<CategoryItem2> {
    final CategoryAdapter adapter;

    CategoryTitleComparator(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    public int compareByTitle(CategoryItem2 first, CategoryItem2 second) {
        return first.getCategoryName().compareTo(second.getCategoryName());
    }

    @Override
    public int compare(CategoryItem2 first, CategoryItem2 second) {
        return compareByTitle(first, second);
    }
}
