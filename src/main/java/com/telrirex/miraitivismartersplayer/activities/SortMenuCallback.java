/*
 * Options menu handler for FavMoviesubCatActivity. Sort opens a radio dialog, logout is delegated
 * to the activity, and home sets Constants.maxRetries to 5 and replaces this screen with the
 * dashboard. The sort dialog reads the current code from AppPrefs and pre-checks the matching
 * radio button. On save it writes the chosen code back, empties MovieCache and calls loadMovies,
 * so the list is read again under the new code. The dialog is kept in activity.dialog, which both
 * buttons dismiss.
 */
package com.telrirex.miraitivismartersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.api.Constants;
import com.telrirex.miraitivismartersplayer.cache.MovieCache;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;

/**
 * Options menu of the favourite movies: sort, logout and home. The sort is stored as the
 * favourites sort code: "1" top added, "2" A to Z, "3" Z to A, "0" default.
 */
class SortMenuCallback implements MenuBuilder.Callback {
    final FavMoviesubCatActivity activity;

    SortMenuCallback(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.sort) {
            showSortDialog();
            return true;
        } else if (itemId == R.id.logout) {
            activity.showLogoutDialog();
            return true;
        } else if (itemId == R.id.home) {
            Constants.maxRetries = 5;
            activity.startActivity(new Intent(activity, NewDashboardActivity.class));
            activity.finish();
            return true;
        }
        // Unknown ids return false, so the menu framework can pass them to other handlers.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    private void showSortDialog() {
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        final RadioGroup group = dialogView.findViewById(R.id.rg_radiogroup);
        // codes and ids are parallel arrays in which index i links a stored code to its radio
        // button; for example, index 2 pairs "2" with rb_atoz.
        String[] codes = {"0", "1", "2", "3"};
        int[] ids = {R.id.rb_Default, R.id.rb_top_added, R.id.rb_atoz, R.id.rb_ztoa};
        String current = AppPrefs.getFavSort(activity.context);
        for (int i = 0; i < codes.length; i++) {
            // Index 0 is always checked first as the fallback, and a later match checks its own
            // button, which the RadioGroup makes the only checked one. With a stored "2",
            // rb_Default is checked and then replaced by rb_atoz; with an unknown or null code,
            // only rb_Default stays checked.
            if (codes[i].equals(current) || i == 0) {
                ((RadioButton) dialogView.findViewById(ids[i])).setChecked(true);
            }
        }
        activity.dialog = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox).setView(dialogView).create();
        // Cancel only closes the dialog and leaves both the stored code and the list unchanged.
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> activity.dialog.dismiss());
        dialogView.findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The checked id is mapped back to its code through the same index. An id that matches
            // no entry stores nothing, but the list is still reloaded.
            int checked = group.getCheckedRadioButtonId();
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == checked) {
                    AppPrefs.setFavSort(codes[i], activity.context);
                }
            }
            activity.dialog.dismiss();
            // The cache is emptied before loadMovies, so the reload reads the favourites again
            // instead of returning the cached list.
            MovieCache.getInstance().setItems(null);
            activity.loadMovies();
        });
        activity.dialog.show();
    }
}
