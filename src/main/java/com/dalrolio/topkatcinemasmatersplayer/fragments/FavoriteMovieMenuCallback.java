/*
 * Handles the favorites screen's popup menu. The sort item opens a full-screen sort box in a
 * PopupWindow, and the logout item starts LoginActivity in a new, cleared task. The radio buttons
 * in the sort box start checked from the stored VOD sort code. Its Save and Cancel buttons get
 * FavoriteSortSaveListener and FavoriteSortCancelListener, which receive this callback and the
 * popup so they can reach the fragment and close the window. Menu items other than these two
 * return false.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

/**
 * FavoriteMovieMenuCallback.java
 * <p/>
 * Menu Callback class handling sort and logout items
 */
class FavoriteMovieMenuCallback implements MenuBuilder.Callback {

    /**
     * Package-visible because the sort listeners reach the fragment's context, resources and
     * refreshFavorites through this callback.
     */
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                Intent intent = new Intent(fragment.context, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the current task's activities before
                // LoginActivity starts, so Back cannot return to the favorites.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                return true;
        }

        // Item ids that match neither case are reported as not handled.
        return false;
    }

    /**
     * Required by MenuBuilder.Callback. Menu mode changes need no handling here.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * Inflates the sort box, shows it, checks the initial option, then wires its buttons. All of
     * this runs in one call on the UI thread, so no click is handled before the listeners are set.
     */
    private void showSortDialog() {
        // The sort box takes its layout params from this layout; it must exist in the host activity.
        LinearLayout viewGroup = fragment.getActivity().findViewById(R.id.ll_sorting_layout);

        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The assert is checked only when Java assertions are enabled. Without them, a null
        // inflater fails on the inflate call instead.
        assert layoutInflater != null;
        // Not attached to the root, so inflate returns the sort box itself and ids below are looked up under it.
        @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.sort_alert_box, viewGroup, false);

        PopupWindow pwindo = new PopupWindow(fragment.context);
        pwindo.setContentView(dialogView);
        // MATCH_PARENT in both dimensions makes the popup fill the whole window.
        pwindo.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        pwindo.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Anchoring on the decor view with Gravity.CENTER and zero offsets centres the popup over
        // the entire activity window.
        pwindo.showAtLocation(fragment.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        RadioGroup radioGroup = dialogView.findViewById(R.id.rg_radiogroup);

        Button save = dialogView.findViewById(R.id.btn_save);
        Button cancel = dialogView.findViewById(R.id.btn_cancel);

        RadioButton rb_default = dialogView.findViewById(R.id.rb_Default);
        RadioButton rb_top_added = dialogView.findViewById(R.id.rb_top_added);
        // Top added is hidden for favorites, so a stored "1" checks Default.
        rb_top_added.setVisibility(View.GONE);
        RadioButton rb_atoz = dialogView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = dialogView.findViewById(R.id.rb_ztoa);

        // Sort codes: "2" A-Z, "3" Z-A, "1" (top added, hidden here) or anything else default
        switch (AppSettings.getVodSort(fragment.context)) {
            case "1":
                rb_default.setChecked(true);
                break;
            case "2":
                rb_atoz.setChecked(true);
                break;
            case "3":
                rb_ztoa.setChecked(true);
                break;
            // Any unrecognised code checks Default, so every path leaves one option checked before
            // Save can be pressed.
            default:
                rb_default.setChecked(true);
        }

        // Both button listeners get the same popup instance, so either button can close it.
        cancel.setOnClickListener(new FavoriteSortCancelListener(FavoriteMovieMenuCallback.this, pwindo));
        // dialogView is passed so the save listener can look up the checked button by id inside
        // the sort box.
        save.setOnClickListener(new FavoriteSortSaveListener(FavoriteMovieMenuCallback.this, radioGroup, dialogView, pwindo));
    }
}
