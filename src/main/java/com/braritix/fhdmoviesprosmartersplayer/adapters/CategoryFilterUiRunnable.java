/*
 * Runs on the UI thread once a category search finishes. It picks the list the adapter shows and
 * shows or hides the no-category message. It also records the finished query length and redraws
 * the list.
 */
package com.braritix.fhdmoviesprosmartersplayer.adapters;

import android.text.TextUtils;
import android.view.View;

import com.braritix.fhdmoviesprosmartersplayer.R;

class CategoryFilterUiRunnable implements Runnable
{
    final CategoryFilterRunnable task;

    CategoryFilterUiRunnable(CategoryFilterRunnable categoryFilterRunnable)
    {
        task = categoryFilterRunnable;
    }

    @Override
    public void run()
    {
        if (TextUtils.isEmpty(task.query))
        {
            // An empty query restores the originalCategories list itself, not a copy, so the full
            // list shows again.
            task.adapter.categories = task.adapter.originalCategories;
        } else
        if (!task.adapter.allCategories.isEmpty() || task.adapter.allCategories.isEmpty())
        {
            task.adapter.categories = task.adapter.allCategories;
        }
        // A null categories list falls to the else branch, which hides the empty view.
        if (task.adapter.categories != null && task.adapter.categories.size() == 0)
        {
            // 0 is View.VISIBLE, 8 is View.GONE. The empty view is hidden again for a non-empty result.
            task.emptyView.setVisibility(View.VISIBLE);
            task.emptyView.setText(task.adapter.context.getResources().getString(R.string.no_movie_category_found));
        } else
        {
            task.emptyView.setVisibility(View.GONE);
        }
        // Saved as the length of the last finished search.
        task.adapter.sortOrder = task.adapter.sortMode;
        task.adapter.notifyDataSetChanged();
    }
}
