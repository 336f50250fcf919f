/*
 * Live category entry with an id and a display name mapped from category_id and category_name; the
 * setters let code build or edit entries as well as Gson.
 */
package com.calvatec.flixpremieresmatersplayer.model;

import java.io.Serializable;

public class LiveCategory implements Serializable {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_id")
    private String categoryId;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("category_name")
    private String categoryName;

    // Getters and Setters
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }

    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
}
