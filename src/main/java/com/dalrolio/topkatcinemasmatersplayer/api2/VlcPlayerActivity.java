/*
 * Builds a stream URL from the saved account details and the extras set by the PlaylistDialogs
 * launchers, hands it to the VLC app, and then closes itself. When VLC cannot be started, the
 * activity stays open to show a prompt with an install button and a cancel button that finishes
 * it.
 */
package com.dalrolio.topkatcinemasmatersplayer.api2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.dalrolio.topkatcinemasmatersplayer.database.AccountSettings;

public class VlcPlayerActivity extends AppCompatActivity {
    private String username = "", password = "";
    private String playerUrl;
    private String container = "mp4";
    String streamType = "", seriesId = "";
    int streamId = 0;
    Context context;

    /**
     * The URL is the base URL, then "movie/" or "series/", then username, "/", password, "/", the
     * id, "." and the container. For example, movie id 123 with container "mkv" ends in
     * "/123.mkv".
     */
    private void launchPlayer() {
        context = VlcPlayerActivity.this;
        username = AccountSettings.getUsername(context);
        password = AccountSettings.getPassword(context);
        Intent intent = getIntent();
        container = intent.getStringExtra("container_extention");
        streamType = intent.getStringExtra("type");
        // Movie streams read the id as an int, so they must come from openPlayer or
        // openPlayerOrDetails. Other types read it as a String, as openPlayerByStreamId and
        // openEpisodePlayer put it.
        if (streamType.equalsIgnoreCase(ApiConstants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            playerUrl = AccountSettings.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId;
        } else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            playerUrl = AccountSettings.getUrl(context) + "series/" + username + "/" + password + "/" + seriesId;
        }

        playerUrl = playerUrl + "." + container;
        playerUrl = PlaylistDialogs.encodeSpaces(playerUrl);
        final Uri uri;
        try {
            uri = Uri.parse(playerUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            // Restricting the intent to the VLC package makes the launch throw
            // ActivityNotFoundException when VLC is not installed, and the catch below turns that
            // into the prompt.
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
            startActivityForResult(vlcIntent, 42);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            // finish is reached only after a successful hand-off, so the activity stays alive to
            // host the prompt when VLC is missing.
            finish();
        } catch (ActivityNotFoundException exception) {
            showVlcMissingDialog();
        }
    }

    public void showVlcMissingDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.media_player));
        dialog.setMessage(getResources().getString(R.string.alert_vlc_player));
        dialog.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
        dialog.setNegativeButton(getResources().getString(R.string.cancel), new FinishClickListener2(this));
        // The prompt cannot be cancelled, so the user must pick a button; Cancel finishes the
        // activity.
        dialog.setCancelable(false);
        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
