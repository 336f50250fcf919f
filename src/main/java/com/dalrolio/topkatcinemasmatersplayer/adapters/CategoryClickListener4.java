/*
 * Opens the series subcategory screen for a tapped category row. MovieCategoryAdapter builds one
 * per bind and attaches it to the row's "more" label. It reads the row's category from the
 * adapter's displayed list, which a search may have replaced, and passes the category's id and
 * name as extras.
 */
package com.dalrolio.topkatcinemasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dalrolio.topkatcinemasmatersplayer.activities.SeriesSubcategoryActivity;

class CategoryClickListener4 implements View.OnClickListener {
        final MovieCategoryAdapter adapter;

        final MovieCategoryAdapter.CategoryViewHolder holder;

        CategoryClickListener4(MovieCategoryAdapter adapter, MovieCategoryAdapter.CategoryViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition is read at click time, so the extras describe the item the row
            // shows now rather than the one it was bound to.
            String catId                                = adapter.categories.get(holder.getAdapterPosition()).getCategoryId();
            String categoryName                         = adapter.categories.get(holder.getAdapterPosition()).getCategoryName();
            Intent intent                               = new Intent(adapter.context, SeriesSubcategoryActivity.class);
            intent.putExtra("CategeoryId", catId);
            intent.putExtra("categoryName", categoryName);
            adapter.context.startActivity(intent);

        }
    }
