/*
 * Builds a stream URL from stored login details and intent extras, hands it to the external VLC
 * app and finishes. onCreate runs playInVlc at once, and the "type", "OPENED_STREAM_ID" and
 * "container_extention" extras choose between the movie and series URL forms. If no activity can
 * take the intent, showVlcInstallDialog prompts the user instead, and that dialog's cancel button
 * finishes this activity.
 */
package com.belvirio.streambondmyrootsmartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.database.LoginPreferences;

public class VlcPlayerActivity extends AppCompatActivity {

    Context context;
    private String username="",
                password = "";
    private String containerExtension = "mp4";
    private String streamUrl;
    String type = "";
    int streamId = 0;
    String seriesId = "";

    private void playInVlc() {
        context = this;
        username = LoginPreferences.getUsername(context);
        password = LoginPreferences.getPassword(context);

        Intent intent = getIntent();
        containerExtension = intent.getStringExtra("container_extention");
        type = intent.getStringExtra("type");
        // "type" must be present. For the movie type the id is read as an int extra (default 0),
        // otherwise as a String, so callers must put the matching kind.
        if (type.equalsIgnoreCase(Constants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID",0);
            streamUrl = LoginPreferences.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId;
        }
        else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl =  LoginPreferences.getUrl(context) + "series/" + username + "/"+ password + "/" + seriesId;
        }

        // The extension follows the id, then spaces become %20; for example, movie id 123 with
        // extension mkv ends in "movie/user/pass/123.mkv".
        streamUrl = streamUrl + "." + containerExtension;
        streamUrl = PlayerHelper.encodeSpacesForUrl(streamUrl);

        try {
            Uri uri = Uri.parse(streamUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            // Limiting the intent to this one package makes the launch throw
            // ActivityNotFoundException when the app is missing, so the catch shows the install
            // dialog and the activity stays open.
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
            startActivityForResult(vlcIntent,42);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            VlcPlayerActivity.this.finish();
        } catch (ActivityNotFoundException ex) {
            showVlcInstallDialog();
        }
    }

    public void showVlcInstallDialog() {
        AlertDialog.Builder  builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.media_player));
        builder.setMessage(getResources().getString(R.string.alert_vlc_player));
        builder.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new FinishActivityClickListener(this));
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Playback is launched before the fullscreen flag is set; on success the activity has
        // already called finish.
        playInVlc();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
