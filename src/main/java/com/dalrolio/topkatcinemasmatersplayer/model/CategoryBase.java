/*
 * Category entry read from category_id and category_name, both kept as text, and Serializable so
 * it can go through Java serialization.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class CategoryBase implements Serializable {

    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;
    @com.google.gson.annotations.SerializedName("category_name")
    @com.google.gson.annotations.Expose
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
     * Returns the same value as getCategoryName, so a null name gives a null label.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
}
