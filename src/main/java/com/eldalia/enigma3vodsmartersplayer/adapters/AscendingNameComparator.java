/*
 * Orders movie categories by label in ascending String order, which is case-sensitive, so "Zeta"
 * sorts before "alpha".
 */
package com.eldalia.enigma3vodsmartersplayer.adapters;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.Comparator;

class AscendingNameComparator implements Comparator<VodCategory> {
    AscendingNameComparator(MovieCategoryAdapter c) {
    }

    @Override
    public int compare(VodCategory r, VodCategory s) {
        return r.getCategoryLabel().compareTo(s.getCategoryLabel());
    }

}
