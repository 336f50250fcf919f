/*
 * Gson model for a category, mapping category_id and category_name, both kept as strings; it is
 * Serializable, so instances can go through Java serialization.
 */
package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("category_name")
    @Expose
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
     * Returns the same categoryName as getCategoryName; there is no separate label field.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
}
