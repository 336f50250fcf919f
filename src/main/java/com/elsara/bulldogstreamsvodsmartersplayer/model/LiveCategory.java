/*
 * Gson model for one live category that maps category_id and category_name onto fields with
 * getters and setters; Serializable, so instances can pass through Java serialization.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.model;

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
     * Reads the same field as getCategoryName, so both calls always return equal values, null
     * included.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
}
