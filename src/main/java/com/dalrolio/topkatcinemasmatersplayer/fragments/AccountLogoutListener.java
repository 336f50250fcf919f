/*
 * Runs when the logout dialog is confirmed. It stores "no" as the user login flag and empties the
 * three shared category caches. It then replaces the whole task with the login screen.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalrolio.topkatcinemasmatersplayer.activities.LoginActivity;
import com.dalrolio.topkatcinemasmatersplayer.api2.ApiConstants;
import com.dalrolio.topkatcinemasmatersplayer.favorites.CategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.SeriesCategoryCache;
import com.dalrolio.topkatcinemasmatersplayer.favorites.FavoriteCategoryHolder;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

class AccountLogoutListener implements DialogInterface.OnClickListener {
  final AccountInfoFragment fragment;
  
  AccountLogoutListener(AccountInfoFragment fragment) { this.fragment = fragment; }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    Intent intent = new Intent(this.fragment.getContext(), LoginActivity.class);
    // Puts the shared ApiConstants.maxRetries value back to 5, so the next session starts from it.
    ApiConstants.maxRetries = 5;
    AppSettings.setUserLogin("no", this.fragment.context);
    // These singletons outlive the fragment, so their lists are reset here rather than left
    // holding the previous account's data.
    CategoryCache.getInstance().setItems(null);
    FavoriteCategoryHolder.getInstance().setItems(null);
    SeriesCategoryCache.getInstance().setItems(null);
    // NEW_TASK | CLEAR_TASK (0x10000000 | 0x00008000), so the back button cannot return to the
    // logged-in screens.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The dialog is closed before the new activity starts.
    dialog.dismiss();
    this.fragment.startActivity(intent);
  }
}
