/*
 * Handles the confirming button of a logout dialog. It resets the shared page size, stores the
 * login flag as "no", empties three singleton caches by setting their contents to null, and then
 * dismisses the dialog and opens LoginActivity in a new task.
 */
package com.belvirio.streambondmyrootsmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvirio.streambondmyrootsmartersplayer.activities.LoginActivity;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryCacheManager;
import com.belvirio.streambondmyrootsmartersplayer.cache.CategoryStore;
import com.belvirio.streambondmyrootsmartersplayer.cache.MovieCache;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

class AccountLogoutListener implements DialogInterface.OnClickListener {
    final AccountInfoFragment fragment;

    AccountLogoutListener(AccountInfoFragment accountInfoFragment) {
        this.fragment = accountInfoFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(fragment.getContext(), LoginActivity.class);

        // Restores the shared page size to 5, so the next session starts from that value.
        Constants.pageSize = 5;
        UserPreferences.setUserLogin("no", fragment.context);

        CategoryCacheManager.getInstance().setCategories(null);
        MovieCache.getInstance().setMovies(null);
        // A null CategoryStore list makes SeriesCatFragment.loadCategories rebuild its categories
        // from the database on its next run.
        CategoryStore.getInstance().setCategories(null);

        // Clears the task, so LoginActivity replaces every activity in it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        dialog.dismiss();
        fragment.startActivity(i);
    }
}
