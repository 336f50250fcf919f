/*
 * Hands a stream to the external VLC app. It builds the stream URL from the saved server URL, the
 * username and password, and the id and container extension in the intent. It then launches VLC's
 * VIEW activity and finishes itself. If VLC is not installed, it stays open and shows a prompt
 * whose buttons offer the install or finish the activity. PlaylistHelper's launch methods start it
 * when the selected player is "vlc".
 */
package com.elsara.bulldogstreamsvodsmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.elsara.bulldogstreamsvodsmartersplayer.database.LoginPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class VlcPlayerActivity extends AppCompatActivity {

    private String username = "";
    private String password = "";
    /**
     * The "mp4" default does not survive, because launchVlc always overwrites it with the intent's
     * extra.
     */
    private String containerExtension = "mp4";
    private String streamUrl;
    Context context;
    String type = "";
    int streamId = 0;
    String seriesId = "";

    /**
     * The path is "movie/" or "series/", then username/password/id, then "." and the extension.
     * For example, id 123 with "mkv" gives base + "movie/user/pass/123.mkv", with spaces then
     * encoded.
     */
    private void launchVlc() {
        context = this;
        username = LoginPrefs.getUsername(context);
        password = LoginPrefs.getPassword(context);
        Intent intent = getIntent();
        containerExtension = intent.getStringExtra("container_extention");
        type = intent.getStringExtra("type");
        // Movie ids arrive as an int extra; any other type expects a String id under the same key,
        // as PlaylistHelper's by-name launchers supply.
        if (type.equalsIgnoreCase(Constants.movieType)){
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            streamUrl = LoginPrefs.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + ".";
        }
        else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = LoginPrefs.getUrl(context) + "series/" + username + "/" + password + "/" + seriesId + ".";
        }
        streamUrl = streamUrl + containerExtension;
        streamUrl =  PlaylistHelper.encodeSpaces(streamUrl);
        Uri parse;
        Intent newIntent;
        try {
            parse = Uri.parse(streamUrl);
            newIntent = new Intent("android.intent.action.VIEW");
            // Targeting the VLC package means that, when VLC is absent, the launch throws
            // ActivityNotFoundException instead of offering other players, which sends control to
            // the install dialog.
            newIntent.setPackage("org.videolan.vlc");
            // The normalize variant lowercases the URI scheme and the MIME type before they are
            // set.
            newIntent.setDataAndTypeAndNormalize(parse, "video/*");
            startActivityForResult(newIntent, 42);
            this.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            // Finishing right after the launch keeps this empty activity out of the back stack
            // when the user leaves VLC.
            this.finish();
        } catch (ActivityNotFoundException unused) {
            showVlcInstallDialog();
        }
    }

    /**
     * The prompt cannot be cancelled, so the user must pick a button; the cancel button finishes
     * this activity through FinishOnClick, and the install button is handled by InstallVlcClick.
     */
    public void showVlcInstallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.media_player));
        builder.setMessage(this.getResources().getString(R.string.alert_vlc_player));
        builder.setPositiveButton(this.getResources().getString(R.string.install_it), new InstallVlcClick(this));
        builder.setNegativeButton(this.getResources().getString(R.string.cancel), new FinishOnClick(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchVlc runs first and may already have finished the activity; the fullscreen flag
        // matters only while the install prompt is showing.
        launchVlc();
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
