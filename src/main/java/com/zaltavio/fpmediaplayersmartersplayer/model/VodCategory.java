/*
 * Holds one Vod category as Gson parses it. category_id and category_name are mapped to Strings
 * that stay null when absent.
 */
package com.zaltavio.fpmediaplayersmartersplayer.model;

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
     * Returns the same value as getCategoryName, like LiveCategory's label getter.
     */
    public String getCategoryLabel() {
        return this.categoryName;
    }

}
