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
      this.adapter.sourceCategories = new ArrayList();
      // Saves the query length. The updater copies it to firstVisible, so the next run can tell
      // whether the query got shorter.
      this.adapter.lastVisible = this.query.length();
      if(this.adapter.sourceCategories != null) {
         this.adapter.sourceCategories.clear();
      }

      // An empty query restores the full list.
      if(TextUtils.isEmpty(this.query)) {
         this.adapter.sourceCategories.addAll(this.adapter.categoryList);
      } else {
         // A shorter query, or an empty current result, resets the search base to the full list.
         // Otherwise the search narrows the previous result. For example, "ab" then "a" must
         // search everything again.
         if(this.adapter.categories != null && this.adapter.categories.size() == 0 || this.adapter.firstVisible > this.adapter.lastVisible) {
            this.adapter.categories = this.adapter.categoryList;
         }

         if(this.adapter.categories != null) {
            Iterator<VodCategory> iterator = this.adapter.categories.iterator();

            while(iterator.hasNext()) {
               VodCategory category = iterator.next();
               // Matching is a case-insensitive substring test. A category with a null name throws
               // here.
               if(category.getCategoryName().toLowerCase().contains(this.query.toLowerCase())) {
                  this.adapter.sourceCategories.add(category);
               }
            }
         }
      }

      ((Activity)this.adapter.context).runOnUiThread(new CategoryFilterUpdater(this));
   }
}
