/*
 * Category entry holding category_id and category_name as text, with getters and setters only and
 * no label method, unlike the two similar category classes.
 */
package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

public class CategoryInfo implements Serializable {

    /**
     * Ids are strings, so ordering them compares text: "10" sorts before "9".
     */
    @com.google.gson.annotations.SerializedName("category_id")
    @com.google.gson.annotations.Expose
    private String categoryId;
    @com.google.gson.annotations.SerializedName("category_name")
    @com.google.gson.annotations.Expose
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

}
