package com.belvirio.streambondmyrootsmartersplayer.model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.io.Serializable;

/**
 * Gson model for a VOD category. It is Serializable so it can be passed in a Bundle.
 */
public class VodCategory implements Serializable {

    @c_2(a = "category_id")
    @a_2
    private String categoryId;

    @c_2(a = "category_name")
    @a_2
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String id) {
        this.categoryId = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String name) {
        this.categoryName = name;
    }

    /**
     * Returns the same value as getCategoryName.
     */
    public String getCategoryLabel() {
        return categoryName;
    }
}
