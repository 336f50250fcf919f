/*
 * Logs the user out when a dialog button is pressed. It sets the stored login flag to "no", resets
 * the shared item limit and empties the three in-memory caches. It then opens the login screen as
 * the root of a fresh task. The owning AccountInfoFragment supplies the context and launches the
 * activity.
 */
package com.briretix.goodflixsmartersplayer.fragments;

import android.content.DialogInterface;
import android.content.Intent;

import com.briretix.goodflixsmartersplayer.activities.LoginActivity;
import com.briretix.goodflixsmartersplayer.api.Constants;
import com.briretix.goodflixsmartersplayer.store.CategoryCache;
import com.briretix.goodflixsmartersplayer.store.HistoryCacheManager;
import com.briretix.goodflixsmartersplayer.store.MovieListHolder;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

class LogoutClickListener implements DialogInterface.OnClickListener {

	final AccountInfoFragment fragment;

	LogoutClickListener(AccountInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
		// Resets the static item limit to 5, so any code that later reads Constants.maxItems sees
		// this value after logout.
		Constants.maxItems = 5;
		AppSettingsStore.setUserLogin("no", fragment.context);

		CategoryCache.getInstance().setCategories(null);
		MovieListHolder.getInstance().setItems(null);
		// With the HistoryCacheManager list nulled, the next SeriesCatFragment.loadCategories call
		// reads categories from the database instead of returning this session's list.
		HistoryCacheManager.getInstance().setCategories(null);

		// NEW_TASK together with CLEAR_TASK makes the login screen replace the existing
		// activities in the back stack.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
		dialog.dismiss();
		fragment.startActivity(intent);
	}
}
