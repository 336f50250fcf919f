/*
 * A screenless activity that, as soon as it is created, builds a stream URL from the saved login
 * and the launching intent's extras. It hands that URL to an external player app through an
 * explicit intent, trying the pro package when it is installed and the ad package otherwise. After
 * a successful launch the activity finishes itself. If the chosen player cannot be started, a
 * non-cancelable dialog offers to install it or to cancel, and cancelling also finishes the
 * activity.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class ExternalPlayerActivity extends AppCompatActivity {
    private Context context;
    private Uri streamUri;
    private String streamUrl = "";
    private String username = "";
    private String password = "";
    private String extension = "mp4";
    private String type = "";
    /**
     * Set only for movie launches, where the id extra is an int; series launches fill seriesId
     * from a String extra instead.
     */
    int streamId = 0;
    String seriesId = "";

    private boolean isPackageInstalled(String packageName) {
        if (this.context == null) {
            return false;
        }
        PackageManager packageManager = this.context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Builds the stream URL and hands it to MX Player (pro if installed, else the free edition)
    private void launchPlayer() {
        Intent intent = new Intent();
        // context must be set before isPackageInstalled runs, because that check returns false
        // while context is null.
        this.context = this;
        this.username = LoginPrefs.getUsername(this.context);
        this.password = LoginPrefs.getPassword(this.context);
        Intent launchIntent = getIntent();
        this.extension = launchIntent.getStringExtra("container_extention");
        this.type = launchIntent.getStringExtra("type");
        // The launching intent must carry a "type" extra, because it is dereferenced here without
        // a null check.
        if (this.type.equalsIgnoreCase(Constants.movieType)) {
            this.streamId = launchIntent.getIntExtra("OPENED_STREAM_ID", 0);
            // No separator is added after the saved base URL, so it must end with "/"; for
            // example, base "<base>/", user "u", password "p", id 42 and extension "mkv" give
            // "<base>/movie/u/p/42.mkv".
            this.streamUrl = LoginPrefs.getUrl(this.context) + "movie/" + this.username + "/" + this.password + "/" + this.streamId;
        } else {
            this.seriesId = launchIntent.getStringExtra("OPENED_STREAM_ID");
            this.streamUrl = LoginPrefs.getUrl(this.context) + "series/" + this.username + "/" + this.password + "/" + this.seriesId;
        }
        this.streamUrl += "." + this.extension;
        this.streamUri = Uri.parse(this.streamUrl);
        if (isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if (this.context == null) {
                return;
            }
            try {
                intent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                intent.putExtra("package", getPackageName());
                // The player is addressed by explicit class name, with the HLS MIME type and this
                // app's package name passed as an extra.
                intent.setDataAndType(this.streamUri, "application/x-mpegURL");
                intent.setPackage("com.mxtech.videoplayer.pro");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The activity stays open behind the install dialog and does not reach finish().
                showInstallDialog();
                return;
            }
        } else {
            try {
                intent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                intent.putExtra("package", getPackageName());
                intent.setDataAndType(this.streamUri, "application/x-mpegURL");
                startActivity(intent);
            } catch (ActivityNotFoundException e2) {
                showInstallDialog();
                return;
            }
        }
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
        // Non-cancelable, so the dialog closes only through one of its two buttons.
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
