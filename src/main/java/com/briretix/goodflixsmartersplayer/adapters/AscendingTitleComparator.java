/*
 * Orders categories by display name from A to Z, and is passed to Collections.sort by the category
 * adapter's constructor.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.Comparator;

class AscendingTitleComparator implements Comparator {
    final MovieCategoryAdapter adapter;

    AscendingTitleComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareTitlesAscending((Category) a, (Category) b);
    }

    // Ascending order by display name
    public int compareTitlesAscending(Category a, Category b) {
        // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zoo" sorts before
        // "apple". A null display name on either side throws NullPointerException.
        return a.getDisplayName().compareTo(b.getDisplayName());
    }
}
