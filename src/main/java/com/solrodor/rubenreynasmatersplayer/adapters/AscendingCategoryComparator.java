/*
 * Orders categories by display name in case-sensitive String order, so "Action" comes before
 * "Drama" and "Zoo" before "apple"; the adapter passed in is held in a field.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.Comparator;

class AscendingCategoryComparator implements Comparator<LiveCategory> {
    final MovieCategoryAdapter adapter;

    AscendingCategoryComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compare(LiveCategory category1, LiveCategory category2) {
        return category1.getDisplayName().compareTo(category2.getDisplayName());
    }
}
