/*
 * Orders LiveCategory items Z to A by name: swapping the operands of String.compareTo reverses the
 * ascending order, still case-sensitive. A null name on the second item throws a
 * NullPointerException.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.Comparator;

class TitleDescComparator implements Comparator {
    final CategoryAdapter adapter;

    TitleDescComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareItems(LiveCategory Title1, LiveCategory Title2) {
        return Title2.getCategoryName().compareTo(Title1.getCategoryName());
    }

  @Override
  public int compare(Object first, Object second) {
        return compareItems((LiveCategory) first, (LiveCategory) second);
    }
}
