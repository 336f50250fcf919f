package com.elsara.bulldogstreamsvodsmartersplayer;

import static org.junit.Assert.assertEquals;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.elsara.bulldogstreamsvodsmartersplayer.api.Constants;
import com.elsara.bulldogstreamsvodsmartersplayer.database.AppPrefs;
import com.elsara.bulldogstreamsvodsmartersplayer.store.CategoryCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.DataRefresher;
import com.elsara.bulldogstreamsvodsmartersplayer.store.FavoriteListStore;
import com.elsara.bulldogstreamsvodsmartersplayer.store.HomeCache;
import com.elsara.bulldogstreamsvodsmartersplayer.store.SeriesCategoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.PhoneWalk;

/** The way in from the app's start, by touch only, on a phone of 360 x 740 dp. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest {

    @Test
    public void startSignInTabsListsAndADialogByTouch() throws Exception {
        // The app's caches are process-wide singletons: start from empty ones, as a fresh start does.
        CategoryCache.getInstance().setItems(null);
        SeriesCategoryCache.getInstance().setItems(null);
        HomeCache.getInstance().setItems(null);
        FavoriteListStore.getInstance().setItems(null);
        DataRefresher.getInstance().setItems(null);
        Constants.maxRetries = 5;
        PhoneWalk.walk(R.id.iv_sort, "North Station", "courier");
        assertEquals("2", AppPrefs.getMovieCatSort(RuntimeEnvironment.getApplication()));
    }
}
