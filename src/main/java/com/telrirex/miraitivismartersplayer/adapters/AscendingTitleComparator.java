/*
 * Orders VodCategory items ascending by display name for CategoryAdapter's constructor sort; the
 * untyped compare casts both arguments to VodCategory and delegates to compareCategories.
 */
package com.telrirex.miraitivismartersplayer.adapters;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.Comparator;

class AscendingTitleComparator implements Comparator {
    final CategoryAdapter adapter;

     AscendingTitleComparator(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((VodCategory) o1, (VodCategory) o2);
    }

    public int compareCategories(VodCategory vodCategory1, VodCategory vodCategory2) {
        // String.compareTo is case-sensitive: "Action" against "Drama" gives 'A' - 'D' = -3, so
        // Action comes first, and "Zoo" sorts before "apple" because uppercase codes are lower.
        return vodCategory1.getDisplayName().compareTo(vodCategory2.getDisplayName());
    }
}
