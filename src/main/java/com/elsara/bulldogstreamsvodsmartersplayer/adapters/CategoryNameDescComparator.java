/*
 * Orders categories by label in descending, case-sensitive String order by swapping the operands
 * of compareTo. The movie category adapter picks it when the saved sort setting is "3".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.adapters;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.Comparator;

class CategoryNameDescComparator implements Comparator {
    final MovieCategoryAdapter adapter;

    CategoryNameDescComparator(MovieCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareByNameDescending(LiveCategory one, LiveCategory two) {
        return two.getCategoryLabel().compareTo(one.getCategoryLabel());
    }

    @Override
    public int compare(Object o, Object o1) {
        return compareByNameDescending((LiveCategory) o, (LiveCategory) o1);
    }
}
