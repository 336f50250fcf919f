package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.MovieSubcategoryActivity;

class CategoryClickListener implements View.OnClickListener {
    final MovieCategoryAdapter2.CategoryViewHolder holder;
    final MovieCategoryAdapter2 outerAdapter;

     CategoryClickListener(MovieCategoryAdapter2 movieCategoryAdapter2, MovieCategoryAdapter2.CategoryViewHolder categoryViewHolder) {
        this.outerAdapter = movieCategoryAdapter2;
        this.holder = categoryViewHolder;
    }

    @Override
    public void onClick(View view) {
        String categoryId;
        String categoryName;

        // getAdapterPosition returns NO_POSITION (-1) while a layout is pending, and get(-1) then
        // throws.
        categoryId = outerAdapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryId();
        categoryName = outerAdapter.displayedCategories.get(holder.getAdapterPosition()).getCategoryName();
        Context context;
        Intent intent;
        intent = new Intent(outerAdapter.context, MovieSubcategoryActivity.class);
        // The extra key is spelled as MovieSubcategoryActivity must read it; changing it here
        // alone drops the value.
        intent.putExtra("CategeoryId", categoryId);
        intent.putExtra("categoryName", categoryName);
        context = outerAdapter.context;
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
        // on Android.
        context.startActivity(intent);
    }
}
