/*
 * Builds a stream URL from saved account settings and intent extras, then hands it to an external
 * video player through an explicit intent and closes itself. onCreate calls launchPlayer, which
 * sets context before isPackageInstalled uses it to choose between two player packages. If the
 * player cannot start, showInstallDialog replaces the hand-off and the activity stays open until a
 * button is pressed.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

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
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;

public class PlayerActivity extends AppCompatActivity {


    private String streamUrl = "", username = "", password = "", extension = "mp4";
    private String type = "";
    private Uri streamUri;
    private Context context;
    int streamId = 0;
    String seriesId = "";

    /**
     * Gives true only when the package manager finds the package; a null context or an unknown
     * name gives false.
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
        } else
            return false;
    }

    private void launchPlayer() {
        // Must be set before isPackageInstalled runs, or that check reports false.
        context = this;
        username = AccountSettings.getUsername(context);
        password = AccountSettings.getPassword(context);
        Intent intent = getIntent();
        // OPENED_STREAM_ID is read as an int for the movie type but as a String for any other
        // type.
        extension = intent.getStringExtra("container_extention");
        type = intent.getStringExtra("type");
        if (type.equalsIgnoreCase(ApiConstants.movieType)) {

            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = AccountSettings.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + extension;
        } else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountSettings.getUrl(context) + "series/" + username + "/" + password + "/" + seriesId + "." + extension;

        }
        streamUri = Uri.parse(streamUrl);
        // The second package is started without a prior check; both intents use an HLS MIME type.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {

            if (context == null) return;
            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName(
                        "com.mxtech.videoplayer.pro",
                        "com.mxtech.videoplayer.pro.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(streamUri, "application/x-mpegURL");
                playerIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException ex) {
                // Returning skips finish() so the dialog stays on screen.
                showInstallDialog();
                return;

            }


        } else {
            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName(
                        "com.mxtech.videoplayer.ad",
                        "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(streamUri, "application/x-mpegURL");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException ex) {
                showInstallDialog();
                return;

            }
        }
        try {
            finish();
        } catch (ActivityNotFoundException ex) {
            showInstallDialog();
            return;
        }


    }

    public void showInstallDialog() {
        AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(this);
        alertdialogBuilder.setTitle(getResources().getString(R.string.media_player));
        alertdialogBuilder.setMessage(getResources().getString(R.string.alert_mx_player));
        alertdialogBuilder.setPositiveButton(getResources().getString(R.string.install_it), new FinishClickListener2(this));
        alertdialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener(this));

        // Back or an outside tap cannot dismiss it; only its two buttons act.
        alertdialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertdialogBuilder.create();
        alertDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchPlayer runs before the fullscreen flag is set and usually finishes the activity
        // within onCreate.
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
