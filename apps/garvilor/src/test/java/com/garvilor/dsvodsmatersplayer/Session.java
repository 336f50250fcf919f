package com.garvilor.dsvodsmatersplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garvilor.dsvodsmatersplayer.activities.ImportActivity2;
import com.garvilor.dsvodsmatersplayer.api.Constants;
import com.garvilor.dsvodsmatersplayer.database.AccountPreferences;
import com.garvilor.dsvodsmatersplayer.database.AppPreferences;

import org.robolectric.Robolectric;

import start.Panel;
import start.Screens;

/** Test helper: the state the login leaves (the panel's demo account), and the app's own import. */
final class Session {
    private Session() {
    }

    static void loggedIn(Application app) throws Exception {
        Panel.start();
        Constants.retryLimit = 5;
        AppPreferences.setUserLogin("yes", app);
        AppPreferences.setUserID(1, app);
        AccountPreferences.setUrl("http://panel.example:80/", app);
        AccountPreferences.setUsername("demo", app);
        AccountPreferences.setPassword("demo1234", app);
    }

    /** Logs in and runs the import screen until it hands over to the dashboard. */
    static Intent imported(Application app) throws Exception {
        loggedIn(app);
        Robolectric.buildActivity(ImportActivity2.class).setup();
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        return shadowOf(app).getNextStartedActivity();
    }
}
