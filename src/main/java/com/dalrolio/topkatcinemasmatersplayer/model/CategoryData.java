/*
 * Category entry with the same two keys and methods as CategoryBase, kept as a separate type; the
 * PlayerApi movie-category call returns lists of this class.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class CategoryData implements Serializable {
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
     * Same value as getCategoryName; null when the reply lacked category_name.
     */
    public String getCategoryLabel() {
        return categoryName;
    }

}
