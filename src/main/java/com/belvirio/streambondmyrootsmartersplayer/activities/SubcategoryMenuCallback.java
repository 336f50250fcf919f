/*
 * Menu callback for the subcategory screen: the home item opens the dashboard and closes this
 * screen, while the logout and sort items hand off to the activity's own dialogs.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import android.content.Intent;
import android.support.design.R;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.belvirio.streambondmyrootsmartersplayer.api.Constants;

class SubcategoryMenuCallback implements MenuBuilder.Callback {
    final MovieSubcategoryActivity activity;

    SubcategoryMenuCallback(MovieSubcategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The home id comes from the support design R class, unlike the other two cases.
            case R.id.home: {
                // Sets the shared static page size to 5 before the dashboard starts, so the
                // dashboard sees the new value.
                Constants.pageSize = 5;
                Intent intent = new Intent(activity, NewDashboardActivity.class);
                activity.startActivity(intent);
                // Finishing removes this screen from the back stack, so back from the dashboard
                // does not return here.
                activity.finish();
                return true;
            }
            case com.braritix.fhdmoviesprosmartersplayer.R.id.logout: {
                activity.showLogoutDialog();
                return true;
            }
            case com.braritix.fhdmoviesprosmartersplayer.R.id.sort: {
                activity.showSortDialog();
                return true;
            }
        }
        // Returning false for ids not listed leaves the item to other handlers.
        return false;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }
}
