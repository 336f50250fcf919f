/*
 * Shows the splash layout, gives the app name text a font loaded from the assets, and after
 * delayMillis hands control to a SplashNavigator built from this activity through a Handler. Each
 * time the screen resumes, the stored language is checked and the locale is applied unless it is
 * "en". daysSince is a separate helper measuring whole days between now and a timestamp string.
 */
package com.eldalia.enigma3vodsmartersplayer.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldalia.enigma3vodsmartersplayer.database.PlayerSettings;
import com.eldalia.enigma3vodsmartersplayer.api2.PlaylistDialogs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    private int delayMillis;
    @BindView(R.id.img)
    ImageView logo;
    @BindView(R.id.text)
    TextView appname;
    VideoView videoView;

    /**
     * Returns whole days between now and dateTime in "yyyy-MM-dd HH:mm:ss" form, ignoring
     * direction and truncating: a gap of 36 hours is 129,600,000 ms, and dividing by 86,400,000
     * gives 1. A string that fails to parse returns 0, so the initial -1 is never returned.
     */
    public Long daysSince(String dateTime) {
        Long days = -1L;
        try {
            Calendar calendar = Calendar.getInstance(); // new current date
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting now and parsing it back drops the milliseconds, so both dates are
            // compared at whole-second precision.
            String currentDate = simpleDateFormat.format(calendar.getTime());
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date currentDate1 = simpleDateFormat1.parse(currentDate);
            Date ilqaat = simpleDateFormat1.parse(dateTime);


            long difference = Math.abs(currentDate1.getTime() - ilqaat.getTime());
            days = difference / (24 * 60 * 60 * 1000);


            Log.e("HERE", "HERE: " + days);

        } catch (Exception e) {
            days = 0L;
        }
        return days;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, since the bound ids img and text only exist once the layout
        // is set.
        ButterKnife.bind(this);
        videoView = findViewById(R.id.videoView);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(custom_font);

        Handler handler = new Handler();
        handler.postDelayed(new SplashNavigator(this), delayMillis);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!PlayerSettings.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLocale(this);
        }
    }


}
