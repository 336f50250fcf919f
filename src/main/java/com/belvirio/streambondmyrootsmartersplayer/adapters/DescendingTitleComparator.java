/*
 * Orders categories by label in descending natural order, used by CategoryAdapter when the sort
 * preference is "3". Swapping the arguments to compareTo reverses the order; for example, "B",
 * "A", "C" sort to "C", "B", "A".
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.Comparator;

class DescendingTitleComparator implements Comparator {
    final CategoryAdapter adapter;

    DescendingTitleComparator(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }


    public int compareTitles(Category category1, Category category2) {
        return category2.getCategoryLabel().compareTo(category1.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareTitles((Category) o1, (Category) o2);
    }
}
