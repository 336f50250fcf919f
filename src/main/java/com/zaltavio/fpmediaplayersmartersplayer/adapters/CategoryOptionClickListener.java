/*
 * Click handler for a category row's option icon that does the same as the long-press handler: it
 * reads the category at the bound position and opens the options dialog on large screens or the
 * options sheet otherwise.
 */
package com.zaltavio.fpmediaplayersmartersplayer.adapters;

import android.content.res.Configuration;
import android.view.View;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;

class CategoryOptionClickListener implements View.OnClickListener {
    final PlaylistCategoryAdapter adapter;
    final int position;
    CategoryOptionClickListener(PlaylistCategoryAdapter playlistcategoryadapter, int i)
    {
        adapter = playlistcategoryadapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        // Size value 3 is SCREENLAYOUT_SIZE_LARGE, so an xlarge screen (4) also gets the sheet.
        if ((adapter.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3){
            adapter.showOptionsDialog(adapter.categories.get(position).getCategoryId(),adapter.categories.get(position).getCategoryName());
        }else {
            adapter.showOptionsSheet(adapter.categories.get(position).getCategoryId(),adapter.categories.get(position).getCategoryName());
        }
    }
}
