package com.dalrolio.topkatcinemasmatersplayer.model;

import java.io.Serializable;

/**
 * Serializable, so it can be passed whole in a Bundle or Intent. A field of a type that is not
 * serializable would break that.
 */
public class CategoryData implements Serializable {
    @com.google.a.a.c_2(a = "category_id")
    @com.google.a.a.a_2
    private String categoryId;
    @com.google.a.a.c_2(a = "category_name")
    @com.google.a.a.a_2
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
     * Returns the same value as getCategoryName, so the two always agree.
     */
    public String getCategoryLabel() {
        return categoryName;
    }

}
