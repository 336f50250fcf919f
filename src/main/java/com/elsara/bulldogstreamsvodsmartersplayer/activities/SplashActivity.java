/*
 * Start-up screen that binds its title and logo with ButterKnife, sets a font loaded from assets
 * on the title, and posts SplashNavigator to a Handler. On every resume it reapplies the saved
 * language through PlaylistHelper unless the stored code is en. daysBetween is a standalone helper
 * that counts whole days between now and a timestamp string.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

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

import com.elsara.bulldogstreamsvodsmartersplayer.api.PlaylistHelper;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.braritix.fhdmoviesprosmartersplayer.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.text)
    TextView appname;

    @BindView(R.id.img)
    ImageView logo;

    VideoView videoView;
    private int delayMillis;


    /**
     * Returns the whole days between now and a yyyy-MM-dd HH:mm:ss string, in either direction.
     * The difference is truncated, so 60 hours, or 216000000 ms, gives 2. Null or unparseable
     * input is caught and returns 0.
     */
    public Long daysBetween(String daterssa) {
        Long days = Long.valueOf(-1);
        try {
            Calendar c1 = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c1.getTime());
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dSys = input.parse(formattedDate);
            Date dServer = input.parse(daterssa);
            long diff = dSys.getTime() - dServer.getTime();
            days = Long.valueOf(Math.abs(diff) / 86400000);
            Log.e("HERE", "HERE: " + days);
        } catch (Exception e) {
            return 0L;
        }
        return days;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        videoView = (VideoView) findViewById(R.id.videoView);

        Typeface type = Typeface.createFromAsset(getAssets(), "Fonts/CanelaBarkBoldPersonal.ttf");
        appname.setTypeface(type);
        // delayMillis is never assigned in this class, so it is 0 and the navigator runs on a
        // later pass of the main looper, after onCreate returns.
        new Handler().postDelayed(new SplashNavigator(this), delayMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any stored code other than en, compared ignoring case, triggers applyLanguage.
        if (!AppPrefs.getLanguage(SplashActivity.this).equalsIgnoreCase("en")) {

            PlaylistHelper.applyLanguage((Context) SplashActivity.this);
        }

    }

}
