/*
 * Gson entity for one category entry; SerializedName maps the snake_case JSON keys onto the
 * fields, and a key missing from the reply leaves its field null.
 */
package com.briretix.goodflixsmartersplayer.e;

import com.google.gson.annotations.SerializedName;

/** A movie category as the panel lists it (get_vod_categories). */
public class Category {
    @SerializedName("category_id")
    private String categoryId;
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
     * Returns the same value as getCategoryName; both read categoryName.
     */
    public String getDisplayName() {
        return categoryName;
    }
}
