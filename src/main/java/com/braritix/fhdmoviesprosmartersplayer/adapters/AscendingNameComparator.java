/*
 * Orders categories by label in ascending String order. MovieCategoryAdapter2 uses it to sort its
 * list when the stored sort preference asks for ascending order. The raw compare casts both
 * arguments to Category.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.Comparator;

class AscendingNameComparator implements Comparator {
    final MovieCategoryAdapter2 adapter;


    AscendingNameComparator(MovieCategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    /**
     * String.compareTo compares UTF-16 code units, so it is case-sensitive: "Zebra" sorts before
     * "apple" because 'Z' (90) is less than 'a' (97). The label is used here, not the name the
     * adapter displays, and a null label throws NullPointerException.
     */
    public int compareNames(Category category, Category category1)  {
        return category.getCategoryLabel().compareTo(category1.getCategoryLabel());
    }

    @Override
    public int compare(Object first, Object second)   {
        // Any argument that is not a Category throws ClassCastException.
        return compareNames((Category) first, (Category) second);
    }
}
