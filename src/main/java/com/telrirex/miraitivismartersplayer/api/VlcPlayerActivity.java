/*
 * Hands a movie or series stream to an external player app and then closes itself. On creation it
 * reads the stream id, container extension and type from the launching intent. It builds the
 * stream address from the saved server address, username and password, and sends a view intent
 * restricted to one package. If no activity can handle that intent, it shows a prompt that either
 * offers installation or finishes the activity.
 */
package com.telrirex.miraitivismartersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AccountPrefs;

public class VlcPlayerActivity extends AppCompatActivity {
    private String streamUrl;
    Context context;
    String type = "";
    private String username = "";
    private String password = "";
    private String containerExtension = "mp4";

    int streamId=0;
    String seriesId = "";
    private void launchVlcPlayer() {

        context = VlcPlayerActivity.this;
        Intent intent;
        username = AccountPrefs.getUsername(context);
        password = AccountPrefs.getPassword(context);
        intent = getIntent();
        containerExtension = intent.getStringExtra("container_extention");
        type = intent.getStringExtra("type");
        // Movies carry the id as an int extra, read with a default of 0, and every other type
        // carries it as a string. This matches the int and string launchers in
        // PlaylistDialogHelper.
        if (type.equalsIgnoreCase(Constants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            // With stream 12 and extension mkv, the result is the saved address followed by
            // movie/<username>/<password>/12.mkv.
            streamUrl = AccountPrefs.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId + "." + containerExtension;
         } else {
            seriesId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPrefs.getUrl(context) + "series/" + username + "/" + password  +"/"+ seriesId+ "." + containerExtension;
        }

        // Only spaces are escaped, as %20; every other character reaches Uri.parse unchanged.
        streamUrl = PlaylistDialogHelper.encodeSpacesForUrl(streamUrl);

        try {
            Uri Videouri = Uri.parse(streamUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.setDataAndTypeAndNormalize(Videouri, "video/*");
            startActivityForResult(vlcIntent, 42);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
               // The activity finishes right after launching, which leaves the external player in
               // front.
               finish();
        } catch (ActivityNotFoundException e) {
            showVlcInstallDialog();
        }
    }

    public void showVlcInstallDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.media_player));
        alertDialog.setMessage(getResources().getString(R.string.alert_vlc_player));
        alertDialog.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
        alertDialog.setNegativeButton(getResources().getString(R.string.cancel), new FinishOnClickListener(this));
        alertDialog.setCancelable(false);
        AlertDialog alert11 = alertDialog.create();
        alert11.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchVlcPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
