package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

// Category model
public class SeriesCategory implements Serializable {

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

    public String getCategoryLabel() {
        return categoryName;
    }

}
