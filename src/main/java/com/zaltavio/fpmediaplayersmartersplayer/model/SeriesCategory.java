package com.zaltavio.fpmediaplayersmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Gson model for a series category; Serializable so it can be passed between screens.
 */
public class SeriesCategory implements Serializable {
    @a_2
    @c_2(a = "category_id")
    private String categoryId;
    @a_2
    @c_2(a = "category_name")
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
