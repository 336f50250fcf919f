/*
 * Handles the movie category overflow menu. The sort item opens a full-screen popup whose radio
 * buttons are preset from the stored movie category sort code. Its save and cancel buttons get
 * listeners that hold this callback and the popup, and the save listener writes the new code and
 * reloads the categories. The logout item goes to the login screen.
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

class MovieCatMenuCallback implements MenuBuilder.Callback {
    /**
     * The fragment supplies the context, the host activity and startActivity; the sort listeners
     * reach it through this field.
     */
    final MovieCatFragment fragment;

    MovieCatMenuCallback(MovieCatFragment fragment) {
        this.fragment = fragment;
    }

    private void showSortDialog() {
        LinearLayout linearLayout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService("layout_inflater");
        assert layoutInflater != null;
        View popupView = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow pw = new PopupWindow(this.fragment.context);
        pw.setContentView(popupView);
        // Width and height of -1 are MATCH_PARENT and gravity 17 is Gravity.CENTER, so the popup
        // covers the window, centred on it.
        pw.setWidth(-1);
        pw.setHeight(-1);
        pw.showAtLocation(popupView, 17, 0, 0);
        RadioGroup rg_sort = popupView.findViewById(R.id.rg_radiogroup);
        Button btn_save = popupView.findViewById(R.id.btn_save);
        Button btn_cancel = popupView.findViewById(R.id.btn_cancel);
        RadioButton rb_Default = popupView.findViewById(R.id.rb_Default);
        RadioButton rb_topadded = popupView.findViewById(R.id.rb_top_added);
        rb_topadded.setVisibility(View.GONE);
        RadioButton rb_atoz = popupView.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = popupView.findViewById(R.id.rb_ztoa);
        // Stored codes "1", "2" and "3" are the ones SortDialogSaveListener writes for top added,
        // A to Z and Z to A; any other value, such as its "0", leaves the Default button checked.
        String sort_type = UserPreferences.getMovieCatSort(this.fragment.context);
        int checkedIndex = -1;
        // Example: a stored "2" becomes index 1 below, which checks the A to Z button.
        switch (sort_type) {
            case "1":
                checkedIndex = 0;
                break;
            case "2":
                checkedIndex = 1;
                break;
            case "3":
                checkedIndex = 2;
                break;
            default:
                break;
        }
        switch (checkedIndex) {
            case 0:
                rb_topadded.setChecked(true);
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
        // Both listeners get the popup so either button can dismiss it.
        btn_cancel.setOnClickListener(new SortDialogCancelListener(this, pw));
        btn_save.setOnClickListener(new SortDialogSaveListener(this, rg_sort, popupView, pw));
    }

    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning true marks the item as handled; other ids return false so the menu system
        // keeps looking.
        switch (menuItem.getItemId()) {
            case R.id.sort:
                showSortDialog();
                return true;
            case R.id.logout:
                // Logout only opens the login screen and finishes the current activity. NEW_TASK
                // with CLEAR_TASK makes the login screen replace the existing activities in the task.
                this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                this.fragment.getActivity().finish();
                return true;
            default:
                return false;
        }
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
