/*
 * Shows the splash layout, sets a font loaded from assets on the app-name text, then posts a
 * SplashStartupTask to run after splashDelay milliseconds. onResume applies the stored language
 * whenever it is not English. daysSince is a standalone helper that returns the whole-day distance
 * between now and a timestamp string.
 */
package com.zaltavio.fpmediaplayersmartersplayer.activities;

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
import com.zaltavio.fpmediaplayersmartersplayer.api.PlaylistDialogs;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {


    @BindView(R.id.img)
    ImageView logo;

    /**
     * Never assigned in this class, so it keeps the int default of zero and the startup task is
     * posted with no delay.
     */
    private int splashDelay;

    @BindView(R.id.text)
    TextView appname;

    VideoView videoView;


    /**
     * Formats the current time and parses it back with the same pattern, so both sides compare at
     * whole-second precision. A timestamp 36 hours in the past gives 129,600,000 ms, which integer
     * division turns into 1. A future timestamp also gives a positive count because of Math.abs.
     * Input that does not match the pattern makes parse throw, and the catch returns 0.
     */
    public Long daysSince(String dt) {
        Long between = Long.valueOf(-1);
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = dateFormat.format(cal.getTime());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = null;
            Date d2 = null;

            d1 = simpleDateFormat.parse(formattedDate);
            d2 = simpleDateFormat.parse(dt);

            //in milliseconds
            long diff = d1.getTime() - d2.getTime();

            long diffDays = diff / (24 * 60 * 60 * 1000);

            between = Math.abs(diffDays);
            Log.e("HERE", "HERE: " + between);
        } catch (Exception e) {
            between = 0L;
        }
        return between;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // bind must follow setContentView so the annotated views exist. It must also come before
        // setTypeface, which needs appname to be filled.
        ButterKnife.bind(this);

        videoView = (VideoView) findViewById(R.id.videoView);

        Typeface type = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(type);

        // A Handler created without a Looper argument uses the current thread's looper, which is
        // the main thread in onCreate.
        new Handler().postDelayed(new SplashStartupTask(this),splashDelay);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String language = SettingsPrefs.getLanguage(SplashActivity.this);
        if (!(language.equalsIgnoreCase("en"))) {
            PlaylistDialogs.applyLanguage((Context) SplashActivity.this);
        }
    }
}
