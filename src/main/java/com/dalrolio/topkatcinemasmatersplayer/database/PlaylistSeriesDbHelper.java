/*
 * Keeps series playlists for the current user in a separate SQLite file with two tables:
 * SeriesPlayListCategory for named playlists and Seriesplaylistdata for saved series, each item
 * row holding its playlist's id and name. Every statement filters on the AppSettings user id, held
 * in a lowercase userid column. Renaming or deleting a playlist changes the category row first,
 * and repeats the change on its item rows only when a category row matched. Categories are listed
 * in the order set by the shared playlist sort preference.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;

import java.util.ArrayList;

public class PlaylistSeriesDbHelper extends SQLiteOpenHelper {

    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory" +
            "(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";

    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata" +
            "(id INTEGER PRIMARY KEY ,playlist_catid TEXT ,playlistname TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT," +
            "castsTEXT,director  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,userid TEXT )";
    Context context;

    public PlaylistSeriesDbHelper(Context context) {
        // Version 2: onUpgrade keeps both series tables and their saved playlists.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(playlistTableSql);
    }

    /**
     * Runs onCreate on every upgrade, whatever the versions. CREATE TABLE IF NOT EXISTS only adds
     * missing tables and never alters existing ones, so a changed column list in playlistTableSql
     * does not reach an existing database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        onCreate(db);
    }

    /**
     * Copies a playlist's new name into its item rows, matched by user and category id. Returns
     * the number of rows changed, or 0 on error.
     */
    private int renameSeriesData(String playlistname, String playlistCatid) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);

            ret = db.update("Seriesplaylistdata", values, "userid=" + p_id + " AND playlist_catid=" + playlistCatid, null);
        } catch (Exception e) {
            return ret;
        }
        return ret;
    }

    private void deleteSeriesData(String playlistCatid) {
        int p_id = AppSettings.getUserId(context);

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            db.delete("Seriesplaylistdata", "userid=" + p_id + " AND playlist_catid=" + playlistCatid, null);
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns the number of category rows deleted, at most 1. Item rows are deleted only when that
     * number is positive. Failures in deleteSeriesData are logged and do not change this result.
     */
    public int deleteCategory(String playlistCatid) {
        int del = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        int p_id = AppSettings.getUserId(context);

        try {
            del = db.delete("SeriesPlayListCategory", "userid=" + p_id + " AND playlist_catid=" + playlistCatid, null);
            if (del > 0) {
                deleteSeriesData(playlistCatid);
            }
            return del;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns 1 when the user's playlist was renamed, or 0 for an unknown id or an error; with 0,
     * the item rows are left unchanged.
     */
    public int renameCategory(String editedname, String playlistCatid) {
        int ret = 0;
        int p_id = AppSettings.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();

        try {
                ContentValues values = new ContentValues();
                values.put("playlistname", editedname);

                ret = db.update("SeriesPlayListCategory", values, "userid=" + p_id + " AND playlist_catid=" + playlistCatid, null);
                if (ret > 0) {
                    renameSeriesData(editedname, playlistCatid);
                }

        } catch (Exception e) {
            return 0;
        }
        return ret;
    }

    /**
     * Uses the same sort codes as the movie helper's getCategories. Returns null if the query
     * throws, and an empty list when the user has no series playlists.
     */
    public ArrayList<CategoryBase> getSeriesCategories() {

        ArrayList<CategoryBase> categoryList = new ArrayList<>();
        String query = "";
        int p_id = AppSettings.getUserId(context);
        String sortOrder = AppSettings.getPlaylistCatSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        if (sortOrder.equalsIgnoreCase("2")) {

            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + p_id + " ORDER BY " +
                    "playlistname" + " ASC ";

        } else if (sortOrder.equalsIgnoreCase("3")) {

            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + p_id + " ORDER BY " +
                    "playlistname" + " DESC ";
        } else {

            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + p_id + " ORDER BY " +
                    "playlist_catid" + " DESC ";

        }

        try {

            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    CategoryBase category = new CategoryBase();
                    // Column 0 is playlist_catid and column 1 is playlistname, in the category
                    // table's column order.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);
                }
                while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException e) {
            return null;
        }
        return categoryList;
    }
}
