package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.PlaylistDatabase;
import com.elsara.bulldogstreamsvodsmartersplayer.database.SeriesFavouritesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;

/** Jobs 9 and 10: favourites and playlists of a movie and a series. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPlaylistsTest {

    static NewSeriesDetailActivity series() throws Exception {
        Intent intent = new Intent(Session.app(), NewSeriesDetailActivity.class).putExtra("series_id", 201)
                .putExtra("seriesname", "North Station").putExtra("catid", "11");
        NewSeriesDetailActivity activity = Robolectric.buildActivity(NewSeriesDetailActivity.class, intent).setup().get();
        Session.shows(activity, "North Station - S01E01");
        return activity;
    }

    @Test
    public void favouritesAddListAndRemoveAMovieAndASeries() throws Exception {
        Session.imported();
        MovieDetailActivity movie = MoviesTest.detail();
        NewSeriesDetailActivity series = series();
        movie.findViewById(R.id.ll_heart_favourite).performClick();
        series.findViewById(R.id.ll_heart_favourite).performClick();
        assertTrue(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertTrue(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));

        Session.shows(Robolectric.buildActivity(FavMoviesubCatActivity.class).setup().get(), "Harbour Run");
        Session.shows(Robolectric.buildActivity(FavSeriesSubCatActivity.class).setup().get(), "North Station");

        movie.findViewById(R.id.ll_heart_favourite).performClick();
        series.findViewById(R.id.ll_heart_favourite).performClick();
        assertFalse(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertFalse(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));
    }

    private static void addToNewOrExistingPlaylist(android.app.Activity activity, boolean create) throws Exception {
        activity.findViewById(R.id.ll_add_playlist).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        if (create) {
            choose.findViewById(R.id.tv_new_playlist).performClick();
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.et_create_playlist)).setText("Weekend");
            name.findViewById(R.id.btn_create).performClick();
        }
        Session.idle(() -> Screens.texts(choose.getWindow().getDecorView()).contains("Weekend"));
        Session.tap(choose, "Weekend");
    }

    @Test
    public void playlistCreateAddAMovieAndASeriesListAndRemove() throws Exception {
        Session.imported();
        addToNewOrExistingPlaylist(MoviesTest.detail(), true);
        addToNewOrExistingPlaylist(series(), false);
        String id = new PlaylistDatabase(Session.app()).getCategories().get(0).getCategoryId();

        Intent intent = new Intent(Session.app(), PlayListSubCatActivity.class)
                .putExtra("CategeoryId", id).putExtra("categoryName", "Weekend");
        PlayListSubCatActivity list = Robolectric.buildActivity(PlayListSubCatActivity.class, intent).setup().get();
        Session.shows(list, "Harbour Run");
        Session.shows(list, "North Station");
        assertEquals(1, new PlaylistDatabase(Session.app()).deleteByMovieSeriesId(101));
        list.refresh();
        Session.idle(() -> !Screens.texts(list).contains("Harbour Run"));
    }
}
