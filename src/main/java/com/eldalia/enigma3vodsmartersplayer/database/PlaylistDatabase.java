/*
 * Stores playlist categories and playlist entries per user in a local SQLite file. It reads back
 * the current user's categories in the order set by the stored playlist sort setting. Both the
 * user id and the sort setting come from PlayerSettings through the stored context.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistDatabase extends SQLiteOpenHelper {

    /**
     * Any upgrade to version 2 or later runs onUpgrade, which drops and recreates both tables, so
     * stored playlists do not survive a version bump.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "playlistdb.db";
    /**
     * playlist_catid is an INTEGER PRIMARY KEY, which makes it the rowid, so SQLite assigns an id
     * when an insert gives none.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(" + "playlist_catid" +
            " INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(" + "id" +
            " INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    Context context;

    public PlaylistDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase database) {
        database.execSQL(this.categoryTableSql);
        database.execSQL(this.playlistTableSql);
    }

    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            database.execSQL("DROP TABLE IF EXISTS playlistdata");
            database.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(database);
        }
    }

    /**
     * Returns the current user's categories with the id from column 0 and the name from column 1.
     * Sort "2" orders by name ascending, "3" by name descending, and any other value puts the
     * highest id first. Returns null on a SQLiteException.
     */
    public ArrayList<VodCategory> getPlaylistCategories() {
        String sortSettings;
        ArrayList<VodCategory> playCategoryList = new ArrayList<>();
        String sortSettings2 = PlayerSettings.getPlaylistCatSort(this.context);
        int userID = PlayerSettings.getUserId(this.context);
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        if (sortSettings2.equalsIgnoreCase("2")) {
            // userID is an int, so concatenating it puts only a number into the SQL text.
            sortSettings = "SELECT * FROM PlayListCategory WHERE userID=" + userID + " ORDER BY " + "playlistname" + " ASC ";
        } else if (sortSettings2.equalsIgnoreCase("3")) {
            sortSettings = "SELECT * FROM PlayListCategory WHERE userID=" + userID + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            sortSettings = "SELECT * FROM PlayListCategory WHERE userID=" + userID + " ORDER BY " + "playlist_catid" + " DESC ";
        }
        try {
            Cursor cursor = database.rawQuery(sortSettings, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory tvCategories = new VodCategory();
                    tvCategories.setCategoryId(cursor.getString(0));
                    tvCategories.setCategoryName(cursor.getString(1));
                    playCategoryList.add(tvCategories);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            // The database is not closed on either path.
            database.endTransaction();

            return playCategoryList;
        } catch (SQLiteException e) {
            // The check skips endTransaction when no transaction is open.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
    }
}
