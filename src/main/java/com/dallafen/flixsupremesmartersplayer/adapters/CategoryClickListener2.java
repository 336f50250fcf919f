/*
 * Opens SessonSubCatActivity for the tapped season row, passing that row's name under the extra
 * key "sesson_name". The position is fixed when the row is bound, and it indexes the adapter's
 * items list as that list stands at click time.
 */
package com.dallafen.flixsupremesmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.dallafen.flixsupremesmartersplayer.activities.SessonSubCatActivity;

class CategoryClickListener2 implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener2(CategoryAdapter categoryAdapter, int pos) {
        this.adapter = categoryAdapter;
        this.position = pos;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, SessonSubCatActivity.class);
        intent.putExtra("sesson_name", this.adapter.items.get(this.position));
        this.adapter.context.startActivity(intent);
    }
}
