/*
 * Plain pair of category id and name with accessors and no JSON annotations; both fields stay null
 * until set, and because the id is a String, ids must be compared with equals rather than ==.
 */
package com.briretix.goodflixsmartersplayer.e;

/** A movie category as the local database keeps it. */
public class VodCategory {
    private String categoryId;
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
