/*
 * Orders categories ascending by label with case-sensitive String.compareTo, so "Zoo" sorts before
 * "apple"; labels must be non-null.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.Comparator;

class CategoryNameComparator implements Comparator<CategoryBase> {
        public int compare(CategoryBase catA, CategoryBase catB){
            return catA.getCategoryLabel().compareTo(catB.getCategoryLabel());
        }
}
