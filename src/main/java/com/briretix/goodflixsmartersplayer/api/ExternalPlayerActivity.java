/*
 * Builds a stream URL from stored account credentials and intent extras, hands it to an external
 * video player through an explicit intent, and finishes once the player starts. onCreate runs
 * launchPlayer, which chooses between two player packages by checking which one is installed. If
 * the chosen player cannot be started, the activity stays open and shows a non-cancelable dialog
 * whose cancel button closes it. The activity sets no layout of its own.
 */
package com.briretix.goodflixsmartersplayer.api;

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
import com.briretix.goodflixsmartersplayer.database.AccountStore;

public class ExternalPlayerActivity extends AppCompatActivity {

    private Uri streamUri;
    private Context context;
    private String streamUrl = "";
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";
    private String contentType = "";
    /**
     * Filled only for movies; other content types use episodeId instead.
     */
    int streamId = 0;
    String episodeId = "";

    /**
     * Returns false when context is unset as well as when the package is unknown, so launchPlayer
     * must set context before calling it.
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
        // Must be set first, because isPackageInstalled and the credential lookups depend on it.
        this.context = this;
        this.username = AccountStore.getUsername(this.context);
        this.password = AccountStore.getPassword(this.context);

        Intent intent = getIntent();

        // These extra keys must match the sender's exactly, spelling included.
        this.containerExtension = intent.getStringExtra("container_extention");
        this.contentType = intent.getStringExtra("type");

        if (this.contentType.equalsIgnoreCase(Constants.movieTag)) {
            this.streamId = intent.getIntExtra("OPENED_STREAM_ID",0);
            this.streamUrl = AccountStore.getUrl(this.context) + "movie/" + this.username + "/" + this.password + "/" + this.streamId;
        } else {
            this.episodeId = intent.getStringExtra("OPENED_STREAM_ID");
            this.streamUrl = AccountStore.getUrl(this.context) + "series/" + this.username + "/" + this.password + "/" + this.episodeId;
        }

        this.streamUrl = this.streamUrl + "." + this.containerExtension;

        this.streamUri = Uri.parse(this.streamUrl);

        // The pro package is preferred when installed; otherwise the other package is tried
        // without checking, and its absence shows up as ActivityNotFoundException.
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (this.context == null) {
                return;
            }

            try {
                Intent proPlayerIntent = new Intent();
                proPlayerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                proPlayerIntent.putExtra("package", getPackageName());
                // The HLS MIME type is sent whatever the container extension is.
                proPlayerIntent.setDataAndType(this.streamUri, "application/x-mpegURL");
                proPlayerIntent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(proPlayerIntent);
            } catch (ActivityNotFoundException e) {
                // Returning here skips finish(), so the activity stays open to host the dialog.
                showInstallDialog();
                return;
            }
        } else {
            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", getPackageName());
                playerIntent.setDataAndType(this.streamUri, "application/x-mpegURL");
                startActivity(playerIntent);
            } catch (ActivityNotFoundException e2) {
                showInstallDialog();
                return;
            }
        }
        // Reached only after a successful startActivity, so this activity closes behind the
        // started player.
        try {
            finish();
        } catch (ActivityNotFoundException e3) {
            showInstallDialog();
        }
    }

    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_mx_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new CancelClickListener(this));
        // Non-cancelable, so the dialog only goes away through a button; Cancel finishes the
        // activity.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
