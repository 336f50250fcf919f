/*
 * Runs the shared touch walk through this app after setting Constants.pageSize, with ll_sort as
 * the sort button and Drama expected on the series tab, then checks the sort the walk saved.
 */
package com.belvirio.streambondmyrootsmartersplayer.activities;

import static org.junit.Assert.assertEquals;

import com.braritix.fhdmoviesprosmartersplayer.R;
import com.belvirio.streambondmyrootsmartersplayer.api.Constants;
import com.belvirio.streambondmyrootsmartersplayer.database.UserPreferences;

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
        // Assigned before walk builds the first screen, so every screen of the walk sees a page
        // size of 5.
        Constants.pageSize = 5;
        PhoneWalk.walk(R.id.ll_sort, "Drama", "Lena Ortiz");
        // The walk picks rb_atoz and saves in the sort dialog; the stored movie-category sort must
        // then read "2".
        assertEquals("2", UserPreferences.getMovieCatSort(RuntimeEnvironment.getApplication()));
    }
}
