/*
 * Builds a direct stream URL for a movie or other stream from the saved account and the intent
 * extras, then hands it to an external video player through an explicit intent. The activity
 * finishes itself once a launch succeeds. startPlayer runs from onCreate. When the chosen player
 * activity cannot be started, it shows a non-cancelable dialog whose buttons decide what happens
 * next.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class ExternalPlayerActivity extends AppCompatActivity {
    /**
     * Movies use the int id in streamId; every other type uses the string id in seriesId, both
     * read from the same extra key.
     */
    int streamId;
    String seriesId;
    private String streamUrl;
    private String username;
    private String password;
    private String extension;
    private String streamType;
    private Context context;
    private Uri streamUri;

    public ExternalPlayerActivity() {
        super();
        this.streamUrl = "";
        this.username = "";
        this.password = "";
        this.extension = "mp4";
        this.streamType = "";
        this.streamId = 0;
        this.seriesId = "";
    }

    private boolean isPackageInstalled(String packageName) {
        // This returns false until startPlayer has assigned context, so that assignment must come
        // first.
        if(this.context != null) {
            PackageManager pm = this.context.getPackageManager();
            try {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which maps to false.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                return true;
            }
            catch(PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        return false;
    }

    private void startPlayer() {
        this.context = this;
        this.username = UserAccount.getUsername(this.context);
        this.password = UserAccount.getPassword(this.context);
        Intent intent = this.getIntent();
        this.extension = intent.getStringExtra("container_extention");
        this.streamType = intent.getStringExtra("type");
        if(this.streamType.equalsIgnoreCase(ApiConstants.typeMovie)) {
            // The extra must have been put with the matching type: getIntExtra falls back to 0 and
            // getStringExtra to null when it was not.
            this.streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            this.streamUrl = UserAccount.getUrl(this.context) + "movie/" + this.username + "/" + this.password + "/" + this.streamId;
        }
        else {
            this.seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            this.streamUrl = UserAccount.getUrl(this.context) + "series/" + this.username + "/" + this.password + "/" + this.seriesId;
        }

        this.streamUrl += "." + this.extension;
        this.streamUri = Uri.parse(this.streamUrl);
        // The pro package is tried only when it is installed; otherwise the other package is
        // launched directly and a missing activity is caught.
        if(this.isPackageInstalled("com.mxtech.videoplayer.pro")) {
            if(this.context == null) {
                return;
            }

            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.pro", "com.mxtech.videoplayer.pro.ActivityScreen");
                playerIntent.putExtra("package", this.getPackageName());
                // The MIME type is fixed whatever the container extension is.
                playerIntent.setDataAndType(this.streamUri, "application/x-mpegURL");
                playerIntent.setPackage("com.mxtech.videoplayer.pro");
                this.startActivity(playerIntent);
            }
            catch(ActivityNotFoundException e1) {
                // Returning here skips finish so the dialog stays on top of this activity.
                this.showInstallDialog();
                return;
            }
        }
        else {
            try {
                Intent playerIntent = new Intent();
                playerIntent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                playerIntent.putExtra("package", this.getPackageName());
                playerIntent.setDataAndType(this.streamUri, "application/x-mpegURL");
                this.startActivity(playerIntent);
            }
            catch(ActivityNotFoundException e1) {
                this.showInstallDialog();
                return;
            }
        }

        try {
            // Reached only after a launch succeeds, so this activity leaves the back stack once
            // the player is up.
            this.finish();
        }
        catch(ActivityNotFoundException e1) {
            this.showInstallDialog();
        }
    }

    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.media_player));
        builder.setMessage(this.getResources().getString(R.string.alert_mx_player));
        String yes = this.getResources().getString(R.string.install_it);
        builder.setPositiveButton(yes, new InstallPlayerOnClickListener(this));
        String no = this.getResources().getString(R.string.cancel);
        builder.setNegativeButton(no, new FinishOnClickListener(this));
        // The dialog can only be closed with its buttons; the negative one finishes the activity.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is launched before the fullscreen flag is applied to this window.
        this.startPlayer();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
