/*
 * Opens SessonSubCatActivity for a tapped category row. It puts the name found at the bind-time
 * index into the "sesson_name" extra and starts the activity from the adapter's context.
 */
package com.briretix.goodflixsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.briretix.goodflixsmartersplayer.activities.SessonSubCatActivity;

class CategoryClickListener4  implements View.OnClickListener {

    final CategoryAdapter2 adapter;
    final int position;

    CategoryClickListener4(CategoryAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SessonSubCatActivity.class);
        intent.putExtra("sesson_name", adapter.items.get(position));
        adapter.context.startActivity(intent);
    }

}
