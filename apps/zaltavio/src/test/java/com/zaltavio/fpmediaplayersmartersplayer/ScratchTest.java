package com.zaltavio.fpmediaplayersmartersplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zaltavio.fpmediaplayersmartersplayer.activities.*;
import com.zaltavio.fpmediaplayersmartersplayer.database.SettingsPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Panel;
import start.Screens;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private void tryOpen(Class<? extends Activity> c, Intent i) {
        try {
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            Screens.idleUntil(() -> false, 1500);
            System.out.println("SMOKE OK " + c.getSimpleName() + " " + Screens.texts(a));
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + c.getSimpleName() + " " + t);
            StackTraceElement[] st = t.getStackTrace();
            for (int k = 0; k < Math.min(8, st.length); k++) System.out.println("    " + st[k]);
            Throwable c2 = t.getCause();
            if (c2 != null) { System.out.println("  cause " + c2); for (int k = 0; k < Math.min(6, c2.getStackTrace().length); k++) System.out.println("    " + c2.getStackTrace()[k]); }
        }
    }

    @Test
    public void smoke() throws Exception {
        Panel.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();
        com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs.setUrl("http://panel.example:80/", app);
        com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs.setUsername("demo", app);
        com.zaltavio.fpmediaplayersmartersplayer.database.AccountPrefs.setPassword("demo1234", app);
        SettingsPrefs.setUserLogin("yes", app);
        Robolectric.buildActivity(ImportStreamsActivity.class).setup();
        Screens.idleUntil(() -> false, 4000);
        tryOpen(NewDashboardActivity.class, new Intent());
        tryOpen(MovieCategoryActivity.class, new Intent());
        tryOpen(MovieSubcategoryActivity.class, new Intent().putExtra("CategeoryId", "1").putExtra("categoryName", "Action"));
        tryOpen(SeriesSubcategoryActivity.class, new Intent().putExtra("CategeoryId", "11").putExtra("categoryName", "Drama"));
        tryOpen(SeriesDetailActivity.class, new Intent().putExtra("series_id", 201).putExtra("seriesname", "North Station").putExtra("catid", "11"));
        tryOpen(EpisodeActivity.class, new Intent().putExtra("series_id", 201));
        tryOpen(EpisodeDetailActivity.class, new Intent().putExtra("episode_id", "2011").putExtra("name", "North Station").putExtra("episode_name", "S01E01").putExtra("container_extension", "mp4"));
        tryOpen(NewEpisodeDetailActivity.class, new Intent().putExtra("episode_id", "2011").putExtra("name", "North Station").putExtra("episode_name", "S01E01").putExtra("container_extension", "mp4"));
        tryOpen(FavMoviesubCatActivity.class, new Intent());
        tryOpen(FavSeriesSubCatActivity.class, new Intent());
        tryOpen(PlayListSubCatActivity.class, new Intent().putExtra("CategeoryId", "1").putExtra("categoryName", "W"));
        tryOpen(SettingActivity.class, new Intent());
        tryOpen(AccountInfoActivity.class, new Intent());
        tryOpen(AnimationActivity.class, new Intent());
        tryOpen(com.zaltavio.fpmediaplayersmartersplayer.api.VlcPlayerActivity.class, new Intent().putExtra("type", "movie").putExtra("OPENED_STREAM_ID", 101).putExtra("container_extention", "mp4"));
        NewDashboardActivity d = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        for (int id : new int[]{com.braritix.fhdmoviesprosmartersplayer.R.id.ll_movie, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_series, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_favourites, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_playlist, com.braritix.fhdmoviesprosmartersplayer.R.id.ll_home}) {
            try {
                d.findViewById(id).performClick();
                Screens.idleUntil(() -> false, 1500);
                System.out.println("SMOKE TAB OK " + Screens.texts(d));
            } catch (Throwable t) {
                System.out.println("SMOKE TAB FAIL " + t);
                for (int k = 0; k < Math.min(8, t.getStackTrace().length); k++) System.out.println("    " + t.getStackTrace()[k]);
            }
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        }
    }
}
