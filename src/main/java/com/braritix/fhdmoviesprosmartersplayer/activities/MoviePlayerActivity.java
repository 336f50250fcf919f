/*
 * Prepares the movie player screen. It applies the theme and reads the stream id, name, container
 * extension and image URL from the launching Intent. It then builds a base stream URL from the
 * stored account server, username and password, and calls initPlayer.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

public class MoviePlayerActivity extends AppCompatActivity {
    String movieUrl = "";
    String movieName = "";
    String movieTag = "";
    int streamId = 0;
    String imageUrl = "";
    /**
     * The default "mp4" is overwritten in onCreate by getStringExtra, which returns null when the
     * Intent has no "ContainerExtension" extra.
     */
    String containerExtension = "mp4";
    private Context context;
    String streamUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.applyThemeFromPreference(this);
        setContentView(R.layout.activity_movie_player);

        context = this;

        Intent i = getIntent();
        // Falls back to 0 when the Intent carries no "streamId" int extra.
        streamId = i.getIntExtra("streamId", 0);

        movieName = i.getStringExtra("MovieName");
        containerExtension = i.getStringExtra("ContainerExtension");
        imageUrl = i.getStringExtra("ImageUrl");
        String url = AccountPreferences.getUrl(context) + "movie/";
        String userName = AccountPreferences.getUsername(context);
        String token = AccountPreferences.getPassword(context);
        // With a stored base S, username U and password P the result is S/movie/U/P/. The base is
        // joined as stored, so it must end with a separator for the path to come out right.
        streamUrl = url + userName + "/" + token + "/";
        streamUrl = AppUtils.encodeSpaces(streamUrl);

        initPlayer();

    }

    public void initPlayer() {

    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back behaviour.
        super.onBackPressed();
    }
}
