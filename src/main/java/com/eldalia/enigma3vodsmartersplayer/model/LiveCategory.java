package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

/**
 * Holds the same two category fields as VodCategory and SeriesCategory, but offers no
 * getCategoryLabel().
 */
public class LiveCategory implements Serializable {
    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
    private String categoryId;

    @com.google.a.a.c_2(a = "category_name")
    @com.google.a.a.a_2
    private String categoryName;

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
