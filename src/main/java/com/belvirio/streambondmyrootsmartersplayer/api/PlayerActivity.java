/*
 * Builds a playback URL for a movie or a series episode from the stored login data and intent
 * extras, hands it to an external video player activity, then closes itself. onCreate calls
 * launchPlayer, which picks the target player package by whether one specific package is
 * installed. It sends the stream URI with an HLS MIME type. If no matching activity exists,
 * showInstallDialog asks the user to install a player or cancel, and cancel finishes the activity
 * through FinishClickListener.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;

public class PlayerActivity extends AppCompatActivity {

     /**
      * Filled from the string extra only in series mode and stays empty for movies.
      */
     String seriesId = "";
    /**
     * Filled only in movie mode, and it is 0 when the extra is missing.
     */
    int streamId;
    private String streamUrl = "";
    private Uri streamUri;
    private String username = "";
    private String password = "";
    /**
     * The container_extention extra overwrites this in launchPlayer, so the default only holds
     * before that call.
     */
    private String containerExtension = "mp4";
    private String streamType = "";
    /**
     * Set at the start of launchPlayer; isPackageInstalled returns false while it is null.
     */
    private Context context;

    private boolean isPackageInstalled(String packageName) {
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();

                    try {
                        // A NameNotFoundException from the package manager means the package is
                        // not installed; any returned info counts as installed.
                        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                        return true;
                    } catch (PackageManager.NameNotFoundException e) {
                        return false;
                    }
                }
                return false;

    }

    private void launchPlayer() {
        // Must come first, because LoginPreferences and isPackageInstalled below both read
        // context.
        context = this;
        username = LoginPreferences.getUsername(context);
        password = LoginPreferences.getPassword(context);
        Intent intent = getIntent();
        // The extra key is spelled "container_extention" and must match the key used by whoever
        // starts this activity.
        containerExtension = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");
        // Any type other than Constants.movieType is treated as a series episode.
        if (streamType.equalsIgnoreCase(Constants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            StringBuilder builder = new StringBuilder().append(LoginPreferences.getUrl(context));
            builder.append("movie/");
            builder.append(username);
            builder.append("/");
            builder.append(password);
            builder.append("/");
            builder.append(streamId);
            this.streamUrl = builder.append(".").append(this.containerExtension).toString();
        } else {
            // Series mode reads OPENED_STREAM_ID as a string, while movie mode reads it as an int,
            // so the sender must use the matching type.
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");

            StringBuilder stringBuilder = new StringBuilder().append(LoginPreferences.getUrl(context));
            stringBuilder.append("series/");
            stringBuilder.append(username);
            stringBuilder.append("/");
            stringBuilder.append(password);
            stringBuilder.append("/");
            stringBuilder.append(seriesId);
            streamUrl = stringBuilder.append(".").append(containerExtension).toString();
        }
                // Both player branches send this URI, with the login credentials embedded in its
                // path.
                streamUri = Uri.parse(streamUrl);

//check if pro is installed
        if (isPackageInstalled("com.mxtech.videoplayer.pro")){
            if (context == null) {
                return;
            }
            try {
                // Names the checked package both by class name and with setPackage, so only that
                // app can receive the intent.
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                // The MIME type is fixed as HLS whatever the container extension is.
                playerIntent.setDataAndType(streamUri, "application/x-mpegURL");
                playerIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }

            try {
                // Finishing right after the launch means Back from the player returns to the
                // previous screen instead of this empty activity.
                finish();
                return;
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }
        } else {
            try {
                // When the checked package is absent, the intent targets the other package's
                // activity by class name; if that app is missing too, startActivity throws and the
                // install dialog appears.
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(streamUri, "application/x-mpegURL");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }

            try {
                finish();
                return;
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }
        }
    }


    /**
     * The dialog cannot be cancelled, so the activity stays open until the user taps install or
     * cancel, and cancel finishes it.
     */
    public void showInstallDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchPlayer runs before the fullscreen flags are set; because a successful launch
        // finishes the activity, the flags mainly affect the install dialog.
        launchPlayer();
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
