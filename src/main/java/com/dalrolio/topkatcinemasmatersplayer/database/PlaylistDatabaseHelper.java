/*
 * Stores user playlists in SQLite. PlayListCategory holds each playlist's ID, name and owning
 * userID, and playlistdata holds streams linked to a playlist through its playlist_catid and
 * userID columns. getPlaylistCategories lists the current user's playlists, taking the user ID and
 * the sort order from AppSettings.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryData;

import java.util.ArrayList;

public class PlaylistDatabaseHelper extends SQLiteOpenHelper {
    Context context;
    private String playlistDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY," +
            "name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    private String playlistCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT,userID TEXT )";


    public PlaylistDatabaseHelper(Context context) {
        // Version 3 upgrades keep both tables and all saved playlists.
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }


    /**
     * Returns the current user's playlists as CategoryData, with playlist_catid as the ID and
     * playlistname as the name, or null on an SQLiteException. Sort "2" orders by name ascending,
     * "3" by name descending, and any other value puts the highest playlist_catid first. Unlike
     * the movie helper, it leaves the database open.
     */
    public ArrayList<CategoryData> getPlaylistCategories() {
        ArrayList<CategoryData> streamItemArrayList = new ArrayList<>();
        String sort = AppSettings.getPlaylistCatSort(context);
        int user_id = AppSettings.getUserId(context);
        SQLiteDatabase db = getReadableDatabase();
        db.beginTransaction();
        String sql;
        // user_id is an int, so concatenating it puts only digits into the SQL text.
        if (sort.equalsIgnoreCase("2"))
            sql = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " ASC ";
        else if (sort.equalsIgnoreCase("3"))
            sql = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " DESC ";
        else
            sql = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlist_catid" + " DESC ";

        try {
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToFirst()) do {
                CategoryData categoryData = new CategoryData();
                categoryData.setCategoryId(cursor.getString(0));
                categoryData.setCategoryName(cursor.getString(1));
                streamItemArrayList.add(categoryData);
            } while (cursor.moveToNext());
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();

            return streamItemArrayList;
        } catch (SQLiteException e) {
            return null;
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(playlistCategoryTableSql);
        db.execSQL(playlistDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rerunning the CREATE TABLE IF NOT EXISTS statements creates only tables that are
        // missing; tables that exist keep their rows.
        if (newVersion > 1) {
            onCreate(db);
        }
    }
}
