/*
 * Handles the favorite-movies overflow menu: the logout item opens LoginActivity in a fresh task,
 * the sort item opens a full-screen popup of sort choices, and any other item is reported as
 * unhandled. The popup preselects the radio button matching the value from
 * UserPreferences.getFavSort, then gives its Cancel and Save buttons to SortCancelListener and
 * SortSaveListener, which both close the same PopupWindow. SortSaveListener writes the chosen code
 * back with setFavSort.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.activities.LoginActivity;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class FavoriteMovieMenuCallback implements MenuBuilder.Callback {
    /**
     * Set to true in the static block, so the null check on the layout inflater below never
     * throws.
     */
    private static final  boolean assertionsOff;
    final FavoriteMovieFragment fragment;

    FavoriteMovieMenuCallback(FavoriteMovieFragment favoriteMovieFragment) {
        this.fragment = favoriteMovieFragment;
    }

    /**
     * Creates a new PopupWindow on every call, so each tap on the sort item builds and shows a
     * fresh popup instead of reusing one.
     */
    private void showSortDialog() {
        PopupWindow popupWindow;
        // This is passed as the inflate root, so LayoutInflater attaches the sort layout to it and
        // returns that root; if the activity has no such view, the root is null and the sort
        // layout itself is returned.
        LinearLayout linearLayout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService("layout_inflater");
        int i = 0;
        if (!assertionsOff && layoutInflater == null) {
            throw new AssertionError();
        }
        View inflate = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow popupWindow2 = popupWindow = new PopupWindow(this.fragment.context);
        popupWindow.setContentView(inflate);
        // -1 is MATCH_PARENT for width and height, so the popup fills the window, and gravity 17
        // is Gravity.CENTER.
        popupWindow2.setWidth(-1);
        popupWindow2.setHeight(-1);
        popupWindow2.showAtLocation(inflate, 17, 0, 0);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.rg_radiogroup);
        Button button = (Button) inflate.findViewById(R.id.btn_save);
        Button button2 = (Button) inflate.findViewById(R.id.btn_cancel);
        RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.rb_Default);
        RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.rb_top_added);
        // The top-added choice is hidden, so Default, A to Z and Z to A are the only options
        // shown.
        radioButton2.setVisibility(View.GONE);
        RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.rb_atoz);
        RadioButton radioButton4 = (RadioButton) inflate.findViewById(R.id.rb_ztoa);
        // The stored value is used without a null check, so a null result would throw at hashCode.
        String vodSort = UserPreferences.getFavSort(this.fragment.context);
        // 65535 is char -1, the no-match marker; this is a string switch in which "1" hashes to
        // 49, "2" to 50 and "3" to 51, with equals guarding against hash collisions.
        char c = 65535;
        int hashCode = vodSort.hashCode();
        if (hashCode != 49) {
            if (hashCode != 50) {
                if (hashCode == 51 && vodSort.equals("3")) {
                    c = 2;
                }
            } else if (vodSort.equals("2")) {
                c = 1;
            }
        } else if (vodSort.equals("1")) {
            c = 0;
        }
        // Turns the match into a button index: "1" stays 0, "2" gives 1 and "3" gives 2. For
        // example "0", which Save stores for Default, matches nothing, becomes -1 and checks
        // Default.
        switch (c) {
            case 0:
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            default:
                i = -1;
                break;
        }
        // Default is checked whenever the value is not "2" or "3" (top added is hidden here), so a
        // visible button is always checked when Save is pressed.
        switch (i) {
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
        // Save gets the radio group and the popup content so it can find the checked button by id
        // before closing the same popup that Cancel closes.
        button2.setOnClickListener(new SortCancelListener(this, popupWindow2));
        button.setOnClickListener(new SortSaveListener(this, radioGroup, inflate, popupWindow2));
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returns true for the two items handled here so the menu treats them as consumed; false
        // leaves other items to other handlers.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.logout) {
            Intent intent = new Intent(this.fragment.context, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing activities from the back stack, so
            // Back from the login screen cannot return to the favorites.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.fragment.startActivity(intent);
            return true;
        } else if (itemId != R.id.sort) {
            return false;
        } else {
            showSortDialog();
            return true;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    static {
        assertionsOff = true;
    }
}
