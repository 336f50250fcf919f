/*
 * Opens SessonSubCatActivity from the adapter's context, passing the category name at the position
 * captured at bind time under the "sesson_name" extra.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.SessonSubCatActivity;

class CategoryClickListener4 implements View.OnClickListener {
    final CategoryAdapter adapter;
    final int position;

    CategoryClickListener4(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SessonSubCatActivity.class);
        intent.putExtra("sesson_name", adapter.categories.get(position));
        adapter.context.startActivity(intent);
    }
}
