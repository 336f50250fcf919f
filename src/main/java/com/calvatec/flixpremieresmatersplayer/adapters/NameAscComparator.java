package com.calvatec.flixpremieresmatersplayer.adapters;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.Comparator;

/**
 * Orders categories by getCategoryLabel using String.compareTo. This ordering is case-sensitive
 * and throws on a null label.
 */
class NameAscComparator implements Comparator {
    /**
     * @param e1 the first object to be compared.
     * @param e2 the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the first
     * argument is less than, equal to, or greater than the second.
     */

    public int compareByName(VodCategory e1, VodCategory e2) {


        return e1.getCategoryLabel().compareTo(e2.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByName((VodCategory)o1,(VodCategory)o2);
    }
}
