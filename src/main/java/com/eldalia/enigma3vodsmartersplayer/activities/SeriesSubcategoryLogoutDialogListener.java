/*
 * Logs the user out when the dialog's confirm button is clicked. It opens LoginActivity, marks the
 * stored login flag as "no", empties three shared in-memory caches, then finishes the activity and
 * closes the dialog.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores;

import android.content.DialogInterface;
import android.content.Intent;

import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.CategoryCache2;
import com.eldalia.enigma3vodsmartersplayer.api2.DataStores.ItemListCache;
import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;

class SeriesSubcategoryLogoutDialogListener implements DialogInterface.OnClickListener {
  final SeriesSubcategoryActivity activity;

  SeriesSubcategoryLogoutDialogListener(SeriesSubcategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The login screen is started before finish so there is always an activity to show once this
    // one closes.
    Intent intent = new Intent(activity, LoginActivity.class);
    activity.startActivity(intent);
    // Stores the flag through activity.context. It is persisted with PlayerSettings rather than
    // kept on the activity.
    PlayerSettings.setUserLogin("no", activity.context);
    // Setting the items to null on each singleton drops cached category and item lists, so a later
    // login does not see the previous account's data.
    CategoryCache.getInstance().setItems(null);
    ItemListCache.getInstance().setItems(null);
    CategoryCache2.getInstance().setItems(null);
    // finish runs after the new activity starts and the caches are cleared. The dialog is
    // dismissed last, while the activity is finishing.
    activity.finish();
    dialog.dismiss();
  }
}
