/*
 * Maps one live category entry of the server reply, its id and its display name, both read as
 * strings by Gson.
 */
package com.dallafen.flixsupremesmartersplayer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCategory implements Serializable {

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
     * Returns the same field as getCategoryName, so setCategoryName changes both results.
     */
    public String getCategoryTitle() {
        return categoryName;
    }

}
