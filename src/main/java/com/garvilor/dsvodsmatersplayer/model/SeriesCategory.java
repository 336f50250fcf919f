/*
 * Holds a series category id and display name, read from "category_id" and "category_name". It is
 * Serializable, so it can be passed whole through Java serialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesCategory implements Serializable {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    // Getters and Setters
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
     * Returns categoryName, the same value as getCategoryName, so the two never differ.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
}
