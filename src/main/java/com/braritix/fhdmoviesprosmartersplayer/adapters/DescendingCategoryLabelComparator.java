/*
 * Orders CategoryItem2 values by label, highest first, for CategoryAdapter to sort with.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import java.util.Comparator;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

class DescendingCategoryLabelComparator implements Comparator<CategoryItem2>
{
    final CategoryAdapter adapter;

    DescendingCategoryLabelComparator(CategoryAdapter categoryAdapter)
    {
        adapter = categoryAdapter;
    }

    /**
     * Example: "Action", "Drama" and "comedy" sort to "comedy", "Drama", "Action", because
     * lower-case letters rank above upper-case ones.
     */
    @Override
    public int compare(CategoryItem2 categoryItem, CategoryItem2 categoryItem1)
    {
        // Returns the second label compared to the first, so lists sort by category label from Z
        // to A. Uses String.compareTo, which is case-sensitive.
        return categoryItem1.getCategoryLabel().compareTo(categoryItem.getCategoryLabel());
    }
}
