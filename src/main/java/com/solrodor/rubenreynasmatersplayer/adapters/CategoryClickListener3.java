/*
 * Opens the subcategory screen for one series category when its row is tapped, passing the
 * category's id and name as intent extras.
 */
package com.solrodor.rubenreynasmatersplayer.adapters;

import android.content.Intent;
import android.view.View;

import com.solrodor.rubenreynasmatersplayer.activities.PlayListSubCatActivity;
import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

/**El listener de la categoria*/
class CategoryClickListener3 implements View.OnClickListener {
    final SeriesPlaylistCategoryAdapter owner;
    /**
     * Index into the owner's categories list. It is looked up when the click happens, not when the
     * listener is made, so it must be valid for the list at that moment.
     */
    final int position;

    CategoryClickListener3(SeriesPlaylistCategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.owner.context, PlayListSubCatActivity.class);
        // The key is spelled "CategeoryId" here, and a receiver must use this exact spelling to
        // find the id.
        intent.putExtra("CategeoryId", this.owner.categories.get(this.position).getCategoryId());
        intent.putExtra("categoryName", this.owner.categories.get(this.position).getCategoryName());
        this.owner.context.startActivity(intent);
    }
}
