/*
 * Holds one category as an id and a display name, read from the JSON keys "category_id" and
 * "category_name". It is Serializable, so an instance can be passed whole through Java
 * serialization.
 */
package com.garvilor.dsvodsmatersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryInfo implements Serializable {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Returns the same field as getCategoryName, so the two always agree; a missing key gives null
     * from both.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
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
}
