/*
 * Handles the series category screen's popup menu. Logout returns to the login screen. Sort opens
 * a full-screen popup for choosing the list order, pre-selected from the stored series category
 * sort value. The popup's cancel button and its apply button get listeners built from this
 * callback and the popup; the apply listener also gets the radio group and content view.
 */
package com.zaltavio.fpmediaplayersmartersplayer.fragments;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.activities.LoginActivity;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

class SeriesMenuCallback implements MenuBuilder.Callback {
    final SeriesCatFragment fragment;

    SeriesMenuCallback(SeriesCatFragment seriesCatFragment) {
        this.fragment = seriesCatFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.logout:
                // Starting login in a new, cleared task and finishing the host activity means back
                // cannot return to the series screens after logout.
                this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                this.fragment.getActivity().finish();
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                // Returning false lets the menu pass unmatched items on to other handlers.
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    private void showSortDialog() {
        LinearLayout linearLayout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater layoutInflater = (LayoutInflater) this.fragment.context.getSystemService("layout_inflater");
        // Assertions are normally off at runtime, so this line does not stop a null inflater from
        // reaching the inflate call.
        assert layoutInflater != null;
        // With a non-null root, inflate attaches the sort layout to the sorting layout and returns
        // that root as the popup content. With a null root, the sort view itself is returned.
        View inflate = layoutInflater.inflate(R.layout.sort_alert_box, linearLayout);
        PopupWindow ppw_file = new PopupWindow(this.fragment.context);
        ppw_file.setContentView(inflate);
        ppw_file.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ppw_file.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ppw_file.showAtLocation(inflate, Gravity.CENTER, 0, 0);
        RadioGroup rg_radiogroup = (RadioGroup) inflate.findViewById(R.id.rg_radiogroup);
        Button btn_save = (Button) inflate.findViewById(R.id.btn_save);
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        RadioButton rb_Defult = (RadioButton) inflate.findViewById(R.id.rb_Default);
        RadioButton rb_recently = (RadioButton) inflate.findViewById(R.id.rb_top_added);
        // The top added option is hidden, but a stored value of "1" still checks it below.
        rb_recently.setVisibility(View.GONE);
        RadioButton rb_atoz = (RadioButton) inflate.findViewById(R.id.rb_atoz);
        RadioButton rb_ztoa = (RadioButton) inflate.findViewById(R.id.rb_ztoa);
        // The stored value maps to an index: "1" gives 0, "2" gives 1 and "3" gives 2. Any other
        // value, including "0", leaves -1 and checks Default. For example, "2" gives index 1,
        // which checks A to Z.
        int sortIndex = -1;
        String seriesCatSort = SettingsPrefs.getSeriesCatSort(this.fragment.context);
        switch (seriesCatSort) {
            case "1":
                sortIndex = 0;
                break;
            case "2":
                sortIndex = 1;
                break;
            case "3":
                sortIndex = 2;
                break;
            default:
                break;
        }
        switch (sortIndex) {
            case 0:
                rb_recently.setChecked(true);
                break;
            case 1:
                rb_atoz.setChecked(true);
                break;
            case 2:
                rb_ztoa.setChecked(true);
                break;
            default:
                rb_Defult.setChecked(true);
                break;
        }
        // Both listeners get the popup so they can dismiss it. The apply listener also gets the
        // radio group and content view to read the choice.
        btn_cancel.setOnClickListener(new SeriesSortCancelListener(this, ppw_file));
        btn_save.setOnClickListener(new SeriesCatSortApplyListener(this, rg_radiogroup, inflate, ppw_file));
    }
}
