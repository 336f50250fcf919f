/*
 * Orders movie categories by label in descending String order by swapping the operands, so "b"
 * sorts before "a" and equal labels return 0.
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.Comparator;

class DescendingNameComparator implements Comparator<VodCategory> {
    DescendingNameComparator(MovieCategoryAdapter c) {
    }

    @Override
    public int compare(VodCategory r, VodCategory s) {
        return s.getCategoryLabel().compareTo(r.getCategoryLabel());
    }

}
