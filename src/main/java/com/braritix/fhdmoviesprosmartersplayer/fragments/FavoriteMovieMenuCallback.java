/*
 * Handles the favorites screen's options menu. The sort item opens a full-window popup of sort
 * choices, and the logout item starts LoginActivity as a fresh task. The popup pre-checks one
 * radio button from the stored favorites sort code, then wires Cancel to
 * FavoriteSortCancelListener and Save to SortOptionClickListener. Save also receives this
 * callback, the radio group, the inflated view and the popup. Any other item id returns false, so
 * the menu system can pass it on.
 */
package com.braritix.fhdmoviesprosmartersplayer.fragments;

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
import com.braritix.fhdmoviesprosmartersplayer.activities.LoginActivity;
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    private static final boolean assertionsDisabled = true;
    /**
     * The owning fragment; its context and activity are read afresh on each menu action rather
     * than cached here.
     */
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.sort) {
            showSortDialog();
            return true;
        } else if (id != R.id.logout) {
            // A false return marks the item as not consumed by this callback.
            return false;
        } else {
            Intent intent = new Intent(this.fragment.context, LoginActivity.class);
            // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they empty the
            // current task when login starts, so Back from login cannot reach the favorites
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.fragment.startActivity(intent);
            return true;
        }
    }

    /**
     * Full-screen sort popup for favorites, pre-checked from the favorites sort preference.
     */
    private void showSortDialog() {
        LinearLayout linearLayout = this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled) {
            if (layoutInflater == null) {
                throw new AssertionError();
            }
        }
        View inflate = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow popupWindow = new PopupWindow(this.fragment.context);
        popupWindow.setContentView(inflate);
        // -1 is LayoutParams.MATCH_PARENT, so the popup fills the window in both directions and is
        // shown centered with no offset.
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-1);
        popupWindow.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        RadioGroup radioGroup = inflate.findViewById(R.id.rg_radiogroup);
        Button button = inflate.findViewById(R.id.btn_save);
        Button button2 = inflate.findViewById(R.id.btn_cancel);
        RadioButton radioButton = inflate.findViewById(R.id.rb_Default);
        RadioButton radioButton2 = inflate.findViewById(R.id.rb_top_added);
        // Top added is hidden for favorites, so the visible choices are Default, A to Z and Z to
        // A.
        radioButton2.setVisibility(View.GONE);
        RadioButton radioButton3 = inflate.findViewById(R.id.rb_atoz);
        RadioButton radioButton4 = inflate.findViewById(R.id.rb_ztoa);
        // A switch on a String throws NullPointerException on null, so getFavSort must return a
        // non-null code. It is read each time the popup opens, so the checked button matches the
        // current preference.
        String vodSort = AppPreferences.getFavSort(this.fragment.context);
        // Codes "1" to "3" map to indexes 0 to 2. Unknown or "0" values, and "1" (top added is
        // hidden here), check the Default button.
        int selected = -1;
        switch (vodSort) {
            case "1":
                selected = 0;
                break;
            case "2":
                selected = 1;
                break;
            case "3":
                selected = 2;
                break;
            default:
                break;
        }
        // Example: stored "3" gives selected 2, which checks Z to A; stored "0" or "9" leaves
        // selected at -1 and falls through to Default.
        switch (selected) {
            case 0:
                radioButton.setChecked(true);
                break;
            case 1:
                radioButton3.setChecked(true);
                break;
            case 2:
                radioButton4.setChecked(true);
                break;
            default:
                radioButton.setChecked(true);
                break;
        }
        // Both listeners share the same popup so either can close it. Save also gets the radio
        // group and the inflated view so it can read the checked button when clicked.
        button2.setOnClickListener(new FavoriteSortCancelListener(this, popupWindow));
        button.setOnClickListener(new SortOptionClickListener(this, radioGroup, inflate, popupWindow));
    }

}
