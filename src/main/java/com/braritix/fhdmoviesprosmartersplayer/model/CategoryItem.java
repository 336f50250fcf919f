/*
 * Holds a category id and name that Gson reads from category_id and category_name; both stay null
 * when the JSON lacks those keys, since nothing here sets a default.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

public class CategoryItem implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_id")
    private String categoryId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_name")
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
