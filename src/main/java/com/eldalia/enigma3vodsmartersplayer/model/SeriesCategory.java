/*
 * Gson model of one series category entry, bound from the category_id and category_name keys; its
 * setters allow building entries by hand.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class SeriesCategory implements Serializable {

    /**
     * The id stays a String even when the JSON holds a number, because Gson stores the number's
     * text; compare ids with equals.
     */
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

    // Same value as getCategoryName()
    public String getCategoryLabel() {
        return categoryName;
    }
}
