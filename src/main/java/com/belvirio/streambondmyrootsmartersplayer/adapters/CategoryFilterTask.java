package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters categories by name on a worker thread, then hands the result to the UI thread.
 */
class CategoryFilterTask implements Runnable {
   final MovieCategoryAdapter adapter;
   final String query;
   final TextView emptyView;

      CategoryFilterTask(MovieCategoryAdapter adapter, String query, TextView emptyView) {
      this.adapter = adapter;
      this.query = query;
      this.emptyView = emptyView;
   }

   @Override
   public void run() {
      final ArrayList<VodCategory> results = new ArrayList<>();
      // Saves the query length. The updater copies it to firstVisible.
      this.adapter.lastVisible = this.query.length();
      if(results != null) {
         results.clear();
      }

      // An empty query restores the full list.
      if(TextUtils.isEmpty(this.query)) {
         results.addAll(this.adapter.categoryList);
      } else {
         // Every query searches the full list, so an edited or pasted query sees every category.
         if(this.adapter.categoryList != null) {
            Iterator<VodCategory> iterator = this.adapter.categoryList.iterator();

            while(iterator.hasNext()) {
               VodCategory category = iterator.next();
               // Matching is a case-insensitive substring test. A category without a name never
               // matches.
               if(category.getCategoryName() != null && category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                  results.add(category);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new Runnable() {
         @Override
         public void run() {
            adapter.sourceCategories = results;
            new CategoryFilterUpdater(CategoryFilterTask.this).run();
         }
      });
   }
}
