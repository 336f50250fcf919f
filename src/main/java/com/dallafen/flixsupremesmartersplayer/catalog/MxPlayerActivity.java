/*
 * Builds a stream address from stored account data and the launching intent, hands it to an
 * external video player and closes itself. onCreate runs launchPlayer, which targets the pro
 * player package when isPackageInstalled finds it and the free package otherwise. If the chosen
 * player cannot be started, showInstallDialog keeps the activity open with a store prompt, and its
 * cancel button closes the activity through FinishClickListener. The fields hold launchPlayer's
 * intermediate values; context is assigned there and must be set before isPackageInstalled can
 * answer true.
 */
package com.dallafen.flixsupremesmartersplayer.catalog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dallafen.flixsupremesmartersplayer.database.AccountPreferences;

public class MxPlayerActivity extends AppCompatActivity {

    private Context context;
    private String streamUrl = "", username = "", password = "", extension = "mp4", contentType = "";
    int streamId = 0;
    String seriesId = "";
    private Uri streamUri;


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false; a null context also gives false.
     */
    private boolean isPackageInstalled(String packagename) {
        if (this.context != null) {
            PackageManager pm = this.context.getPackageManager();
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The address is the stored base URL + "movie/" or "series/" + username/password/id.extension;
     * e.g. base B, user u, password p, movie id 42 and extension mkv give B + "movie/u/p/42.mkv".
     */
    private void launchPlayer() {
        this.context = this;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
        Intent intent = getIntent();
        extension = intent.getStringExtra("container_extention");
        contentType = intent.getStringExtra("type");

        // Only the movie type reads the id as an int (0 when absent); every other type is treated
        // as a series and reads the same extra as a String.
        if (contentType.equalsIgnoreCase(AppConstants.MOVIE_TYPE)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = (AccountPreferences.getUrl(context)) + "movie/" + username + "/" + password + "/" + streamId + "." + extension;

        } else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = (AccountPreferences.getUrl(context)) + "series/" + username + "/" + password + "/" + seriesId + "." + extension;

        }

        streamUri = Uri.parse(streamUrl);
        // The pro package is used when installed; otherwise the free package is targeted without a
        // check, so its absence shows up as ActivityNotFoundException.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (context == null) {
                return;
            }
            try {
                Intent mpIntent = new Intent();
                mpIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                mpIntent.putExtra("package", getPackageName());
                // setDataAndType sets URI and MIME type together, and the explicit class name
                // sends the intent straight to that player's screen instead of a chooser.
                mpIntent.setDataAndType(streamUri, "application/x-mpegURL");
                mpIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(mpIntent);
            } catch (ActivityNotFoundException ex) {
                // Returning skips finish, so the activity stays alive to host the install dialog.
                showInstallDialog();
                return;
            }
        } else {
            try {
                Intent mpIntent = new Intent();
                mpIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                mpIntent.putExtra("package", getPackageName());
                mpIntent.setDataAndType(streamUri, "application/x-mpegURL");
                startActivity(mpIntent);
            } catch (ActivityNotFoundException ex) {
                showInstallDialog();
                return;
            }
        }
        // Reached only after a player activity was started, so this activity closes and the player
        // takes over.
        try {
            finish();
        } catch (ActivityNotFoundException ex) {
            showInstallDialog();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; the positive button opens the free
     * package's store listing, first through the market scheme and, when no app handles that,
     * through the web page, and only the negative button closes the activity.
     */
    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mxtech.videoplayer.ad"));
                            startActivity(intent);
                        }
                    }
                }
        );
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }
}
