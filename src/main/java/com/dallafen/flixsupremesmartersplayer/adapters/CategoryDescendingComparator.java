/*
 * Sorts LiveCategory items Z to A by title for MovieCategoryAdapter2. The raw compare casts both
 * arguments to LiveCategory before comparing.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.Comparator;

class CategoryDescendingComparator implements Comparator {
    final MovieCategoryAdapter2 outerAdapter;

     int compareCategories(LiveCategory category, LiveCategory category2) {
        // Swapping the operands reverses String.compareTo, so "action" (a is 97) now precedes
        // "Zulu" (Z is 90). A null title throws.
        return category2.getCategoryTitle().compareTo(category.getCategoryTitle());
    }

    CategoryDescendingComparator(MovieCategoryAdapter2 movieCategoryAdapter2) {
        this.outerAdapter = movieCategoryAdapter2;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((LiveCategory) o1, (LiveCategory) o2);
    }
}
