/*
 * Builds a stream URL for a movie or series episode from stored account credentials and Intent
 * extras, then hands it to an external video player activity and closes itself. onCreate runs
 * launchPlayer, which reads the account from AccountPreferences and picks the "movie/" or
 * "series/" path from the type extra. It then chooses between two player packages: the first only
 * when isPackageInstalled finds it, the second otherwise. When the chosen player cannot be
 * started, showInstallDialog keeps the activity open until the user picks a button; otherwise the
 * activity finishes right after startActivity.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;

public class ExternalPlayerActivity extends AppCompatActivity {
    private Context context;
    /**
     * Overwritten from the Intent in launchPlayer, so this default never reaches the URL.
     */
    private String containerExtension = "mp4";
    private String password = "";
    private Uri playUri;
    private String streamUrl = "";
    /**
     * Episode id for non-movie types, read as a String from the same extra key as vOd.
     */
    String seriesId = "";

    private String type = "";
    private String username = "";
    /**
     * Movie stream id from the Intent; 0 when the extra is absent or not stored as an int.
     */
    int vOd = 0;

    /**
     * Returns false when context is unset or the package manager has no entry for the name; only
     * whether the lookup succeeds decides the result.
     */
    private boolean isPackageInstalled(String packageName) {
        if (this.context != null) {
            PackageManager packageManager = this.context.getPackageManager();
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    private void launchPlayer() {
        // context must be set before isPackageInstalled runs, since that method reports false
        // without it.
        this.context = this;
        this.username = AccountPreferences.getUsername(this.context);
        this.password = AccountPreferences.getPassword(this.context);
        Intent intent = getIntent();
        this.containerExtension = intent.getStringExtra("container_extention");
        this.type = intent.getStringExtra("type");
        StringBuilder stringBuilder;
        // The type extra must be present, since equalsIgnoreCase is called on it; every type other
        // than AppConstants.movieType takes the series path.
        if (this.type.equalsIgnoreCase(AppConstants.movieType)) {
            this.vOd = intent.getIntExtra("OPENED_STREAM_ID", 0);
            stringBuilder = new StringBuilder();
            // The stored URL is appended directly, so it needs its own trailing slash; with base
            // B, user u, password p, id 42 and extension mkv this yields Bmovie/u/p/42.mkv.
            stringBuilder.append(AccountPreferences.getUrl(this.context));
            stringBuilder.append("movie/");
            stringBuilder.append(this.username);
            stringBuilder.append("/");
            stringBuilder.append(this.password);
            stringBuilder.append("/");
            stringBuilder.append(this.vOd);
        } else {
            this.seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            stringBuilder = new StringBuilder();
            stringBuilder.append(AccountPreferences.getUrl(this.context));
            stringBuilder.append("series/");
            stringBuilder.append(this.username);
            stringBuilder.append("/");
            stringBuilder.append(this.password);
            stringBuilder.append("/");
            stringBuilder.append(this.seriesId);
        }
        stringBuilder.append(".");
        stringBuilder.append(this.containerExtension);
        this.streamUrl = stringBuilder.toString();
        this.playUri = Uri.parse(this.streamUrl);
        Intent playerIntent;
        // Only the first package is checked; the second is started without a check, and a missing
        // install surfaces as ActivityNotFoundException.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (this.context == null) {
                return;
            }
            try {
                playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                // The same MIME type is sent for every container extension.
                playerIntent.setDataAndType(this.playUri, "application/x-mpegURL");
                playerIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException unused) {
                showInstallDialog();
                return;
            }
        } else {
            try {
                playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(this.playUri, "application/x-mpegURL");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException unused2) {
                showInstallDialog();
                return;
            }
        }
        try {
            // Reached only after startActivity returned, so the activity closes once the player is
            // launched.
            finish();
        } catch (ActivityNotFoundException unused3) {
            showInstallDialog();
        }
    }

    /**
     * Not cancelable, so the dialog only goes away through one of its two buttons; the negative
     * one finishes this activity.
     */
    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();
        // Window flag 1024 is set after launchPlayer, which may already have called finish.
        getWindow().setFlags(1024, 1024);
    }
}
