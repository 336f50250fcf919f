/*
 * Orders VodCategory objects by getCategoryLabel in reverse natural String order, so "b" comes
 * before "a". Both labels must be non-null.
 */
package com.calvatec.flixpremieresmatersplayer.adapters;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.Comparator;

class NameDescComparator implements Comparator {
    public int compareByNameDesc(VodCategory e1, VodCategory e2) {


        // Swapping the operands reverses the order without negating the result.
        return e2.getCategoryLabel().compareTo(e1.getCategoryLabel());
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareByNameDesc((VodCategory) o1, (VodCategory) o2);
    }
}
