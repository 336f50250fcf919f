/*
 * Builds a stream URL from the saved account and hands it to an external player app through a view
 * intent, then finishes itself. Movie streams are addressed by an int id and series by a String
 * id, matching the two launch paths in DialogHelper. If no app with the set package can take the
 * intent, it shows an install prompt instead, and that prompt's cancel button finishes the
 * activity.
 */
package com.garvilor.dsvodsmatersplayer.api;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class VlcPlayerActivity extends AppCompatActivity {
    private String username = "";
    private String password = "";
    Context context;
    private String streamUrl;
    private String containerExtension = "mp4";
    String mediaType = "";
    int streamId = 0;
    String seriesStreamId = "";

    private void launchVlcPlayer() {
        context = this;
        username = AccountPreferences.getUsername(context);
        password = AccountPreferences.getPassword(context);
        Intent intent = getIntent();
        containerExtension = intent.getStringExtra("container_extention");
        mediaType = intent.getStringExtra("type");
        // The "type" extra must be present, because a null mediaType makes this comparison throw.
        if (mediaType.equalsIgnoreCase(Constants.movieType)) {
            streamId = intent.getIntExtra("OPENED_STREAM_ID", 0);
            // For example, base B, user u, password p, id 12 and extension mp4 give B +
            // "movie/u/p/12.mp4", so the base URL is expected to end with a slash.
            streamUrl = AccountPreferences.getUrl(context) + "movie/" + username + "/" + password + "/" + streamId;
        } else {
            seriesStreamId = intent.getStringExtra("OPENED_STREAM_ID");
            streamUrl = AccountPreferences.getUrl(context) + "series/" + username + "/" + password + "/" + seriesStreamId;
        }
        streamUrl = streamUrl + "." + containerExtension;
        // Turns spaces, for instance in credentials, into %20 before Uri.parse.
        streamUrl = DialogHelper.encodeSpaces(streamUrl);
        try {
            Uri uri = Uri.parse(streamUrl);
            Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
            // With the intent limited to one package, startActivityForResult throws
            // ActivityNotFoundException when that app is absent, and the catch turns this into the
            // install prompt.
            vlcIntent.setPackage("org.videolan.vlc");
            vlcIntent.setDataAndTypeAndNormalize(uri, "video/*");
            startActivityForResult(vlcIntent, 42);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            // The activity finishes right after launching, so it never receives the result.
            finish();

        } catch (ActivityNotFoundException e) {
            showVlcInstallDialog();
        }
    }

    public void showVlcInstallDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.media_player));
        dialogBuilder.setMessage(getResources().getString(R.string.alert_vlc_player));
        dialogBuilder.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
        dialogBuilder.setNegativeButton(getResources().getString(R.string.cancel), new CancelVlcInstallListener(this));
        // Not cancelable, so the user has to pick install or cancel.
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchVlcPlayer();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }
}
