/*
 * Handles toolbar menu choices for FavMoviesubCatActivity: home returns to the dashboard, logout
 * asks the activity for its logout dialog, and sort opens a dialog of sort orders. The sort dialog
 * is kept in the activity's dialog field, which DismissDialogListener2 reads through this callback
 * to close it, and SortSaveClickListener is also given this callback. The radio button that starts
 * checked comes from the stored favourite sort value, read before the dialog is shown.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

class SortMenuCallback implements MenuBuilder.Callback
{
    final FavMoviesubCatActivity activity;

    SortMenuCallback( FavMoviesubCatActivity activity )
    {
        this.activity = activity;
    }




    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
    {
        int id = item.getItemId();
        switch( id )
        {
            case android.support.design.R.id.home :
            {
                // The shared retry limit is set back to 5 whenever home is chosen.
                Constants.maxRetries = 5;

                Intent mainIntent = new Intent( activity, NewDashboardActivity.class );
                activity.startActivity( mainIntent );
                // finish removes this screen, so going back from the dashboard does not return
                // here.
                activity.finish();

                return true;
            }

            case R.id.logout :
            {
                activity.showLogoutDialog();
                return true;
            }

            case R.id.sort :
            {
                showSortDialog();
                return true;
            }

            default :
                // Returning false reports the item as not handled by this callback.
                return false;
        }
    }


    @Override
    public void onMenuModeChange(MenuBuilder menu) { }






    // ==================================== SHOW ALERT DIALOG FOR SORTING OPTIONS ===============================
    private void showSortDialog()
    {
        // The view is inflated with a null parent because the builder attaches it to the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context, R.style.CustomAlertDialogbox);
        View view = LayoutInflater.from(activity).inflate(R.layout.sort_alert_box, null);
        builder.setView(view);

        RadioGroup radioGroup = view.findViewById(R.id.rg_radiogroup);
        Button saveButton = view.findViewById(R.id.btn_save);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        RadioButton defaultButton = view.findViewById(R.id.rb_Default);
        RadioButton topAdded = view.findViewById(R.id.rb_top_added);
        // The "top added" choice stays hidden, so a stored value "1" checks Default below.
        topAdded.setVisibility(View.GONE);
        RadioButton atoz = view.findViewById(R.id.rb_atoz);
        RadioButton ztoa = view.findViewById(R.id.rb_ztoa);
        saveButton.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(saveButton, saveButton, activity.context));
        cancelButton.setOnFocusChangeListener(new FavMoviesubCatActivity.ButtonFocusListener(cancelButton, cancelButton, activity.context));
        String whatToSort = AppPrefs.getFavSort(activity.context);
        // Stored "2" checks A-to-Z and "3" checks Z-to-A; "1" and any other value check Default.
        switch( whatToSort )
        {
            case "1" :
                defaultButton.setChecked(true);
                break;
            case "2" :
                atoz.setChecked(true);
                break;
            case "3" :
                ztoa.setChecked(true);
                break;
            default :
                defaultButton.setChecked(true);
                break;
        }





        // Cancel only closes the dialog; it is handed this callback to reach activity.dialog.
        cancelButton.setOnClickListener(new DismissDialogListener2(this));






        saveButton.setOnClickListener(new SortSaveClickListener(this, radioGroup, view));

        // The dialog must sit in activity.dialog before either button is pressed, since the cancel
        // listener finds it there.
        activity.dialog = builder.create();


        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();


        // Attributes are copied first so only the size changes: full screen width, height wrapping
        // the content.
        layoutParams.copyFrom(activity.dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.dialog.show();
        // The size is applied after show(), once the dialog's window is in place.
        activity.dialog.getWindow().setAttributes(layoutParams);


        // Back presses and outside taps do not close it; the Cancel button does.
        activity.dialog.setCancelable(false);

    }





}
