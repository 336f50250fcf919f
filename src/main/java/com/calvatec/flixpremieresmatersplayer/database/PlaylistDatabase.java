/*
 * Defines a local SQLite store for user playlists. It has a category table, one row per named
 * playlist and user, and a data table of stream entries tagged with playlist name, playlist_catid
 * and userID. At schema version 3, any upgrade drops both tables and recreates them empty.
 * getCategories reads the current user's playlists, taking the user id and sort order from
 * SettingsPreferences through the stored context.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistDatabase extends SQLiteOpenHelper {


   Context context;


    private String dataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata"
            + "("
            + "id INTEGER PRIMARY KEY" + ","
            + "name TEXT" + ","
            + "streamType TEXT" + ","
            + "streamId TEXT" + ","
            + "streamIcon TEXT" + ","
            + "containerExtension TEXT" + ","
            + "playlistname TEXT" + ","
            + "playlist_catid TEXT" + ","
            + "userID TEXT "
            + ")";

    /**
     * SQLite assigns playlist_catid when it is omitted, since it is declared INTEGER PRIMARY KEY.
     * getCategories reads it at index 0 and playlistname at index 1.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory"
            + "("
            + "playlist_catid INTEGER PRIMARY KEY" + ","
            + "playlistname TEXT" + ","
            + "userID TEXT "
            +")";

    public PlaylistDatabase( Context context) {
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(dataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }


    /**
     * Sort "2" orders by playlistname ascending and "3" by playlistname descending. Any other
     * value puts the highest playlist_catid first. An empty list means this user has no playlist
     * categories.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> datalist = new ArrayList<VodCategory>();
        String sort = SettingsPreferences.getPlaylistCatSort(context);
        String selectQuery = "";
        int userId = SettingsPreferences.getUserId(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        // userId is an int placed in the SQL as a number, for example WHERE userID=4. Because
        // userID has TEXT affinity, SQLite compares the literal as the text "4".
        if (sort.equalsIgnoreCase("2"))
            selectQuery = "SELECT * FROM PlayListCategory" + " WHERE "
                    + "userID" + "=" + userId + " ORDER BY "
                    + "playlistname" + " ASC ";
        else if (sort.equalsIgnoreCase("3"))
            selectQuery = "SELECT * FROM PlayListCategory" + " WHERE "
                    + "userID" + "=" + userId + " ORDER BY "
                    + "playlistname" + " DESC ";
        else
            selectQuery = "SELECT * FROM PlayListCategory" + " WHERE "
                    + "userID" + "=" + userId + " ORDER BY "
                    + "playlist_catid" + " DESC ";

        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory data = new VodCategory();
                    // playlist_catid is an integer column read as text, so 5 becomes "5".
                    data.setCategoryId(cursor.getString(0));
                    data.setCategoryName(cursor.getString(1));

                    datalist.add(data);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();



        } catch (SQLiteException e) {

            // On SQLiteException the method returns null rather than a list, so callers must
            // handle null apart from an empty result.
            return null;
        }
        return datalist;

    }




}
