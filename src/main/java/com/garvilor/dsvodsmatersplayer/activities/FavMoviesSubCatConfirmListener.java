/*
 * Dialog button handler that, when pressed, passes the owning activity's context to
 * DialogHelper.logoutToLogin; its only state is the reference to that activity.
 */
package com.garvilor.dsvodsmatersplayer.activities;

import android.content.DialogInterface;

import com.garvilor.dsvodsmatersplayer.api.DialogHelper;

class FavMoviesSubCatConfirmListener implements DialogInterface.OnClickListener {
    final FavMoviesubCatActivity activity;

    FavMoviesSubCatConfirmListener(FavMoviesubCatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        DialogHelper.logoutToLogin(activity.context);
    }
}
