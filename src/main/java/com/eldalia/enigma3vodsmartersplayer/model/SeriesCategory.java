package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

/**
 * Has the same shape as VodCategory, with getCategoryLabel() returning the name, but it is a
 * separate type, so the two are not interchangeable.
 */
public class SeriesCategory implements Serializable {

    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
    private String categoryId;

    @com.google.a.a.c_2(a = "category_name")
    @com.google.a.a.a_2
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    // Same value as getCategoryName()
    public String getCategoryLabel() {
        return categoryName;
    }
}
