package com.telrirex.miraitivismartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

/**
 * Background filter over categories by case-insensitive substring match on the category name; the
 * results are applied on the UI thread.
 */
class CategorySearchTask implements Runnable {
    final CategoryAdapter adapter;
    final LinearLayout linearLayout;
    final String text;

     CategorySearchTask(CategoryAdapter categoryAdapter, String str, LinearLayout linearLayout) {
        this.adapter = categoryAdapter;
        this.text = str;
        this.linearLayout = linearLayout;
    }

    @Override
    public void run() {
        this.adapter.filteredItems = new ArrayList<>();
        // A null query throws here before any filtering.
        this.adapter.queryLength = this.text.length();
        if (this.adapter.filteredItems != null) {
            this.adapter.filteredItems.clear();
        }
        // An empty query restores every category.
        if (TextUtils.isEmpty(this.text)) {
            this.adapter.filteredItems.addAll(this.adapter.allItems);
        } else {
            // A shorter query than before searches the full list again
            if ((this.adapter.items != null && this.adapter.items.size() == 0) || this.adapter.lastQueryLength > this.adapter.queryLength) {
                this.adapter.items = this.adapter.allItems;
            }
            if (this.adapter.items != null) {
                for (VodCategory item : this.adapter.items) {
                    // A category with a null name throws here.
                    if (item.getCategoryName().toLowerCase().contains(this.text.toLowerCase())){
                        this.adapter.filteredItems.add(item);
                    }
                }
            }
        }
        ((Activity) this.adapter.context).runOnUiThread(new CategorySearchUpdater(this));
    }
}
