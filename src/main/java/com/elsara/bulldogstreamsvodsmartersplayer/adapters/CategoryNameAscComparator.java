/*
 * Orders categories by label in ascending, case-sensitive String order, so "Zoo" sorts before
 * "apple". The raw Comparator casts both arguments to LiveCategory, so a list of any other type
 * throws ClassCastException.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.Comparator;

class CategoryNameAscComparator implements Comparator {

    final  MovieCategoryAdapter adapter;

    CategoryNameAscComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareByName(LiveCategory one, LiveCategory two) {
        return one.getCategoryLabel().compareTo(two.getCategoryLabel());
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareByName((LiveCategory) o, (LiveCategory) o1);
    }
}
