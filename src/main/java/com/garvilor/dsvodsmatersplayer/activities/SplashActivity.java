/*
 * Splash screen. It inflates its layout, binds the title and logo, loads a custom font from the
 * app assets onto the title, and posts a SplashNavigationRunnable to run after splashDelay
 * milliseconds. On each resume it reapplies the stored language unless that language is English.
 * daysSince is a standalone helper that gives the whole days between now and a formatted
 * timestamp.
 */
package com.garvilor.dsvodsmatersplayer.activities;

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

import com.garvilor.dsvodsmatersplayer.database.AppPreferences;
import com.garvilor.dsvodsmatersplayer.api.DialogHelper;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    private int splashDelay;

    @BindView(R.id.text)
    TextView appname;

    @BindView(R.id.img)
    ImageView logo;

    VideoView videoView;

    /**
     * Returns the whole days between now and startDate, which must use the pattern yyyy-MM-dd
     * HH:mm:ss. The distance is absolute, so past and future dates count the same, and the
     * division truncates: a date 47 hours away gives 1. Any exception, such as a parse failure, is
     * caught and yields 0, not the initial -1.
     */
    public Long daysSince(String startDate) {
        Long days = Long.valueOf(-1);
        try {
            Calendar calendar = Calendar.getInstance();
            // Formatting the current time and parsing it again drops the milliseconds, so both
            // dates are compared at whole-second precision.
            String datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = dateFormat.parse(datetime);
            Date date2 = dateFormat.parse(startDate);
            long difference = Math.abs(date1.getTime() - date2.getTime());
            days = difference / (24 * 60 * 60 * 1000);
            Log.e("HERE", "HERE: " + days);
            return days;
        } catch (Exception e) {
            return 0L;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        videoView  =  (VideoView)findViewById(R.id.videoView);



        Typeface ConnectorTitle = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(ConnectorTitle);







            // Leaving the splash screen is handled by SplashNavigationRunnable, which runs on the
            // main-thread looper after splashDelay milliseconds because this Handler is created in
            // onCreate.
            new Handler().postDelayed(new SplashNavigationRunnable(SplashActivity.this), splashDelay);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // DialogHelper.applyLanguage runs only when the stored language is not "en" (checked
        // ignoring case), so the English setting needs no work on each resume.
        if (!AppPreferences.getLanguage(SplashActivity.this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage(SplashActivity.this);
        }
    }


}
