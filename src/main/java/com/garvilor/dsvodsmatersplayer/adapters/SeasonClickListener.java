/*
 * Starts SessonSubCatActivity for a tapped season name. The name is read from the adapter's items
 * list and the adapter's context does the launch.
 */
package com.garvilor.dsvodsmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.garvilor.dsvodsmatersplayer.activities.SessonSubCatActivity;

/**
 * Opens the season sub-category screen, passing the clicked name under the "sesson_name" key.
 */
class SeasonClickListener implements View.OnClickListener {
   final SeasonListAdapter adapter;
   final int position;

   SeasonClickListener(SeasonListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(this.adapter.context, SessonSubCatActivity.class);
      // The position comes from bind time; if the list changes before the click, it may name a
      // different entry or be out of range.
      intent.putExtra("sesson_name", this.adapter.items.get(this.position));
      // No intent flags are added, so the adapter's context must be one that can start activities
      // directly.
      this.adapter.context.startActivity(intent);
   }
}
