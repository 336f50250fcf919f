/*
 * Empties this app's caches through Session, runs the shared touch walk with iv_sort as the sort
 * button and North Station on the series tab, then checks the saved sort.
 */
package com.garvilor.dsvodsmatersplayer;

import static org.junit.Assert.assertEquals;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;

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
        // Resets the static Constants values and empties the singleton caches, so nothing from an
        // earlier test in the sandbox remains for the walk.
        Session.emptyCaches();
        PhoneWalk.walk(R.id.iv_sort, "North Station", "Lena Ortiz");
        // The walk saves rb_atoz in the sort dialog; the stored movie-category sort must then read
        // "2".
        assertEquals("2", AppPreferences.getMovieCatSort(RuntimeEnvironment.getApplication()));
    }
}
