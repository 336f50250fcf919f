package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

/**
 * Category model with the same JSON keys as Category and CategoryItem2, but without
 * getCategoryLabel.
 */
public class CategoryItem implements Serializable {
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "category_id")
    private String categoryId;
    @com.google.a.a.a_2
    @com.google.a.a.c_2(a = "category_name")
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
}
