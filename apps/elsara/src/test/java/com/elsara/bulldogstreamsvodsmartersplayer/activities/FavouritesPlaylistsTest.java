package com.elsara.bulldogstreamsvodsmartersplayer.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.Session;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.database.FavouritesDatabase;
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
        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertTrue(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertTrue(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));

        Session.shows(Robolectric.buildActivity(FavMoviesubCatActivity.class).setup().get(), "Harbour Run");
        Session.shows(Robolectric.buildActivity(FavSeriesSubCatActivity.class).setup().get(), "North Station");

        Session.click(movie.findViewById(R.id.ll_heart_favourite));
        Session.click(series.findViewById(R.id.ll_heart_favourite));
        assertFalse(new FavouritesDatabase(Session.app()).isFavourite(101));
        assertFalse(new SeriesFavouritesDatabase(Session.app()).isSeriesFavourite(201));
    }

    private static void addToNewOrExistingPlaylist(Activity activity, boolean create) throws Exception {
        Session.click(activity.findViewById(R.id.ll_add_playlist));
        Dialog choose = ShadowDialog.getLatestDialog();
        if (create) {
            Session.click(choose.findViewById(R.id.tv_new_playlist));
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(R.id.et_create_playlist)).setText("Weekend");
            Session.click(name.findViewById(R.id.btn_create));
        }
        Session.idle(() -> Screens.texts(choose.getWindow().getDecorView()).contains("Weekend"));
        Session.tap(choose, "Weekend");
    }

    @Test
    public void playlistCreateAddAMovieAndASeriesListAndRemove() throws Exception {
        Session.imported();
        addToNewOrExistingPlaylist(MoviesTest.detail(), true);
        addToNewOrExistingPlaylist(series(), false);
        Constants.maxRetries = 4;
        NewDashboardActivity playlists = Robolectric.buildActivity(NewDashboardActivity.class).setup().get();
        Session.shows(playlists, "Weekend");
        Session.tap(playlists, "More");
        PlayListSubCatActivity list = Robolectric.buildActivity(PlayListSubCatActivity.class,
                Session.waitFor(PlayListSubCatActivity.class)).setup().get();
        Session.shows(list, "Harbour Run");
        Session.shows(list, "North Station");
        Session.longTap(list, "Harbour Run");
        Session.idle(() -> shadowOf(Session.app()).getLatestPopupWindow() != null);
        ListView items = (ListView) shadowOf(Session.app()).getLatestPopupWindow().getContentView();
        Session.idle(() -> items.getChildCount() > 0);
        for (int i = 0; i < items.getCount(); i++) {
            if ("Remove from playlist".equals(String.valueOf(((MenuItem) items.getItemAtPosition(i)).getTitle()))) {
                items.performItemClick(items.getChildAt(i), i, i);
            }
        }
        Session.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Session.idle(() -> !Screens.texts(list).contains("Harbour Run"));
    }
}
