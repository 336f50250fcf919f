/*
 * Handles the movie category overflow menu: the sort item opens a full-screen popup of sort
 * choices and the logout item returns to the login screen. The popup pre-checks the radio button
 * that matches the sort value saved in AppSettingsStore, and its save and cancel buttons get
 * listeners that hold this callback, the radio group, the inflated view and the popup. Any other
 * menu item is reported as unhandled.
 */
package com.briretix.goodflixsmartersplayer.fragments;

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
import com.briretix.goodflixsmartersplayer.activities.LoginActivity;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class MovieCatMenuCallback implements MenuBuilder.Callback {
    /**
     * Always true, so the null check on the inflater service below never throws and inflation
     * proceeds.
     */
    private static final boolean $assertionsOff = true;
    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment movieCatFragment)
    {
        fragment = movieCatFragment;
    }

    private void showSortDialog() {
        LinearLayout linearLayout  = fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vView = null;
        if (!$assertionsOff && layoutInflater == null) {
            throw new AssertionError();
        } else {
            // The layout is inflated against the activity's sorting container without attaching,
            // and the inflated view becomes the popup content.
            vView = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout, false);
            PopupWindow popupWindow = new PopupWindow(fragment.context);
            popupWindow.setContentView(vView);
            // A size of -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the window
            // in both directions and is shown centred.
            popupWindow.setWidth(-1);
            popupWindow.setHeight(-1);
            popupWindow.showAtLocation(vView, Gravity.CENTER, 0, 0);
            RadioGroup radioButton                   = (RadioGroup) vView.findViewById(R.id.rg_radiogroup);
            Button saveBtn                           = (Button) vView.findViewById(R.id.btn_save);
            Button cancelBtn                         = (Button) vView.findViewById(R.id.btn_cancel);
            RadioButton rb_Default                   = (RadioButton) vView.findViewById(R.id.rb_Default);
            RadioButton rb_top_added                 = (RadioButton) vView.findViewById(R.id.rb_top_added);
            rb_top_added.setVisibility(View.GONE);
            RadioButton rb_atoz                      = (RadioButton) vView.findViewById(R.id.rb_atoz);
            RadioButton rb_ztoa                      = (RadioButton) vView.findViewById(R.id.rb_ztoa);
            byte b                                   = -1;
            // A one-character string's hashCode equals its character code, so the case labels '1',
            // '2' and '3' match stored values "1", "2" and "3"; the equals check inside guards
            // against other strings with the same hash. Example: a stored "2" hashes to '2',
            // passes equals and sets b to 1.
            switch (AppSettingsStore.getMovieCatSort(fragment.context).hashCode()) {
                case '1':
                    if (AppSettingsStore.getMovieCatSort(fragment.context).equals("1")) {
                        b = 0;
                    }
                    break;
                case '2':
                    if (AppSettingsStore.getMovieCatSort(fragment.context).equals("2")) {
                        b = 1;
                    }
                    break;
                case '3':
                    if (AppSettingsStore.getMovieCatSort(fragment.context).equals("3")) {
                        b = 2;
                    }
                    break;
            }

            // b picks the button: 0 checks top added, 1 checks A to Z, 2 checks Z to A; any other
            // stored value leaves b at -1 and checks the default button.
            switch (b) {
                case 0:
                    rb_top_added.setChecked(true);
                    break;
                case 1:
                    rb_atoz.setChecked(true);
                    break;
                case 2:
                    rb_ztoa.setChecked(true);
                    break;
                default:
                    rb_Default.setChecked(true);
                    break;
            }

            // Cancel only closes the popup; save stores the choice and starts a new category load,
            // and both reuse this popup instance.
            cancelBtn.setOnClickListener(new SortDialogCancelListener(this, popupWindow));
            saveBtn.setOnClickListener(new SortDialogSaveListener(this, radioButton, vView, popupWindow));
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Items are told apart by id; anything other than logout or sort returns false to report
        // it unhandled.
        if (itemId != R.id.logout) {
            if (itemId != R.id.sort) {
                return false;
            } else {
                showSortDialog();
                return true;
            }
        } else {
            // The new-task and clear-task flags start the login screen in a fresh task with the
            // old activities removed, and the hosting activity is also finished.
            fragment.startActivity(new Intent(fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            fragment.getActivity().finish();
            return true;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }


}
