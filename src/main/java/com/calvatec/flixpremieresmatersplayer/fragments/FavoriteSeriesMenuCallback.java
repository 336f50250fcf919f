/*
 * Handles the favorite series fragment's menu: the logout item calls AppUtils.logout, and the sort
 * item opens a full-screen sort popup. The popup reads the stored favorite sort setting to
 * preselect a radio button. Its cancel button goes to SortDialogCloseListener, which only
 * dismisses it. Its save button goes to SortApplyListener along with the radio group, layout and
 * popup. Both listeners receive this callback and the same popup instance, so they act on the
 * window this dialog showed.
 */
package com.calvatec.flixpremieresmatersplayer.fragments;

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
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

class FavoriteSeriesMenuCallback implements MenuBuilder.Callback {
    /**
     * Set to true in the static block, so the inflater check in showSortDialog always passes and
     * the AssertionError line is never reached.
     */
    private static final boolean assertionsDisabled;
    final FavoriteSeriesFragment seriesFragment;

    static {
        assertionsDisabled = true;
    }

    FavoriteSeriesMenuCallback(FavoriteSeriesFragment seriesFragment) {
        this.seriesFragment = seriesFragment;
    }

    private void showSortDialog() {
        PopupWindow popUp = null;
        LinearLayout mainlayout = (LinearLayout) seriesFragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater = (LayoutInflater) seriesFragment.context.getSystemService("layout_inflater");
        if (assertionsDisabled || inflater != null) {
            View layout = inflater.inflate(R.layout.sort_alert_box, mainlayout);
            popUp = new PopupWindow(seriesFragment.context);
            popUp.setContentView(layout);
            // -1 is MATCH_PARENT for both width and height, and gravity 17 is Gravity.CENTER, so
            // the popup fills the window with no offset.
            popUp.setWidth(-1);
            popUp.setHeight(-1);
            popUp.showAtLocation(layout, 17, 0, 0);
            RadioGroup rgRadioGroup = (RadioGroup) layout.findViewById(R.id.rg_radiogroup);
            Button btnSave = (Button) layout.findViewById(R.id.btn_save);
            Button btnCancel = (Button) layout.findViewById(R.id.btn_cancel);
            RadioButton rbDefault = (RadioButton) layout.findViewById(R.id.rb_Default);
            RadioButton rbTopAdded = (RadioButton) layout.findViewById(R.id.rb_top_added);
            // The top-added option stays hidden, so stored value "1" checks Default instead.
            rbTopAdded.setVisibility(View.GONE);
            RadioButton rbAtoZ = (RadioButton) layout.findViewById(R.id.rb_atoz);
            RadioButton rbZtoA = (RadioButton) layout.findViewById(R.id.rb_ztoa);
            // Maps the stored sort setting to the radio button to check
            int sort = -1;
            // Example: a stored "3" gives sort 2 and checks Z to A; any string other than "1", "2"
            // or "3" leaves sort at -1.
            switch (SettingsPreferences.getFavSort(seriesFragment.context)) {
                case "1":
                    sort = 0;
                    break;
                case "2":
                    sort = 1;
                    break;
                case "3":
                    sort = 2;
                    break;
            }
            switch (sort) {
                case 0:
                    rbDefault.setChecked(true);
                    break;
                case 1:
                    rbAtoZ.setChecked(true);
                    break;
                case 2:
                    rbZtoA.setChecked(true);
                    break;
                // Sort -1 lands here, so an unknown stored value shows Default as checked.
                default:
                    rbDefault.setChecked(true);
                    break;
            }
            btnCancel.setOnClickListener(new SortDialogCloseListener(this, popUp));
            // Save is given the radio group itself rather than a checked id, together with the
            // layout and the popup it has to close.
            btnSave.setOnClickListener(new SortApplyListener(this, rgRadioGroup, layout, popUp));
            return;
        }
        throw new AssertionError();
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Returns true only for logout and sort; any other id returns false and is left unhandled
        // by this callback.
        switch (item.getItemId()) {
            case R.id.logout:
                AppUtils.logout(seriesFragment.context);
                return true;
            case R.id.sort:
                showSortDialog();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
