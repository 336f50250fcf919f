/*
 * Holds one category id and name, which Gson reads from category_id and category_name; LoginApi
 * returns a list of these from getLiveCategories.
 */
package com.braritix.fhdmoviesprosmartersplayer.model;

import java.io.Serializable;

public class Category implements Serializable {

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
    /**
     * Returns the name itself with no fallback, so it is null whenever the name is.
     */
    public String getCategoryLabel() {
        return categoryName;
    }

}
