/*
 * Shows the splash layout with the app name in a bold font loaded from assets. It then posts
 * SplashStartupTask to run after splashDelay milliseconds, and on each resume reapplies the saved
 * language unless it is "en". daysSince is a standalone helper that measures whole days between a
 * timestamp string and now.
 */
package com.solrodor.rubenreynasmatersplayer.activities;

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
import com.solrodor.rubenreynasmatersplayer.database.AppPreferences;
import com.solrodor.rubenreynasmatersplayer.utils.PlaylistHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.text)
    TextView appname;
    @BindView(R.id.img)
    ImageView logo;
    private int splashDelay;
    VideoView videoView;
    /**
     * Formats now and parses it back, so neither time carries milliseconds, then returns the
     * absolute whole-day gap. For example, a time 36 hours away gives 129,600,000 ms / 86,400,000
     * = 1.5, truncated to 1, whether that time is in the past or the future. Any parse failure
     * returns 0.
     */
    public Long daysSince(String date) {
        Long days = (long) -1;
        try {

            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sourceDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String sourcedate = sourceDf.format(cal.getTime());
            // Parse the string
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date past = null;

            Date now = format.parse(sourcedate);
            past = format.parse(date);

            long diff = now.getTime() - past.getTime();

            days = Math.abs(diff / (24 * 60 * 60 * 1000));


            Log.e("HERE", "HERE: " + days);
        } catch (Exception j) {
            return (long) 0;
        }

        return days;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        videoView = (VideoView)findViewById(R.id.videoView);
        Typeface fontBold = Typeface.createFromAsset(this.getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(fontBold);
        // Handler() binds to the calling thread's looper, and onCreate runs on the main thread, so
        // the task runs on the UI thread.
        new Handler().postDelayed(new SplashStartupTask(this), splashDelay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppPreferences.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistHelper.applyLanguage((Context) this);
        }
    }
}
