/*
 * Maps one VOD category entry, a string id and a display name, filled by Gson from category_id and
 * category_name.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VodCategory implements Serializable {

    @Expose
    @SerializedName("category_id")
    private String categoryId;
    @Expose
    @SerializedName("category_name")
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
     * Returns the same field as getCategoryName, so the two getters always agree and
     * setCategoryName updates both.
     */
    public String getCategoryTitle() {
        return categoryName;
    }

}
