/*
 * Builds a stream URL from the stored account and the extras sent by AppUtils, hands it to the VLC
 * app, and closes itself. The URL is the base URL, then "movie" or "series", then
 * "/username/password/id", a dot and the extension, with spaces turned into %20. If no VLC
 * activity can take the intent, the activity stays open and shows a dialog whose cancel button
 * finishes it.
 */
package com.calvatec.flixpremieresmatersplayer.dialogs;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.calvatec.flixpremieresmatersplayer.database.AccountPreferences;

public class VlcPlayerActivity extends AppCompatActivity {
    private String playbackUrl;
    private String username = "";
    private String password = "";
    /**
     * The default is overwritten by the intent extra as soon as playback starts.
     */
    private String containerExtension = "mp4";
    String mediaType = "";
    int streamId = 0;
    String seriesId = "";
    Context context;


    private void startPlayback() {
        context = this;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);

        Intent intent = getIntent();
        containerExtension = intent.getStringExtra("container_extention");
        mediaType = intent.getStringExtra("type");
        // The movie type reads the id as an int, the form playWithExternalPlayer and playStream
        // send; other types read it as a String, the form playExternal and playStreamWithPlayer
        // send. A movie with id 123 and extension "mkv" gives base + "movie/user/pass/123.mkv".
        if (mediaType.equalsIgnoreCase(AppConstants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            playbackUrl = AccountPreferences.getUrl(context) + "movie" + "/" + username + "/" + password + "/" + streamId;
        } else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            playbackUrl = AccountPreferences.getUrl(context) + "series" + "/" + username + "/" + password + "/" + seriesId;
        }
        playbackUrl = playbackUrl + "." + containerExtension;
        playbackUrl = AppUtils.encodeSpaces(playbackUrl);

        try {
            Uri uri = Uri.parse(playbackUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            // Restricting the intent to the VLC package is what makes ActivityNotFoundException
            // signal that VLC is not installed.
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
            // The activity finishes right after the launch, so no result for this request is
            // handled here.
            startActivityForResult(vlcIntent, 42);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            finish();
        } catch (ActivityNotFoundException e) {
            // The success path ends with finish(); only this branch keeps the activity alive to
            // host the dialog.
            showVlcMissingDialog();
        }
    }

    public void showVlcMissingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_vlc_player));

        // Positive button - Install VLC
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));

        // Negative button - Cancel
        builder.setNegativeButton(getResources().getString(R.string.cancel), new VlcMissingDialogListener(this));

        // Prevent dismissal when touching outside the dialog
        builder.setCancelable(false);

        // Create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startPlayback();
        // Fullscreen is set after startPlayback, so it only matters while the missing-VLC dialog
        // is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }
}
