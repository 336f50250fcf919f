package com.dallafen.flixsupremesmartersplayer.activities;

import android.content.DialogInterface;
import android.content.Intent;

import com.dallafen.flixsupremesmartersplayer.common.Utils;
import com.dallafen.flixsupremesmartersplayer.catalog.cache.SeriesCache;
import com.dallafen.flixsupremesmartersplayer.data.cache.SessionCache;
import com.dallafen.flixsupremesmartersplayer.data.cache.UserCache;

/**
 * Confirm action of the logout dialog. It ignores which button was pressed.
 */
class SeriesSubcategoryLogoutListener implements DialogInterface.OnClickListener {
    final SeriesSubcategoryActivity activity;

    SeriesSubcategoryLogoutListener(SeriesSubcategoryActivity target) {
        activity = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The login screen starts first, then the login flag is set to "no" and the session,
        // series and user caches are emptied. Only after that does this activity finish.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        Utils.setUserLogin("no", activity.context);
        SessionCache.getInstance().setItems(null);
        SeriesCache.getInstance().setItems(null);
        UserCache.getInstance().setItems(null);
        activity.finish();
        dialog.dismiss();
    }
}
