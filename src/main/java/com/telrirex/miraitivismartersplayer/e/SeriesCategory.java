/*
 * Holds one series category's id and name from the category_id and category_name keys; the id is
 * text, so numeric ids compare as strings.
 */
package com.telrirex.miraitivismartersplayer.e;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesCategory implements Serializable {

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
     * Returns the same field as getCategoryName, so setCategoryName changes both.
     */
    public String getDisplayName() { return categoryName; }
}
