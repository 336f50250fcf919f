/*
 * Builds a stream URL for the item named in the launching intent, hands it to an external video
 * player app, then closes itself. onCreate runs launchPlayer, which reads the saved credentials
 * and base URL from UserPreferences and picks the movie or series path from the "type" extra. It
 * then checks whether the pro player package is installed to choose which of two player activities
 * to start. If the chosen activity cannot be started, showInstallDialog keeps this activity open
 * with a prompt whose cancel button finishes it.
 */
package com.solrodor.rubenreynasmatersplayer.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.solrodor.rubenreynasmatersplayer.database.UserPreferences;

public class PlayerLauncherActivity extends AppCompatActivity {

    private String containerExtension = "mp4";
    private Context context;
    private String streamType = "";

    int streamId = 0;

    String seriesStreamId = "";
    private String streamUrl = "";
    private String username = "";
    private String password = "";
    private Uri videoUri;

    /**
     * Returns true only when context is set and the package manager finds the package; a missing
     * package raises NameNotFoundException and maps to false, as does a null context.
     */
    private boolean isPackageInstalled(String packagename) {
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        } else {
            return false;
        }

    }

    private void launchPlayer() {

        // Set before isPackageInstalled runs below, since that check returns false while context
        // is null.
        context = this;

        username = UserPreferences.getUsername(context);

        password = UserPreferences.getPassword(context);

        final Intent intent = getIntent();


        // The sender must use this exact key spelling; whatever this returns replaces the "mp4"
        // default.
        containerExtension = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");


        // Movies carry an int under OPENED_STREAM_ID while every other type carries a String under
        // the same key, so the sender must match. E.g. movie id 42 with extension mp4 gives base
        // URL + "movie/" + user + "/" + pass + "/42.mp4".
        if (streamType.equalsIgnoreCase(ApiConstants.movieType)) {

            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = UserPreferences.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;

        } else {

            seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = UserPreferences.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId + "." + containerExtension;
        }

        videoUri = Uri.parse(streamUrl);

        // The pro package is used when installed; otherwise the other package's ActivityScreen is
        // started without checking first.
        boolean isMxProInstalled = isPackageInstalled("com.mxtech.videoplayer.pro");

        if (isMxProInstalled) {

            if (context == null) {
                return;
            }
            try {

                Intent mxProIntent = new Intent();
                mxProIntent.setClassName("com.mxtech.videoplayer.pro",
                        "com.mxtech.videoplayer.pro.ActivityScreen");
                mxProIntent.putExtra("package", getPackageName());
                // Both branches send the URI with the HLS MIME type regardless of the container
                // extension, plus this app's package name as the "package" extra.
                mxProIntent.setDataAndType(videoUri, "application/x-mpegURL");
                mxProIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(mxProIntent);
                // Finishing right after the launch removes this launcher from the back stack, so
                // leaving the player does not return to it.
                finish();

            } catch (ActivityNotFoundException e) {

                // Reached when the named activity does not exist; this activity then stays open
                // until a dialog button is chosen.
                showInstallDialog();
            }


        } else {

            try {

                Intent mxProIntent = new Intent();
                mxProIntent.setClassName("com.mxtech.videoplayer.ad",
                        "com.mxtech.videoplayer.ad.ActivityScreen");
                mxProIntent.putExtra("package", getPackageName());
                mxProIntent.setDataAndType(videoUri, "application/x-mpegURL");

                startActivity(mxProIntent);
                finish();

            } catch (ActivityNotFoundException e) {

                // Same fallback as the pro branch when the other package's activity is absent.
                showInstallDialog();
            }
        }


    }

    public void showInstallDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));

        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new ExitOnClickListener(this));
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick install
        // or cancel, and cancel finishes the activity.
        builder.setCancelable(false);

        builder.create().show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        launchPlayer();
        getWindow().setFlags(1024, 1024);
    }
}
