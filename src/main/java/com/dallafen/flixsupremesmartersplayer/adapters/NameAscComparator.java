/*
 * Orders VodCategory objects by getCategoryTitle using String.compareTo, which is case-sensitive,
 * so "Zebra" sorts before "apple" because uppercase letters have lower code values. A null title
 * throws NullPointerException, and compare casts both arguments to VodCategory.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import java.util.Comparator;

class NameAscComparator implements Comparator {
    final SeriesCategoryAdapter adapter;

    NameAscComparator(SeriesCategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareAscending(com.dallafen.flixsupremesmartersplayer.model.VodCategory lhs, com.dallafen.flixsupremesmartersplayer.model.VodCategory rhs) {
        return lhs.getCategoryTitle().compareTo(rhs.getCategoryTitle());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareAscending((com.dallafen.flixsupremesmartersplayer.model.VodCategory) lhs, (com.dallafen.flixsupremesmartersplayer.model.VodCategory) rhs);
    }
}
