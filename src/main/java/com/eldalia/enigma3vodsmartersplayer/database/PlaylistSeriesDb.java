/*
 * Holds series playlists in two SQLite tables: SeriesPlayListCategory for playlist names and
 * Seriesplaylistdata for the series rows filed under them. Each row is keyed by a lowercase userid
 * column. deleteCategory and renameCategory change the category row first, and only if one matched
 * do they pass the change to its entries through private helpers. This keeps each entry's copied
 * playlist name equal to its category's. getSeriesCategories lists categories in the order chosen
 * by PlayerSettings, and every user filter reads PlayerSettings.getUserId from the stored context
 * at call time.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistSeriesDb extends SQLiteOpenHelper {
    /**
     * playlist_catid is INTEGER PRIMARY KEY, so SQLite assigns it as the row id.
     * getSeriesCategories reads it as column 0 and playlistname as column 1.
     */
    private String createCategoryTable = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";
    /**
     * Entries refer to their category by playlist_catid, stored as TEXT, and also keep a copy of
     * playlistname that updateEntriesPlaylistName updates on a rename.
     */
    private String createDataTable = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ,playlist_catid TEXT ,playlistname TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,castsTEXT,director  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,userid TEXT )";
    Context context;

    public PlaylistSeriesDb(Context context) {
        // Version 2. On an upgrade, onUpgrade below drops both tables, so stored series playlists
        // are lost.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Copies the new name onto all of the user's entries in the category and returns how many
     * changed, or 0 on any exception. Only renameCategory calls it.
     */
    private int updateEntriesPlaylistName(String playlistName, String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistName);
            return writableDatabase.update("Seriesplaylistdata", contentValues, "userid=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes every entry of the current user in the category, only logging any exception.
     * deleteCategory calls it after the category row is gone.
     */
    private void removeCategoryEntries(String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            writableDatabase.delete("Seriesplaylistdata", "userid=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns the number of category rows deleted. When the id matches none of the current user's
     * categories it returns 0 and leaves entries untouched.
     */
    public int deleteCategory(String playlistCategoryId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        int userId = PlayerSettings.getUserId(this.context);
        try {
            int delete = writableDatabase.delete("SeriesPlayListCategory", "userid=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            if (delete <= 0) {
                return 0;
            }
            removeCategoryEntries(playlistCategoryId);
            return delete;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Renames the category row and, if one matched, its entries. The result counts category rows
     * only: 1 for an existing id and 0 otherwise, including when the update throws.
     */
    public int renameCategory(String playlistName, String playlistCategoryId) {
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistName);
            int update = writableDatabase.update("SeriesPlayListCategory", contentValues, "userid=" + userId + " AND " + "playlist_catid" + "=?", new String[]{playlistCategoryId});
            if (update <= 0) {
                return 0;
            }
            updateEntriesPlaylistName(playlistName, playlistCategoryId);
            return update;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns SeriesCategory objects holding id and name: an empty list for a user with no
     * categories, or null on a SQLiteException, after first ending the open transaction.
     */
    public ArrayList<SeriesCategory> getSeriesCategories() {
        ArrayList<SeriesCategory> seriesCategories = new ArrayList<>();
        String sortOrder = PlayerSettings.getPlaylistCatSort(this.context);
        int userId = PlayerSettings.getUserId(this.context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        // "2" sorts by name ascending, "3" by name descending, anything else newest first
        String query = sortOrder.equalsIgnoreCase("2") ? "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + "playlistname" + " ASC " : sortOrder.equalsIgnoreCase("3") ? "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + "playlistname" + " DESC " : "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + "playlist_catid" + " DESC ";
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, null);
            if (rawQuery.moveToFirst()) {
                do {
                    SeriesCategory seriesCategory = new SeriesCategory();
                    seriesCategory.setCategoryId(rawQuery.getString(0));
                    seriesCategory.setCategoryName(rawQuery.getString(1));
                    seriesCategories.add(seriesCategory);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return seriesCategories;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(this.createCategoryTable);
        db.execSQL(this.createDataTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on every upgrade without checking oldVersion, rebuilding both tables empty.
        db.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        db.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(db);
    }
}
