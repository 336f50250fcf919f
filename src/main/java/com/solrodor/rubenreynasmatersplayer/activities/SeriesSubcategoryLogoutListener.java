/*
 * Confirms logout from the series subcategory screen: it opens the login screen as a fresh task,
 * marks the user as logged out, empties three shared caches, then finishes the activity and closes
 * the dialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.cache.CategoryCache;
import com.solrodor.rubenreynasmatersplayer.cache.FavoritesCache;
import com.solrodor.rubenreynasmatersplayer.cache.StreamStore;

class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int i) {
        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK clears the existing task,
        // so pressing back on the login screen does not return to these screens.
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        AppPreferences.setUserLogin("no", this.activity.context);
        CategoryCache.getInstance().setCategories(null);
        StreamStore.getInstance().setItems(null);
        FavoritesCache.getInstance().setSeriesCategories(null);
        this.activity.finish();
        dialog.dismiss();
    }
}
