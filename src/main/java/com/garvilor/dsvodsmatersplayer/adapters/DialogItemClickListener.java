/*
 * Handles a tap on a season-category row by passing the category string at the stored position,
 * and the flag "no", to the adapter's activity's selectSeason.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.view.View;

class DialogItemClickListener implements View.OnClickListener {
   final SeasonCategoryAdapter adapter;
   final int position;

   DialogItemClickListener(SeasonCategoryAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.adapter.activity.selectSeason((String)this.adapter.categories.get(this.position), "no");
   }
}
