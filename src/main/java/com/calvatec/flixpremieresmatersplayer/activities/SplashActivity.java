/*
 * Splash screen that binds its logo and title views and sets a font loaded from the app's assets
 * on the title. It then posts SplashLaunchRunnable to a Handler, to run after splashDelay
 * milliseconds. onResume applies the stored language whenever it is not English. daysSince is a
 * helper that gives the whole days between now and a timestamp.
 */
package com.calvatec.flixpremieresmatersplayer.activities;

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
import com.calvatec.flixpremieresmatersplayer.database.SettingsPreferences;
import com.calvatec.flixpremieresmatersplayer.dialogs.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {


    private int splashDelay;
    VideoView videoView;
    @BindView(R.id.img)
    ImageView logo;

    @BindView(R.id.text)
    TextView appname;

    /**
     * Returns the whole days between now and a timestamp in yyyy-MM-dd HH:mm:ss form, whichever of
     * the two is earlier. A string that cannot be parsed, or a null one, yields 0.
     */
    public Long daysSince(String str) {
        Long days = -1L;

        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting the current time and parsing it back drops the milliseconds, so both
            // dates are compared to the whole second.
            String convertedTime = df.format(cal.getTime());

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1;
            Date date2;
            date1 = dateFormat.parse(convertedTime);
            date2 = dateFormat.parse(str);

            long difference = Math.abs(date1.getTime() - date2.getTime());
            // Integer division truncates. For example, a gap of 36 hours (129,600,000 ms) divided
            // by 86,400,000 gives 1 day.
            days = difference / (24 * 60 * 60 * 1000);

            Log.e("HERE", "HERE: " + days);

        } catch (Exception e1) {
            days = Long.valueOf(0);
        }

        return days;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(SplashActivity.this);
        videoView = (VideoView) findViewById(R.id.videoView);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(tf);

        // The Handler is created on the main thread during onCreate, so the runnable later runs on
        // that thread.
        new Handler().postDelayed(new SplashLaunchRunnable(SplashActivity.this), splashDelay);
    }


    @Override
    protected void onResume() {
        super.onResume();
        String languageToLoad = SettingsPreferences.getLanguage(SplashActivity.this);
        // The comparison ignores case, so en or EN needs no locale change. Any other stored code
        // is applied each time the activity resumes.
        if (!languageToLoad.equalsIgnoreCase("en")) {
            AppUtils.applyLocale(SplashActivity.this);
        }
    }


}
