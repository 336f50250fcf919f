/*
 * Routes menu item selections on the playlist sub-category screen to the activity. The four
 * handled ids lead to the delete-all confirmation, a return to the dashboard, the logout
 * confirmation or the sort dialog.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.utils.ApiConstants;

class PlayListMenuCallback
        implements MenuBuilder.Callback
{
    final PlayListSubCatActivity activity;

    PlayListMenuCallback(PlayListSubCatActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem)
    {
        // Starts true and is cleared only by the default branch, so any other id reports the item
        // as unhandled to MenuBuilder.
        boolean result = true;
        switch (menuItem.getItemId())
        {
            case R.id.deleteAll:
                this.activity.confirmDelete(this.activity.categoryId);
                break;
            // This home id comes from the design library's R class, not the app's own.
            case android.support.design.R.id.home:
                // Resets the shared retry counter to 5, then opens the dashboard and finishes this
                // activity so it leaves the back stack.
                ApiConstants.retryCount = 5;
                Intent intent = new Intent(this.activity, NewDashboardActivity.class);
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            case R.id.logout:
                activity.confirmLogout();
                break;
            case R.id.sort:
                this.activity.showSortDialog();
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder)
    {
    }
}
