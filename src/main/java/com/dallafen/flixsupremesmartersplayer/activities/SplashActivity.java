/*
 * Shows the splash screen. It binds the logo and app name through ButterKnife, sets a font from
 * assets on the name, and posts SplashStartupRunnable to the main thread after splashDelay
 * milliseconds. On every resume it applies the language stored in AppPreferences unless that
 * language is English. daysSince converts a timestamp into a whole-day distance from now.
 */
package com.dallafen.flixsupremesmartersplayer.activities;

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
import com.dallafen.flixsupremesmartersplayer.database.AppPreferences;
import com.dallafen.flixsupremesmartersplayer.catalog.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.img)
    ImageView logo;

    @BindView(R.id.text)
    TextView appname;

    VideoView videoView;

    private int splashDelay;


    // Whole days between now and the given "yyyy-MM-dd HH:mm:ss" timestamp; 0 if it cannot be parsed.
    public Long daysSince(String dateLaunchStr) {
        Long daysDiff = (long) -1;
        try {
            Calendar cal = Calendar.getInstance();
            // The current time is formatted and parsed back with the same pattern, which drops
            // milliseconds so it matches the second precision of dateLaunchStr.
            String current_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date current = myFormat.parse(current_date);
            Date launch = myFormat.parse(dateLaunchStr);
            // Math.abs makes past and future dates count the same, and long division truncates.
            // For example, 36 hours is 129600000 ms, and dividing by 86400000 gives 1.
            daysDiff = Math.abs(current.getTime() - launch.getTime()) / (24 * 60 * 60 * 1000);

            Log.e("HERE", "HERE: " + daysDiff);
        } catch (Exception er) {
            daysDiff = 0L;
        }

        return daysDiff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView so the bound ids exist. videoView is looked up by hand
        // because it has no BindView annotation.
        ButterKnife.bind(this);
        videoView = (VideoView) findViewById(R.id.videoView);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(myCustomFont);
        Handler handler = new Handler();
        // Unless splashDelay is set before this point, it holds Java's default of 0, and the
        // runnable runs on the next pass of the main looper.
        handler.postDelayed(new SplashStartupRunnable(this), splashDelay);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not only at creation. Because of equalsIgnoreCase, a stored
        // value of "EN" also skips applyLanguage.
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            DialogHelper.applyLanguage(this);
        }
    }
}
