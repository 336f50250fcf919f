/*
 * Orders categories by label in ascending natural order of getCategoryLabel. CategoryAdapter uses
 * it when the movie category sort preference is "2". compare casts both arguments to Category and
 * delegates to compareTitles.
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.Comparator;

class AscendingTitleComparator implements Comparator {
    final CategoryAdapter adapter;

    AscendingTitleComparator(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }


    public int compareTitles(Category category1, Category category2) {
        // Example: labels "B", "A", "C" sort to "A", "B", "C".
        return category1.getCategoryLabel().compareTo(category2.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareTitles((Category) o1, (Category) o2);
    }
}
