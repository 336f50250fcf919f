/*
 * Holds one category's id and name, read by Gson from category_id and category_name, with setters
 * for building entries by hand.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VodCategory implements Serializable {

    @Expose
    @SerializedName(value = "category_id")
    private String categoryId;

    @Expose
    @SerializedName(value = "category_name")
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
     * Returns the same value as getCategoryName, so renaming through setCategoryName changes what
     * both return.
     */
    public String getDisplayName() { return categoryName; }
}
