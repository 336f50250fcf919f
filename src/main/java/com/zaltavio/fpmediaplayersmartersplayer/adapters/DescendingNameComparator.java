/*
 * Sorts categories Z to A by getCategoryLabel: swapping the operands of String.compareTo reverses
 * the order, so "b" sorts before "a", and case still counts.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.Comparator;

class DescendingNameComparator implements Comparator<VodCategory> {
    public int compareNames(final VodCategory first, final VodCategory second) {
        return second.getCategoryLabel().compareTo(first.getCategoryLabel());
    }

    @Override
    public int compare(VodCategory lhs, VodCategory rhs) {
        return compareNames(lhs, rhs);
    }
}
