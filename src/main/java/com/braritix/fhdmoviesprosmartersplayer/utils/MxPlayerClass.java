/*
 * An activity with no layout of its own that turns intent extras and stored credentials into a
 * stream URL. It hands that URL to an external player by explicit intent and then finishes. The
 * pro package is used when installed, otherwise the ad package. If the chosen one cannot be
 * started, a non-cancelable install dialog is shown and the activity stays open behind it.
 * onCreate drives everything through launchPlayer.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;

public class MxPlayerClass extends AppCompatActivity {
    private String streamUrl = "";
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";
    private Uri streamUri;

    private String streamType = "";
    private Context context;

    int streamId = 0;
    String seriesStreamId = "";


    /**
     * Returns true only when the package manager knows the package; a null context or
     * NameNotFoundException gives false. It relies on launchPlayer having set context first.
     */
    private boolean isPackageInstalled(String packagename) {
        if (context == null) {
            return false;
        }
        PackageManager pm;
        pm = context.getPackageManager();

        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }


    private void launchPlayer() {
        context = this;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
        Intent intent = getIntent();
        // The sender must use the exact key "container_extention".
        containerExtension = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");
        // The "type" extra must be present, since equalsIgnoreCase is called on it. "movie" in any
        // letter case selects the movie path, and anything else selects the series path.
        if (streamType.equalsIgnoreCase(AppConstants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            // Movie ids arrive as an int, series ids as a String. For id 123 and extension mkv
            // this gives the stored URL followed by "movie/<user>/<pass>/123.mkv".
            streamUrl = AccountPreferences.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
        } else {
            seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPreferences.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId + "." + containerExtension;
        }
        streamUri = Uri.parse(streamUrl);
        // Checked before launching, so the pro app is preferred over the ad app.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (context == null) {
                return;
            }
            try {
                final Intent play = new Intent();
                play.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                play.putExtra("package", this.getPackageName());
                // The data is typed application/x-mpegURL whatever the container extension is.
                play.setDataAndType(streamUri, "application/x-mpegURL");
                play.setPackage("com.mxtech.videoplayer.pro");
                this.startActivity(play);
            } catch (ActivityNotFoundException e) {   //no app installed that can handle the stream: show alert to inform user
                showInstallDialog();
                return;
            }
        } else {
            // This path has no isPackageInstalled check; a missing app shows up only as
            // ActivityNotFoundException.
            final Intent play = new Intent();
            play.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
            play.putExtra("package", this.getPackageName());
            play.setDataAndType(streamUri, "application/x-mpegURL");

            try {
                this.startActivity(play);
            } catch (ActivityNotFoundException e) {   //no app installed that can handle the stream: show alert to inform user
                showInstallDialog();
                // Returning here skips finish, so the dialog stays on screen over this activity.
                return;
            }
        }
        //no errors, finish current activity
        try {
            // Reached only after a successful start, so the activity leaves the back stack once
            // the player is open.
            this.finish();
        } catch (ActivityNotFoundException e) {
            showInstallDialog();
        }
    }

    public void showInstallDialog() {
        // Built on this activity, so it must be called while the activity is alive.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new SettingsUtil(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new ExitDialogListener(this));
        // Non-cancelable, so the dialog closes only through one of its two buttons, handled by
        // SettingsUtil and ExitDialogListener.
        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch happens before the fullscreen flag is set; the flag still applies if the
        // activity stays up to show the dialog.
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
