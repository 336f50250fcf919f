package com.dallafen.flixsupremesmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterUiRunnable implements Runnable {
        final CategoryFilterRunnable task;

        CategoryFilterUiRunnable(CategoryFilterRunnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // An empty query restores the full list. Otherwise the filtered list is used whether
            // or not it is empty.
            if (TextUtils.isEmpty(task.query))
                task.adapter.categories = task.adapter.allCategories;
            else if (!task.adapter.sortedCategories.isEmpty() || task.adapter.sortedCategories.isEmpty())
                task.adapter.categories = task.adapter.sortedCategories;
            // The empty view is shown for an empty result and hidden again for a later non-empty
            // one.
            if (task.adapter.categories!=null&&task.adapter.categories.size()==0) {
                task.emptyView.setVisibility(View.VISIBLE);
                task.emptyView.setText(task.adapter.context.getResources().getString(R.string.no_movie_category_found));
            } else {
                task.emptyView.setVisibility(View.GONE);
            }
            // Records this query's length; every filter searches all categories whatever it is.
            task.adapter.firstVisible=task.adapter.lastVisible;
            task.adapter.notifyDataSetChanged();
        }
    }
