/*
 * Startup screen: it inflates the splash layout, binds the title and logo, gives the title a font
 * from the app's assets, and schedules a SplashNavigationTask holding this activity after
 * splashDelay milliseconds. On each resume it applies the saved locale unless the stored language
 * is English, and daysSince measures whole days between now and a timestamp string.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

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
import com.belvirio.streambondmyrootsmartersplayer.api.PlayerHelper;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity
{
    private int splashDelay;
    @BindView(R.id.text)
    TextView appname;
    @BindView(R.id.img)
    ImageView logo;
    VideoView videoView;
    /**
     * Returns whole days between now and dateString in yyyy-MM-dd HH:mm:ss, ignoring direction
     * through Math.abs and truncating partial days: 36 hours apart gives 129,600,000 / 86,400,000
     * = 1. Any failure, including a null or unparsable string, returns 0, so the initial -1 never
     * escapes.
     */
    public Long daysSince(String dateString) {
        Long difference_In_Days=-1L;
        try {

            Calendar calendar = Calendar.getInstance();
            // Now is formatted and parsed back with the same pattern, dropping milliseconds so
            // both sides compare at whole-second precision.
            String currentDate=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            //Setting dates
            String date1=currentDate;
            String date2 =dateString;
            Date date = dates.parse(date1);
            Date date3 = dates.parse(date2);

            //Comparing dates
            long difference = Math.abs(date.getTime() - date3.getTime());
            difference_In_Days = (difference / (1000 * 60 * 60 * 24));
            Log.e("HERE","HERE: "+difference_In_Days);

        } catch (Exception exception) {
            return 0L;
        }
        return difference_In_Days;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        videoView=findViewById(R.id.videoView);

        Typeface myfont = Typeface.createFromAsset(getAssets(),
                "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(myfont);

            // The no-argument Handler uses the looper of the thread running onCreate, the main
            // thread, so the task runs on the UI thread.
            new Handler().postDelayed(new SplashNavigationTask(this), splashDelay);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String userLang=UserPreferences.getLanguage(this);
        // The check ignores case, so a stored EN also skips the locale change.
        if(!userLang.equalsIgnoreCase("en")){
            PlayerHelper.applyLocale((Context) this);
        }
    }
}
