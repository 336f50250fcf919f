/*
 * Orders VodCategory objects by getCategoryTitle in descending order by swapping the operands of
 * String.compareTo, so "Drama" comes before "Action" and "apple" before "Zebra". A null title
 * throws NullPointerException, and compare casts both arguments to VodCategory.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import java.util.Comparator;

class NameDescComparator implements Comparator {
    final SeriesCategoryAdapter adapter;

    NameDescComparator(SeriesCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareDescending(com.dallafen.flixsupremesmartersplayer.model.VodCategory lhs, com.dallafen.flixsupremesmartersplayer.model.VodCategory rhs) {
        return rhs.getCategoryTitle().compareTo(lhs.getCategoryTitle());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareDescending((com.dallafen.flixsupremesmartersplayer.model.VodCategory) lhs, (com.dallafen.flixsupremesmartersplayer.model.VodCategory) rhs);
    }
}
