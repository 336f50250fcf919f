/*
 * Builds the base series stream URL from the stored account server, username and password, and
 * reads one episode's details from the launching intent into fields. The URL is server + "series/"
 * + username + "/" + password + "/", passed through AppUtils.encodeSpaces. loadSeriesUrl rebuilds
 * the same string from the current preferences and then calls onUrlReady, which has no body in
 * this class.
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.braritix.fhdmoviesprosmartersplayer.database.AccountPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

public class SeriesPlayerActivity extends AppCompatActivity {
    String seriesUrl = "";
    String episodeId = "";
    String itemName = "";
    String episodeName = "";
    String plot = "";
    String episodeImage = "";
    String duration = "";
    String containerExtension = "";
    String rating = "";
    String releaseDate = "";
    Context context;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_player);
        context = SeriesPlayerActivity.this;
        // Built once before the intent is read. loadSeriesUrl, called at the end of onCreate,
        // builds it again the same way.
        seriesUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        seriesUrl = AppUtils.encodeSpaces(seriesUrl);
        Intent i = getIntent();
        episodeId = i.getStringExtra("episode_id");
        itemName = i.getStringExtra("name");
        episodeName = i.getStringExtra("episode_name");
        plot = i.getStringExtra("plot");
        episodeImage = i.getStringExtra("episode_image");
        duration = i.getStringExtra("duration");
        containerExtension = i.getStringExtra("container_extension");

        rating = i.getStringExtra("rating");
        releaseDate = i.getStringExtra("release_date");
        loadSeriesUrl();

    }

    public void onUrlReady() {
    }

    public void loadSeriesUrl() {
        seriesUrl = AccountPreferences.getUrl(context) + "series/" + AccountPreferences.getUsername(context) + "/" + AccountPreferences.getPassword(context) + "/";
        seriesUrl = AppUtils.encodeSpaces(seriesUrl);

        onUrlReady();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
