/*
 * Reverses the ascending label order by swapping the operands; MovieCategoryAdapter uses it when
 * the series category sort setting is "3".
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.Comparator;

class CategoryNameDescComparator implements Comparator<CategoryBase> {
    public int compare(CategoryBase catA, CategoryBase catB){
        return catB.getCategoryLabel().compareTo(catA.getCategoryLabel());
    }
}
