/*
 * Handles the movie category overflow menu: logout opens LoginActivity in a cleared task and
 * finishes the activity, and sort shows a full-screen popup with radio buttons. The popup checks
 * the button matching the stored movie category sort code, and SortDialogCancelListener and
 * MovieSortSaveClickListener take over the popup's two buttons.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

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

import com.eldalia.enigma3vodsmartersplayer.activities.LoginActivity;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.braritix.fhdmoviesprosmartersplayer.R;

class MovieCatMenuCallback implements MenuBuilder.Callback {
    final MovieCatFragment fragment;

    /**
     * Set true in the static initializer, which makes the inflater null check in showSortDialog
     * never throw.
     */
    static final boolean assertionsDisabled;

    MovieCatMenuCallback(MovieCatFragment movieCatFragment) {
        this.fragment = movieCatFragment;
    }

    /**
     * Builds and shows the sort popup, then wires its buttons; the choice is saved by the save
     * listener, not here.
     */
    private void showSortDialog() {
        LinearLayout layout = (LinearLayout) this.fragment.getActivity().findViewById(R.id.ll_sorting_layout);
        LayoutInflater inflater = (LayoutInflater) this.fragment.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!assertionsDisabled && inflater == null) {
            throw new AssertionError();
        } else {
            // Inflates the sort layout with ll_sorting_layout from the activity as root.
            View view = inflater.inflate(R.layout.sort_alert_box, layout);
            PopupWindow window = new PopupWindow(this.fragment.context);
            window.setContentView(view);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the screen in both
            // directions.
            window.setWidth(-1);
            window.setHeight(-1);
            boolean checked = true;
            window.showAtLocation(view, Gravity.CENTER, 0, 0);
            RadioGroup group = (RadioGroup) view.findViewById(R.id.rg_radiogroup);
            Button saveButton = (Button) view.findViewById(R.id.btn_save);
            Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
            RadioButton defaultButton = (RadioButton) view.findViewById(R.id.rb_Default);
            RadioButton topAddedButton = (RadioButton) view.findViewById(R.id.rb_top_added);
            // Top added is hidden for movie categories, yet a stored "1" still checks this hidden
            // button below.
            topAddedButton.setVisibility(View.GONE);
            RadioButton atozButton = (RadioButton) view.findViewById(R.id.rb_atoz);
            RadioButton ztoaButton = (RadioButton) view.findViewById(R.id.rb_ztoa);
            String sort = PlayerSettings.getMovieCatSort(this.fragment.context);
            // Stays -1 for any code other than "1", "2" or "3", which selects the default button.
            byte sortIndex = -1;
            // Switches on hashCode, then confirms with equals; e.g. stored "2" gives sortIndex 1
            // and checks A to Z.
            switch(sort.hashCode()) {
                case 49:
                    if (sort.equals("1")) {
                        sortIndex = 0;
                    }
                    break;
                case 50:
                    if (sort.equals("2")) {
                        sortIndex = 1;
                    }
                    break;
                case 51:
                    if (sort.equals("3")) {
                        sortIndex = 2;
                    }
                    break;
                default:
                    break;
            }

            switch(sortIndex) {
                case 0:
                    topAddedButton.setChecked(checked);
                    break;
                case 1:
                    atozButton.setChecked(checked);
                    break;
                case 2:
                    ztoaButton.setChecked(checked);
                    break;
                default:
                    defaultButton.setChecked(checked);
            }

            // Cancel only dismisses the popup, leaving the stored sort code unchanged.
            cancelButton.setOnClickListener(new SortDialogCancelListener(this, window));
            // Save gets the group, content view and window so it can read the checked button and
            // close the popup.
            saveButton.setOnClickListener(new MovieSortSaveClickListener(this, group, view, window));
        }
    }

    /**
     * Returns true for logout and sort to consume the item; other ids return false for other
     * handlers.
     */
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        switch(item.getItemId()) {
            case R.id.logout:
                // Logout here opens the login screen in a fresh task, clearing the back stack, and
                // finishes this activity. It does not clear the stored login or the caches.
                this.fragment.startActivity(new Intent(this.fragment.context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                // Finishes the current activity after the login screen is started.
                this.fragment.getActivity().finish();
                return true;
            case R.id.sort:
                this.showSortDialog();
                return true;
            default:
                return false;
        }
    }

    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    static {
        assertionsDisabled = true;
    }
}
