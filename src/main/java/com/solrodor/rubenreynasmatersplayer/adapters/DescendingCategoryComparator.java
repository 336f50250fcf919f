/*
 * Orders categories by display name in reverse case-sensitive String order by swapping the
 * operands, so "Drama" comes before "Action" and "apple" before "Zoo".
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.Comparator;

class DescendingCategoryComparator implements Comparator<LiveCategory> {
    final MovieCategoryAdapter adapter;

    DescendingCategoryComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compare(LiveCategory category1, LiveCategory category2) {
        return category2.getDisplayName().compareTo(category1.getDisplayName());
    }
}
