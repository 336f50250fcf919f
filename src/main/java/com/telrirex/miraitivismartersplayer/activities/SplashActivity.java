/*
 * Shows the splash screen. onCreate inflates the layout, binds the title text and logo, gives the
 * title a typeface loaded from assets and posts SplashDelayRunnable on the main thread. onResume
 * applies a saved language other than English each time the screen comes to the front. daysSince
 * turns a timestamp string into whole days from now.
 */
package com.telrirex.miraitivismartersplayer.activities;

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

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.telrirex.miraitivismartersplayer.database.AppPrefs;
import com.telrirex.miraitivismartersplayer.api.PlaylistDialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    VideoView videoView;
    private int delay;
    @BindView(R.id.text)
    TextView appname;
    @BindView(R.id.img)
    ImageView logo;

    /**
     * Parses dateString as yyyy-MM-dd HH:mm:ss and returns the whole days between it and now in
     * either direction; a time 36 hours in the past or future gives 1, because the division
     * truncates, and a string that fails to parse gives 0.
     */
    public  Long daysSince(String dateString) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Long daysDiff = -1L;

        try {

            // Now is formatted and parsed again with the same pattern, so both dates lose
            // milliseconds and use the same default time zone before they are subtracted.
            Calendar calendar = Calendar.getInstance();
            String currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    calendar.getTime());

            Date currDate = df.parse(currentDate);
            Date fromDate = df.parse(dateString);
            daysDiff = Math.abs(currDate.getTime() - fromDate.getTime()) / (1000 * 60 * 60 * 24);
Log.e("HERE", "HERE: "+ daysDiff);
        } catch (Exception e) {
            daysDiff = 0L;
        }

        return daysDiff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // videoView is looked up directly rather than through a @BindView field.
        videoView = (VideoView) findViewById(R.id.videoView);


        Typeface face=Typeface.createFromAsset(getAssets(),"Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(face);

        final Handler handler1 = new Handler();
        // delay is not assigned in this class, so it keeps its default of 0 and the runnable runs
        // as soon as the main loop is free.
        handler1.postDelayed(new SplashDelayRunnable(this), delay);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // An "en" setting, matched without regard to case, is skipped; any other saved code has
        // its locale applied again on every resume.
        if(!AppPrefs.getLanguage(SplashActivity.this).equalsIgnoreCase("en")){
            PlaylistDialogHelper.applyLocaleFromPreference((Context) SplashActivity.this);
        }
    }
}
