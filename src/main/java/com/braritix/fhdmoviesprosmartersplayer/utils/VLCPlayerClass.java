/*
 * Builds the stream URL the same way as MxPlayerClass, but sends it to the org.videolan.vlc
 * package through an ACTION_VIEW intent with a video MIME type. On success the activity finishes
 * at once. If no matching activity exists, a non-cancelable install dialog is shown instead.
 */
package com.braritix.fhdmoviesprosmartersplayer.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;

public class VLCPlayerClass extends AppCompatActivity {
    private String streamUrl;
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";
    String streamType = "";
    Context context;

    int streamId = 0;
    String seriesStreamId = "";


    private void launchPlayer() {
        context = this;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
        Intent intent = getIntent();
        // The extra keys match MxPlayerClass, including the "container_extention" spelling, and
        // "type" must be non-null.
        containerExtension = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");
        if (streamType.equalsIgnoreCase(AppConstants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = AccountPreferences.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
        } else {
            seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPreferences.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId + "." + containerExtension;
        }
        // The URL is passed through AppUtils.encodeSpaces before parsing, which MxPlayerClass does
        // not do.
        streamUrl = AppUtils.encodeSpaces(streamUrl);
        try {
            //launch vlc with the given app name
            Uri mxUri = Uri.parse(streamUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            // launch VLC directly by its package name
            vlcIntent.setPackage("org.videolan.vlc");
            // setPackage above limits resolution to that one app, so without it installed
            // startActivityForResult throws ActivityNotFoundException. This normalizing setter
            // lowercases the URI scheme and the MIME type.
            vlcIntent.setDataAndTypeAndNormalize(mxUri, "video/*");
            int vlcRequestCode = 42;
            // The result is never handled here, since the activity finishes right after the
            // launch.
            startActivityForResult(vlcIntent, vlcRequestCode);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            finish();
        } catch (ActivityNotFoundException e) {
            //no app installed, show alert
            showInstallDialog();
            return;
        }
    }


    public void showInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_vlc_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallClickListener(this));
        // setCancelable(false) below forces a choice between InstallClickListener and
        // FinishActivityClickListener.
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishActivityClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
