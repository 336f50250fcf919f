/*
 * Builds a stream address from the saved account and the launching intent's extras, hands it to an
 * external video player, then closes itself. onCreate runs launchPlayer, which reads the username,
 * password and base URL from AccountPrefs, picks the movie or series path by the "type" extra and
 * appends the container extension. It tries the ".pro" player package when that package is
 * installed, otherwise the ".ad" one. If the chosen activity cannot be started, showInstallDialog
 * keeps this activity open behind a dialog whose cancel button finishes it.
 */
package com.zaltavio.fpmediaplayersmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs;

public class PlayerLauncherActivity extends AppCompatActivity {
    private Context context;
    private String streamUrl = "";
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";
    private String streamType = "";
    int streamId = 0;
    String seriesStreamId = "";
    private Uri streamUri;

    /**
     * Asks PackageManager for the package's info; a NameNotFoundException, or no context yet,
     * means false.
     */
    private boolean isAppInstalled(String packagename) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void launchPlayer() {
        this.context = this;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
        Intent intent = getIntent();
        // These extras overwrite the field defaults, so the "mp4" initial value never reaches the
        // URL.
        containerExtension = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");
        // Any type other than Constants.typeMovie takes the series path, which reads
        // OPENED_STREAM_ID as a string instead of an int.
        if (this.streamType.equalsIgnoreCase(Constants.typeMovie)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            // No separator is added after the base URL, so it must end in a slash: base B/, user
            // u, password p, id 42 and extension mkv give B/movie/u/p/42.mkv.
            streamUrl = AccountPrefs.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId;
        } else {
            seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPrefs.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId;
        }
        this.streamUrl += "." + containerExtension;
        this.streamUri = Uri.parse(streamUrl);
        if (isAppInstalled("com.mxtech.videoplayer.pro")) {
            if (context == null) {
                return;
            }
            try {
                Intent mxProIntent = new Intent();
                mxProIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                mxProIntent.putExtra("package", getPackageName());
                mxProIntent.setDataAndType(streamUri, "application/x-mpegURL");
                mxProIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(mxProIntent);
            } catch (ActivityNotFoundException e) {
                // Returning here skips finish(), so the activity stays up under the dialog until a
                // button closes it.
                showInstallDialog();
                return;
            }
        } else {
            try {
                Intent mxFreeIntent = new Intent();
                mxFreeIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                mxFreeIntent.putExtra("package", getPackageName());
                mxFreeIntent.setDataAndType(this.streamUri, "application/x-mpegURL");
                startActivity(mxFreeIntent);
            } catch (ActivityNotFoundException e) {
                showInstallDialog();
                return;
            }
        }
        try {
            // After a successful hand-off the launcher finishes so it does not remain behind the
            // player.
            finish();
        } catch (ActivityNotFoundException e) {
            showInstallDialog();
        }
    }

    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallOnClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishOnClickListener(this));
        // Back and outside taps cannot dismiss the dialog, so the user must pick install or
        // cancel, and cancel finishes the activity.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();
        // setFlags passes 1024 as both value and mask, so only that bit of the window flags
        // changes, and this runs after launchPlayer has already started the player.
        getWindow().setFlags(1024, 1024);
    }
}
