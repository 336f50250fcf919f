/*
 * Handles selections in PlayListSubCatActivity's options menu: home leaves for the dashboard,
 * while delete-all, logout and sort hand off to the activity's confirmation or sort dialogs.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.braritix.fhdmoviesprosmartersplayer.R;

class OptionsMenuCallback implements MenuBuilder.Callback {
	final PlayListSubCatActivity activity;

	OptionsMenuCallback(PlayListSubCatActivity playListSubCatActivity) {
		activity = playListSubCatActivity;
	}

	@Override
	public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case android.support.design.R.id.home:
				// Resets the shared retry counter to 5 before the dashboard starts.
				Constants.maxRetries = 5;
				activity.startActivity(new Intent(activity, NewDashboardActivity.class));
				// Finishing removes this screen from the back stack, so Back from the dashboard
				// does not return here.
				activity.finish();
				return true;

			case R.id.deleteAll:
			    // Only asks for confirmation for the current categoryId; the deletion itself
			    // happens once the user confirms.
			    activity.confirmDelete(activity.categoryId);
                return true;

			case R.id.logout:
				activity.confirmLogout();
				return true;

			case R.id.sort:
				activity.showSortDialog();
				return true;

			// Returning false leaves any other menu item to other handlers.
			default:
				return false;
		}
	}

	/**
	 * Nothing needs doing when the menu mode changes.
	 */
	@Override
	public void onMenuModeChange(MenuBuilder menuBuilder) {
	}
}
