/*
 * Shows the splash layout with a custom asset font on the app name, then posts a
 * SplashNavigationTask to run after splashDelay milliseconds. onResume applies the saved language
 * through PlaylistDialogs whenever it is not "en". daysSince counts the whole days between now and
 * a given timestamp.
 */
package com.dalrolio.topkatcinemasmatersplayer.activities;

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
import com.dalrolio.topkatcinemasmatersplayer.api2.PlaylistDialogs;
import com.dalrolio.topkatcinemasmatersplayer.database.AppSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {


    VideoView videoView;
    private int splashDelay;
    @BindView(R.id.img)
    ImageView logo;

    @BindView(R.id.text)
    TextView appname;


    /**
     * Formats now with the same pattern and parses it back, so both sides lose milliseconds. It
     * then divides the absolute gap by 86,400,000 ms, truncating: a 36-hour gap of 129,600,000 ms
     * gives 1, in either direction. Null or a string not matching yyyy-MM-dd HH:mm:ss makes parse
     * throw, and the method returns 0.
     */
    public Long daysSince(String strDate2) {
        Long dateDifferenceDays=-1L;

        try {
            Calendar cal1 = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String targetTimezone = sdf.format(cal1.getTime());

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = format.parse(targetTimezone);
            Date date2 = format.parse(strDate2);
            long diff = Math.abs(date1.getTime() - date2.getTime());
            dateDifferenceDays = diff / (24 * 60 * 60 * 1000);
            Log.e("HERE", "HERE: " + dateDifferenceDays);
            return  dateDifferenceDays;
        }
        catch (Exception e)
        {
            return 0L;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because it looks views up in the layout just set; appname is
        // null until it runs.
        ButterKnife.bind(this);
        videoView = findViewById(R.id.videoView);

        Typeface typeFace = Typeface.createFromAsset(getAssets(),"Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(typeFace);


        // Handler() posts to this thread's looper. An int field never assigned stays 0, which
        // queues the task to run as soon as the main thread is free.
        new Handler().postDelayed(new SplashNavigationTask(this), splashDelay);
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(!AppSettings.getLanguage(this).equalsIgnoreCase("en"))
        PlaylistDialogs.applyLanguage((Context) this);
    }
}
