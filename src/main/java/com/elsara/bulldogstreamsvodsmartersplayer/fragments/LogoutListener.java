package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.elsara.bulldogstreamsvodsmartersplayer.activities.LoginActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;

/**
 * Dialog button handler that logs the user out and returns to the login screen.
 */
class LogoutListener implements DialogInterface.OnClickListener {
   LogoutListener(AccountInfoFragment fragment) {
      this.fragment = fragment;
   }

   public void onClick(DialogInterface dialog, int which) {
         Intent intent = new Intent(this.fragment.getContext(), LoginActivity.class);
         // Resets the shared retry counter so the next login starts with five attempts.
         Constants.maxRetries = 5;
         AppPrefs.setUserLogin("no", this.fragment.context);
         // Drop the cached lists before going back to the login screen
         CategoryCache.getInstance().setItems(null);
         FavoriteListStore.getInstance().setItems(null);
         SeriesCategoryCache.getInstance().setItems(null);
         // FLAG_ACTIVITY_CLEAR_TASK: with NEW_TASK below, the login screen replaces the task's
         // activities, so Back cannot return to the logged-in screens.
         intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
         // FLAG_ACTIVITY_NEW_TASK, needed when starting from a context that may not be an
         // activity.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         // The dialog is closed before navigation so it does not outlive the fragment's screen.
         dialog.dismiss();
         this.fragment.startActivity(intent);
   }

   final AccountInfoFragment fragment;
}
