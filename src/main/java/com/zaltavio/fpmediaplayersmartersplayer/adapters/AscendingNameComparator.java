/*
 * Sorts categories A to Z by getCategoryLabel using String.compareTo, which compares characters
 * case-sensitively, so "Zoo" sorts before "apple".
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.Comparator;

class AscendingNameComparator implements Comparator<VodCategory> {
    public int compareNames(final VodCategory first, final VodCategory second) {
        return first.getCategoryLabel().compareTo(second.getCategoryLabel());
    }

    @Override
    public int compare(VodCategory lhs, VodCategory rhs) {
        return compareNames(lhs, rhs);
    }
}
