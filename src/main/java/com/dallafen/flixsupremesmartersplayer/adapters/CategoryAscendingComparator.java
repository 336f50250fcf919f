/*
 * Sorts LiveCategory items A to Z by title for MovieCategoryAdapter2. The raw compare casts both
 * arguments and hands them to compareCategories.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;

import java.util.Comparator;

class CategoryAscendingComparator implements Comparator {
    final MovieCategoryAdapter2 outerAdapter;

     int compareCategories(LiveCategory category, LiveCategory category2) {
        // The order is case-sensitive and by code unit, so "Zulu" (Z is 90) comes before "action"
        // (a is 97). A null title throws.
        return category.getCategoryTitle().compareTo(category2.getCategoryTitle());
    }

    CategoryAscendingComparator(MovieCategoryAdapter2 movieCategoryAdapter2) {
        this.outerAdapter = movieCategoryAdapter2;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCategories((LiveCategory) o1, (LiveCategory) o2);
    }
}
