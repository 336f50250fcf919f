/*
 * Keeps playlist entries and playlist categories for each user in two tables of playlistdb.db, at
 * schema version 3. getPlaylistCategories filters PlayListCategory by the user id from
 * AppPreferences and orders the rows by the playlist category sort preference. It maps columns 0
 * and 1 to LiveCategory objects.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;

import java.util.ArrayList;

public class PlaylistDatabase extends SQLiteOpenHelper {
    Context context;

    /**
     * id is an INTEGER PRIMARY KEY that SQLite assigns; every other column is TEXT, including
     * playlist_catid and userID.
     */
    private String createPlaylistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata"
            + "(id INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    /**
     * playlist_catid is the INTEGER PRIMARY KEY. Readers take it from index 0 and playlistname
     * from index 1, so this column order must not change.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory"
            + "(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";


    public PlaylistDatabase(final Context context) {
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }


    /**
     * Loads the current user's playlist categories in the chosen sort order.
     */

    public ArrayList<LiveCategory> getPlaylistCategories() {
        LiveCategory liveTvCategory;
        final ArrayList<LiveCategory> list = new ArrayList<>();

        final String sort = AppPreferences.getPlaylistCatSort(context);

        // userId is an int, so it goes into the SQL unquoted. Because userID is a TEXT column,
        // SQLite applies text affinity to the literal for the comparison.
        final int userId = AppPreferences.getUserId(context);
        String query = "";

        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        // Sort "2" orders by name A to Z and "3" by name Z to A; any other value falls back to
        // playlist_catid descending.
        if (sort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlistname" + " ASC ";
        } else if (sort.equalsIgnoreCase("3")) {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY " + "playlist_catid" + " DESC ";
        }

        try {
            final Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    liveTvCategory = new LiveCategory();
                    liveTvCategory.setCategoryId(cursor.getString(0));
                    liveTvCategory.setCategoryName(cursor.getString(1));
                    list.add(liveTvCategory);
                } while (cursor.moveToNext());
            }

            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            return list;

        } catch (SQLiteException e) {
            // Ends the transaction only if it is still open, then returns null instead of a
            // partial list.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;

        }

    }


    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createCategoryTableSql);
        sqLiteDatabase.execSQL(createPlaylistTableSql);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // Every upgrade this helper receives has newVersion 3, so any older file loses all its
        // playlists and categories.
        if (newVersion > 1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS playlistdata");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(sqLiteDatabase);
        }
    }
}
