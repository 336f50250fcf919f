/*
 * Orders categories by display name from Z to A, and is passed to Collections.sort by the category
 * adapter's constructor.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.Comparator;

class DescendingTitleComparator implements Comparator {
    final MovieCategoryAdapter adapter;

    DescendingTitleComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareTitlesDescending((Category) a, (Category) b);
    }

    // Descending order by display name
    public int compareTitlesDescending(Category a, Category b) {
        // Swapping the operands reverses the case-sensitive order, so "apple" comes before "Zoo".
        // A null display name throws NullPointerException.
        return b.getDisplayName().compareTo(a.getDisplayName());
    }
}
