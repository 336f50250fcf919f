/*
 * Orders categories by label in descending String order. MovieCategoryAdapter2 uses it to sort its
 * list when the stored sort preference asks for descending order.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;

import java.util.Comparator;

class DescendingNameComparator implements Comparator {
    final MovieCategoryAdapter2 adapter;

    DescendingNameComparator(MovieCategoryAdapter2 adapter) {
        this.adapter = adapter;
    }

    public int compareNames(Category category, Category category1)  {
        // Swapping the operands reverses the order: for labels "A" and "B", "B".compareTo("A") is
        // positive, so "B" sorts first. Comparison is case-sensitive, and a null label throws.
        return category1.getCategoryLabel().compareTo(category.getCategoryLabel());
    }

    @Override
    public int compare(Object first, Object second)   {
        return compareNames((Category) first, (Category) second);
    }
}
