/*
 * Orders VodCategory items descending by display name for CategoryAdapter's constructor sort;
 * compare casts its arguments and delegates to compareCategories.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.Comparator;

class DescendingTitleComparator implements Comparator {
    final CategoryAdapter adapter;

     DescendingTitleComparator(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((VodCategory) o1, (VodCategory) o2);
    }

    public int compareCategories(VodCategory vodCategory1, VodCategory vodCategory2) {
        // Swapping the operands reverses the order: for Action and Drama this returns 'D' - 'A' =
        // 3, so Drama comes first.
        return vodCategory2.getDisplayName().compareTo(vodCategory1.getDisplayName());
    }
}
