/*
 * Builds a stream URL from stored account details and launch-intent extras, hands it to an
 * external MX player app, then finishes itself. onCreate runs launchPlayer, which reads the
 * username, password and base URL from AccountPrefs and chooses a movie or series path from the
 * "type" extra. It tries the pro package when it is installed and otherwise the ad package. If
 * neither activity can be started, showInstallDialog keeps the activity open with install and
 * cancel choices, and cancel finishes it through CancelClickListener.
 */
package com.telrirex.miraitivismartersplayer.api;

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
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;

public class ExternalPlayerActivity extends AppCompatActivity {
    private Context context;
    private String streamUrl = "";
    private Uri streamUri;
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";
    private String streamType = "";
    int streamId = 0;
    String seriesId = "";

    /**
     * Returns true only when PackageManager knows the package; it answers false while context is
     * still null, so launchPlayer must set context before calling it.
     */
    private boolean isPackageInstalled(String packagename) {
        if (this.context == null) {
            return false;
        } else {
            PackageManager pm = this.context.getPackageManager();
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }

    private void launchPlayer() {
        // Must come first, because the credential lookups and isPackageInstalled below both rely
        // on this field.
        this.context = this;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
        Intent startIntent = getIntent();
        containerExtension = startIntent.getStringExtra("container_extention");
        streamType = startIntent.getStringExtra("type");
        // Only the movie type reads the stream id as an int; every other type reads the same extra
        // as a String series id.
        if (streamType.equalsIgnoreCase(Constants.movieType)) {
            streamId = startIntent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = AccountPrefs.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
        } else {
            seriesId = startIntent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPrefs.getUrl(context) + "series/" + username + "/" + password + "/" + seriesId + "." + containerExtension;
        }
        streamUri = Uri.parse(streamUrl);
        // The pro player is preferred; the ad player is not checked beforehand, so its absence
        // only shows up as ActivityNotFoundException.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (this.context == null) {
                return;
            }
            try {
                Intent intent = new Intent();
                intent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                intent.putExtra("package", getPackageName());
                // The HLS playlist MIME type is sent whatever the container extension is.
                intent.setDataAndType(streamUri, "application/x-mpegURL");
                intent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Returning here skips finish(), so the activity stays alive behind the install
                // dialog.
                showInstallDialog();
                return;
            }
        } else {
            try {
                Intent mxIntent = new Intent();
                mxIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                mxIntent.putExtra("package", getPackageName());
                mxIntent.setDataAndType(streamUri, "application/x-mpegURL");
                startActivity(mxIntent);
            } catch (ActivityNotFoundException e2) {
                showInstallDialog();
                return;
            }
        }
        // Reached only after one player activity was started, so this activity closes and leaves
        // the player in front.
        try {
            finish();
        } catch (ActivityNotFoundException e3) {
            showInstallDialog();
        }
    }

    /**
     * The dialog is not cancelable, so the user must pick a button: install goes to
     * InstallClickListener, and cancel finishes this activity.
     */
    public void showInstallDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(this.getResources().getString(R.string.media_player));
        alertDialog.setMessage(this.getResources().getString(R.string.alert_mx_player));
        alertDialog.setPositiveButton(this.getResources().getString(R.string.install_it), new InstallClickListener(this));
        alertDialog.setNegativeButton(this.getResources().getString(R.string.cancel), new CancelClickListener(this));
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the fullscreen flags are set; by then it may already have finished the
        // activity or shown the dialog.
        launchPlayer();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }
}
