/*
 * Splash screen that loads its layout, gives the app-name text a font from assets, and after a
 * one-second delay runs a SplashNavigationTask built with this activity. It also offers daysSince,
 * a day-count helper, and on each resume calls AppUtils.applyLocale when the stored language is
 * not "en".
 */
package com.braritix.fhdmoviesprosmartersplayer.activities;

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
import com.braritix.fhdmoviesprosmartersplayer.database.AppPreferences;
import com.braritix.fhdmoviesprosmartersplayer.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.text)
    TextView appname;
    @BindView(R.id.img)
    ImageView logo;
    VideoView videoView;


    /**
     * Delay in milliseconds before the navigation task runs. It is read once, in onCreate.
     */
    private int delayMillis = 1000;

    // Whole days between now and the given "yyyy-MM-dd HH:mm:ss" date; 0 if it cannot be parsed.
    public Long daysSince(String startDate) {
        // Any parse failure returns 0 from the catch block, so this starting value is replaced
        // before any normal return.
        Long days  = -1L;
        try {
            Calendar currentCal = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd" + " HH:mm:ss");
            // The current time is formatted and parsed back, which drops its milliseconds. Both
            // dates are then compared at whole-second precision in the same default time zone.
            String currentDateTime =dateFormat.format(currentCal.getTime());
            Date currentDate = dateFormat.parse(currentDateTime);

            Date providedDate= dateFormat.parse(startDate);
            // Math.abs makes past and future dates give the same count, and long division
            // truncates. A gap of 36 hours is 129,600,000 ms, and 129,600,000 / 86,400,000 gives
            // 1.
            days = Math.abs(currentDate.getTime() - providedDate.getTime() )/ (1000 * 60 * 60 * 24);

            Log.e("HERE","HERE: "+ days);

        } catch (Exception e) {
            // A null or badly formatted startDate throws inside the try and lands here.
            return 0L;
        }
        return days;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because binding looks up R.id.text and R.id.img in the
        // content view just set.
        ButterKnife.bind(this);
        // videoView is not a bound field, so it is looked up by hand after binding.
        videoView = (VideoView) findViewById(R.id.videoView);
        // createFromAsset throws if the font file is missing from assets, which aborts onCreate
        // before the delayed task is posted.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(customFont);
        // A new Handler without arguments uses the looper of the thread running onCreate, the main
        // thread, so the task runs there about delayMillis later.
        new Handler().postDelayed(new SplashNavigationTask(this), delayMillis);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Compared ignoring case, so "EN" also skips applyLocale.
        if (!AppPreferences.getLanguage(SplashActivity.this).equalsIgnoreCase("en")) {
            AppUtils.applyLocale((Context) this);
        }


    }

}
