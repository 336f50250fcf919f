/*
 * Opens SessonSubCatActivity for a tapped category row, passing the row's name under the extra key
 * "sesson_name".
 */
package com.belvirio.streambondmyrootsmartersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.belvirio.streambondmyrootsmartersplayer.activities.SessonSubCatActivity;

class CategoryClickListener5 implements View.OnClickListener {
    final CategoryAdapter2 adapter;
    final int position;

    CategoryClickListener5(CategoryAdapter2 adapterReference,int pos) {
        this.adapter = adapterReference;
        this.position = pos;

    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SessonSubCatActivity.class);
        // The name is looked up by the position captured at bind time, so the adapter's items must
        // still hold that index when the tap arrives.
        intent.putExtra("sesson_name", adapter.items.get(position));
        adapter.context.startActivity(intent);


    }
}
