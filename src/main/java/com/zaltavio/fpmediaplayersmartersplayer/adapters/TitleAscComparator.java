/*
 * Orders LiveCategory items A to Z by name using String.compareTo, which is case-sensitive, so
 * "Zoo" sorts before "apple". A null name on the first item throws a NullPointerException.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.Comparator;

class TitleAscComparator implements Comparator {
    final CategoryAdapter adapter;

    TitleAscComparator(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    public int compareItems(LiveCategory Title1, LiveCategory Title2) {
        return Title1.getCategoryName().compareTo(Title2.getCategoryName());
    }

  @Override
  public int compare (Object first, Object second) {
        return compareItems((LiveCategory) first, (LiveCategory) second);
    }
}
