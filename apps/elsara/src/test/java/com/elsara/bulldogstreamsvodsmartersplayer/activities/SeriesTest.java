/*
 * Follows a series from its category through its detail screen, the season popup and episode
 * playback with next and previous. Further tests start the player, episode and season screens with
 * no cached episode list, as after a restart, and check that they open and stay put. They also
 * check that the episode detail leaves the list in StreamListStore whole, and that no player
 * remains after the activity is destroyed. The episode lists are shared singletons, and each test
 * sets them itself.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodItem;
import com.elsara.bulldogstreamsvodsmartersplayer.movieplayer.SeriesPlayerActivity;
import com.elsara.bulldogstreamsvodsmartersplayer.store.StreamListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.VodListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.ui.player.activity.LegacyPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

/** Job 8: a series category, its series, seasons and episodes, playing an episode, next, previous. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    /**
     * Builds an episode's stream URL from BASE, the account and the id. It registers 60000 ms of
     * media for it so the shadow player can prepare it.
     */
    private static DataSource episode(String id) {
        DataSource source = DataSource.toDataSource(Session.BASE + "series/demo/demo1234/" + id + ".mp4");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(60000, 0));
        return source;
    }

    @Test
    public void seriesOfACategoryThenEpisodesPlayNextAndPrevious() throws Exception {
        Session.imported();
        Intent intent = new Intent(Session.app(), SeriesSubcategoryActivity.class)
                .putExtra("CategeoryId", "11").putExtra("categoryName", "Drama");
        SeriesSubcategoryActivity list = Robolectric.buildActivity(SeriesSubcategoryActivity.class, intent).setup().get();
        // The tap on the series name opens its detail screen. The intent is captured and the
        // screen is built from it.
        Session.tap(list, "North Station");

        NewSeriesDetailActivity detail = Robolectric.buildActivity(NewSeriesDetailActivity.class,
                Session.waitFor(NewSeriesDetailActivity.class)).setup().get();
        Session.shows(detail, "North Station - S01E01");
        // The text is trimmed, because only the values from the series info are compared.
        assertEquals("Ida Holm, Per Aas", ((TextView) detail.findViewById(R.id.tv_cast)).getText().toString().trim());
        assertEquals("Rune Falk", ((TextView) detail.findViewById(R.id.tv_director)).getText().toString().trim());
        assertEquals("Drama", ((TextView) detail.findViewById(R.id.tv_genre)).getText().toString().trim());
        Session.click(detail.findViewById(R.id.iv_play));
        Intent play = Session.waitFor(SeriesPlayerActivity.class);
        // The player receives the first episode's id as a string extra.
        assertEquals("2011", play.getStringExtra("streamId"));

        // Both sources are registered before the player is built, since playback starts during
        // setup and next switches to 2012.
        DataSource first = episode("2011");
        DataSource second = episode("2012");
        SeriesPlayerActivity player = Robolectric.buildActivity(SeriesPlayerActivity.class, play).setup().get();
        LegacyPlayerActivity view = player.findViewById(R.id.video_view);
        Session.idle(view::isPlaying);
        assertEquals(first, shadowOf(view.mediaPlayer).getDataSource());

        // Each press has to swap the data source and resume playing, first to 2012 and then back
        // to 2011.
        Session.click(player.findViewById(R.id.exo_next));
        Session.idle(() -> view.isPlaying() && second.equals(shadowOf(view.mediaPlayer).getDataSource()));
        Session.click(player.findViewById(R.id.exo_prev));
        Session.idle(() -> view.isPlaying() && first.equals(shadowOf(view.mediaPlayer).getDataSource()));

        Session.click(detail.findViewById(R.id.ll_season_title));
        View seasons = shadowOf(Session.app()).getLatestPopupWindow().getContentView();
        Session.shows(seasons, "Season 1");
        ((RecyclerView) seasons.findViewById(R.id.recyclerView)).scrollToPosition(1);
        Session.tap(seasons, "Season 2");
        Session.shows(detail, "North Station - S02E01");
    }

    @Test
    public void playerWithoutEpisodesIgnoresChannelUpAndDown() throws Exception {
        Session.loggedIn();
        // As after the app was restarted in the player: no episode list is cached, so the status shows.
        VodListStore.getInstance().setItems(null);
        SeriesPlayerActivity player = Robolectric.buildActivity(SeriesPlayerActivity.class,
                new Intent(Session.app(), SeriesPlayerActivity.class).putExtra("streamId", "2011")).setup().get();
        String status = Session.app().getString(R.string.no_series_found);
        Session.shows(player, status);
        // Channel up and down with no episodes must leave the status text in place.
        player.onKeyDown(KeyEvent.KEYCODE_CHANNEL_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_UP));
        player.onKeyDown(KeyEvent.KEYCODE_CHANNEL_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN));
        Session.shows(player, status);
    }

    @Test
    public void episodeDetailLeavesTheSharedEpisodeListWholeAndOpensWithoutOne() throws Exception {
        Session.loggedIn();
        ArrayList<VodItem> episodes = new ArrayList<>();
        for (String id : new String[]{"2011", "2012", "2013"}) {
            VodItem episode = new VodItem();
            episode.setStreamId(id);
            episodes.add(episode);
        }
        // The episode detail screen reads this shared list. After the screen opens, the list must
        // still hold all three episodes.
        StreamListStore.getInstance().setItems(episodes);
        Intent intent = new Intent(Session.app(), EpisodeDetailActivity.class).putExtra("episode_id", "2012");
        Robolectric.buildActivity(EpisodeDetailActivity.class, intent).setup();
        assertEquals(3, StreamListStore.getInstance().getItems().size());
        // As after the app was restarted on this screen: no episode list is cached.
        StreamListStore.getInstance().setItems(null);
        // Opening the screen again with no list must not throw during setup.
        Robolectric.buildActivity(EpisodeDetailActivity.class, intent).setup();
    }

    @Test
    public void seasonScreenWithoutCachedEpisodesShowsNoEpisode() throws Exception {
        Session.loggedIn();
        // As after the app was restarted on this screen: no episode list is cached.
        StreamListStore.getInstance().setItems(null);
        SessonSubCatActivity season = Robolectric.buildActivity(SessonSubCatActivity.class,
                new Intent(Session.app(), SessonSubCatActivity.class).putExtra("sesson_name", "Sesson 1")).setup().get();
        assertEquals(View.VISIBLE, season.findViewById(R.id.tv_no_epsiode_found).getVisibility());
    }

    @Test
    public void playerLeftRightAfterNextOpensNothingMore() throws Exception {
        Session.loggedIn();
        ArrayList<VodItem> episodes = new ArrayList<>();
        for (String id : new String[]{"2011", "2012"}) {
            // Registers media for both episodes, so that next can prepare 2012.
            episode(id);
            VodItem item = new VodItem();
            item.setStreamId(id);
            item.setTitle("North Station - " + id);
            item.setContainerExtension("mp4");
            episodes.add(item);
        }
        VodListStore.getInstance().setItems(episodes);
        // The controller is kept so the test can take the player through pause, stop and destroy
        // afterwards.
        org.robolectric.android.controller.ActivityController<SeriesPlayerActivity> controller = Robolectric.buildActivity(SeriesPlayerActivity.class,
                new Intent(Session.app(), SeriesPlayerActivity.class).putExtra("streamId", "2011")).setup();
        SeriesPlayerActivity player = controller.get();
        LegacyPlayerActivity view = player.findViewById(R.id.video_view);
        Session.idle(view::isPlaying);
        Session.click(player.findViewById(R.id.exo_next));
        controller.pause().stop().destroy();
        // Only runs the looper for 2500 ms, because the condition is never true. Any delayed start
        // after next would have run by then, so a null media player shows nothing was opened after
        // destroy.
        start.Screens.idleUntil(() -> false, 2500);
        assertEquals(null, view.mediaPlayer);
    }
}
