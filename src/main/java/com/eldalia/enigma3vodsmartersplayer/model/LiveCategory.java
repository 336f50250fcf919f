/*
 * Gson model of one category: an id and a name, bound from category_id and category_name. Its
 * fields match those of VodCategory and SeriesCategory.
 */
package com.eldalia.enigma3vodsmartersplayer.model;

import java.io.Serializable;

public class LiveCategory implements Serializable {
    /**
     * Kept as a String, so ids must be compared with equals, not ==.
     */
    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;

    @com.google.gson.annotations.SerializedName("category_name")
    @com.google.gson.annotations.Expose
    private String categoryName;

    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
