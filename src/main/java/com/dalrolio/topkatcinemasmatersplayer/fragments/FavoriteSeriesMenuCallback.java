/*
 * Handles the series fragment's menu: logout starts the login screen and sort opens a popup
 * listing sort choices, with one preselected from the saved setting. Any other item returns false
 * so it is left unhandled here. The popup's cancel and apply buttons get listeners built with this
 * callback and the popup window, and the apply listener also receives the radio group and the
 * inflated view.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.Context;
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
import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    private static final boolean assertionsDisabled;

    static {
        assertionsDisabled = true;
    }
    final FavoriteSeriesFragment seriesFragment;

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        boolean returnValue = true;
        switch (menuItem.getItemId()) {
            case R.id.logout:
                Intent intent = new Intent(seriesFragment.context, LoginActivity.class);
                // The three flags are joined with bitwise OR so the login activity starts with all
                // of them set at once.
                intent.setFlags(67108864 | 268435456 | 32768);
                seriesFragment.startActivity(intent);
                break;
            case R.id.sort:
                showSortDialog();


                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;

    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {

    }

    /**
     * Inflates the sort layout into the activity's sorting container, shows it centred at full
     * width and height, preselects a radio button from the stored setting, then wires the two
     * buttons.
     */
    private void showSortDialog() {
        LayoutInflater layoutInflater;
        LinearLayout containerView = seriesFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        
        layoutInflater = (LayoutInflater) seriesFragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled && layoutInflater ==null) {
            throw new AssertionError();
        }
        // With a non-null container the layout is attached to it and the container itself comes
        // back, so the lookups below search the container; with a null container the new layout is
        // returned.
        View dialogView = layoutInflater.inflate(R.layout.sort_alert_box, containerView);

        PopupWindow pw = new PopupWindow(seriesFragment.context);
        pw.setContentView(dialogView);
        //Set width and height
        pw.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pw.showAtLocation(dialogView, Gravity.CENTER, 0, 0);

        RadioGroup radioGroup= dialogView.findViewById(R.id.rg_radiogroup);
        Button applyButton= dialogView.findViewById(R.id.btn_save);
        Button exitButton= dialogView.findViewById(R.id.btn_cancel);
        RadioButton defaultSort = dialogView.findViewById(R.id.rb_Default);
        RadioButton topAddedSort = dialogView.findViewById(R.id.rb_top_added);
        topAddedSort.setVisibility(View.GONE);
        RadioButton aToZSort = dialogView.findViewById(R.id.rb_atoz);
        RadioButton zToASort = dialogView.findViewById(R.id.rb_ztoa);

        // Stored values "1" to "3" map to 0 to 2; anything else keeps -1 and checks Default. A
        // stored "1" checks Default too, since top added is hidden.
        int sortId = -1;

        // The setting is read again on every opening, so the preselection follows whatever value
        // is stored at that moment.
        switch(AppSettings.getVodSort(seriesFragment.context)){
            case "1":
                sortId=0;
                break;
            case "2":
                sortId=1;
                break;
            case "3":
                sortId=2;
                break;
        }

        // No case checks the hidden top-added button, so only Default, A to Z or Z to A can start
        // checked.
        switch (sortId){
            case 0:
                defaultSort.setChecked(true);
                break;
            case 1:
                aToZSort.setChecked(true);
                break;
            case 2:
                zToASort.setChecked(true);
                break;
            default:
                defaultSort.setChecked(true);
                break;
        }

        // Both listeners hold the same popup instance; cancel only dismisses it and leaves the
        // stored setting as it was.
        exitButton.setOnClickListener(new SortDialogCancelListener2(this,pw));
        applyButton.setOnClickListener(new SortDialogApplyListener(this,radioGroup,dialogView,pw));

    }
}
