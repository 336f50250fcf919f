/*
 * Hands a stream to the VLC app and then closes itself. onCreate builds the stream URL from
 * UserAccount's URL, username and password plus the id and extension sent as extras. It then sends
 * an ACTION_VIEW intent limited to VLC's package. If VLC is missing, the activity stays open and
 * asks the user to install it or exit. Movies carry their id as an int extra and other types as a
 * String, matching the two id launchers in PlaylistDialogs.
 */
package com.eldalia.enigma3vodsmartersplayer.api2;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.eldalia.enigma3vodsmartersplayer.database.UserAccount;
import com.braritix.fhdmoviesprosmartersplayer.R;

public class VlcPlayerActivity extends AppCompatActivity {

        private  String videoUrl;
        private String username = "";
        private  String password = "";
        private String containerExtension="mp4";
        String streamType="";
        int streamId=0;
        String episodeId="";
        Context appContext;

        private void launchVlc(){

            appContext=VlcPlayerActivity.this;
            username=UserAccount.getUsername(appContext);
            password=UserAccount.getPassword(appContext);

            Intent intent = getIntent();
            containerExtension=intent.getStringExtra("container_extention");
            streamType=intent.getStringExtra("type");

            // Requires the type extra; it is compared case-insensitively with
            // ApiConstants.typeMovie.
            if(streamType.equalsIgnoreCase(ApiConstants.typeMovie)) {
                streamId = intent.getIntExtra("OPENED_STREAM_ID",0);
                // For a movie with id 5 and extension mkv, the path
                // movie/<username>/<password>/5.mkv is appended directly to the stored URL.
                videoUrl=UserAccount.getUrl(appContext)+"movie/" + username + "/" + password + "/"+ streamId+"."+containerExtension;
            }else{
                // Other types read the id as a String, as sent by startPlayerActivityById.
                episodeId = intent.getStringExtra("OPENED_STREAM_ID");
                videoUrl=UserAccount.getUrl(appContext)+"series/" + username + "/" + password + "/"+ episodeId+"."+containerExtension;
            }

            // Spaces, for example in the username or password, become %20 before the URI is
            // parsed.
            videoUrl= PlaylistDialogs.encodeSpaces(videoUrl);

            try {
                Uri vlc = Uri.parse(videoUrl);
                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // Limiting the intent to VLC's package makes the start throw
                // ActivityNotFoundException when VLC is not installed, which leads to the install
                // prompt.
                vlcIntent.setPackage("org.videolan.vlc");
                // Normalizing lower-cases the URI scheme and the MIME type.
                vlcIntent.setDataAndTypeAndNormalize(vlc, "video/*");
                startActivityForResult(vlcIntent, 42);
                overridePendingTransition(R.anim.fade_out,R.anim.fade_in);
                // Finishes right after the handoff, so this activity stays on screen only when VLC
                // is missing.
                VlcPlayerActivity.this.finish();
            }catch (ActivityNotFoundException ap){
                VlcPlayerActivity.this.showInstallVlcDialog();
            }

        }

        /**
         * Non-cancelable prompt: install goes to InstallVlcClickListener, and cancel finishes this
         * activity through ExitOnClickListener.
         */
        public void showInstallVlcDialog() {
            AlertDialog.Builder adb = new AlertDialog.Builder(this);
            adb.setTitle(getResources().getString(R.string.media_player));
            adb.setMessage(getResources().getString(R.string.alert_vlc_player));
            adb.setPositiveButton(getResources().getString(R.string.install_it), new InstallVlcClickListener(this));
            adb.setNegativeButton(getResources().getString(R.string.cancel), new ExitOnClickListener(this));
            adb.setCancelable(false);
            adb.create().show();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launchVlc();
            // Set after launchVlc, so the full-screen flag matters only while the install prompt
            // is showing.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
}
