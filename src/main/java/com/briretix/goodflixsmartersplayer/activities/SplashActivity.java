/*
 * Splash screen. It inflates its layout, binds the name text and logo through ButterKnife, sets a
 * bundled font on the name, and posts a SplashNavigator to run after delayMillis. On each resume
 * it calls PlaylistDialogs.applyLanguage unless the stored language is "en". daysSince turns a
 * timestamp into whole days from now.
 */
package com.briretix.goodflixsmartersplayer.activities;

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
import com.briretix.goodflixsmartersplayer.api.PlaylistDialogs;
import com.briretix.goodflixsmartersplayer.database.AppSettingsStore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.text)
    TextView appname;
    @BindView(R.id.img)
    ImageView logo;
    /**
     * Never assigned in this class, so it stays 0 and the SplashNavigator is posted with no delay.
     */
    private int delayMillis;
    VideoView videoView;
    //whole days between now and the given "yyyy-MM-dd HH:mm:ss" date; 0 if it cannot be parsed
    public Long daysSince(String strdate) {
        // -1 is overwritten on success, and any failure returns 0, so -1 is never returned.
        Long difference = -1L;
        try {
            Calendar calobj = Calendar.getInstance();
            // Now is formatted and parsed back with the same pattern, which drops milliseconds so
            // both dates have whole-second precision.
            String currentDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calobj.getTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = format.parse(currentDateTime);
            Date d2 = format.parse(strdate);
            // Math.abs gives the same result for past and future dates, and integer division
            // floors: 36 hours apart gives 1.
            difference = Math.abs(d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000);
            Log.e("HERE", "HERE: " + difference);
        } catch (Exception e) {
            // Null or badly formatted input ends here and yields 0, the same as a date less than a
            // day away.
            return 0L;
        }
        return difference;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        videoView = findViewById(R.id.videoView);
        //setting the look of the text view
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(typeface);
        // Run the next step after delayMillis
        new Handler().postDelayed(new SplashNavigator(this), delayMillis);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. "en" in any letter case skips the call, and a null stored value
        // would throw here.
        if (!AppSettingsStore.getLanguage(this).equalsIgnoreCase("en")) {
            PlaylistDialogs.applyLanguage((Context) this);
        }
    }
}
