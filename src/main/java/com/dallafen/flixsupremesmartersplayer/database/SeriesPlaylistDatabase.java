/*
 * Stores series playlists in a separate SQLite file, with one table for playlist categories and
 * one for the series filed under them. Every query filters on the user id from AppPreferences. The
 * category name is copied into each data row, so renaming or deleting a category also updates or
 * removes the rows that share its playlist_catid. Category listing uses the same sort preference
 * as the movie playlists.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class SeriesPlaylistDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "PlaylistSeriesdb.db";
    /**
     * Any increase makes onUpgrade drop and recreate both tables, discarding stored series
     * playlists.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String SeriesPlayListCategory = "SeriesPlayListCategory";
    private static final String SeriesPlaylistdata = "Seriesplaylistdata";
    //Playlist category table fields
    private static final String playlist_catid = "playlist_catid";
    /**
     * Column playlistname appears in both tables; the data table keeps a copy of the category's
     * name.
     */
    private static final String categoryname = "playlistname";
    //Playlist data table fields
    private static final String id = "id";
    private static final String name = "name";
    private static final String series_id = "series_id";
    private static final String cover = "cover";
    private static final String plot = "plot";
    private static final String casts = "casts";
    private static final String director = "director";
    private static final String genre = "genre";
    private static final String releaseDate = "releaseDate";
    private static final String last_modified = "last_modified";
    private static final String rating = "rating";
    private static final String backdrop_path = "backdrop_path";
    private static final String youtube_trailer = "youtube_trailer";
    /**
     * Unlike the movie database, this column name is lowercase; SQLite column names are
     * case-insensitive, so queries still match it.
     */
    private static final String userid = "userid";
    //CREATE TABLE Statements
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS " +
            SeriesPlayListCategory + "(" + playlist_catid + " INTEGER PRIMARY KEY," + categoryname + " TEXT," + userid + " TEXT )";

    //Creating other table for Storing Data
    private String createDataTableSql = "CREATE TABLE IF NOT EXISTS " +
            SeriesPlaylistdata + "(" + id + " INTEGER PRIMARY KEY ," + playlist_catid + " TEXT ," + categoryname + " TEXT," + name + " TEXT," + series_id + " TEXT," + cover + " TEXT," + plot + " TEXT," + casts + "TEXT," + director + "  TEXT," + genre + " TEXT," + releaseDate + " TEXT ," + last_modified + " TEXT ," + rating + " TEXT ," + backdrop_path + " TEXT ," + youtube_trailer + " TEXT ," + userid + " TEXT )";
    Context context;

    /**
     * The file and tables are created lazily by SQLiteOpenHelper on the first database access.
     */
    public SeriesPlaylistDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Copies a new category name into every series row of that category for the current user;
     * called only by updateSeriesCategoryName after the category row matched. Returns the number
     * of rows changed, or 0 on any exception.
     */
    private int updateSeriesDataCategoryName(String name, String categoryid) {
        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(categoryname, name);

            // updating row
            int m = db.update(SeriesPlaylistdata, values, userid + "=" + id + " AND " + playlist_catid + "=" + categoryid, null);

            return m;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes all series rows of the category for the current user and only logs a failure.
     */
    private void deleteSeriesDataByCategory(String category_id) {
        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(SeriesPlaylistdata, userid + "=" + id + " AND " + playlist_catid + "=" + category_id, null);
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Deletes the category first and removes its series rows only when a category row was deleted;
     * an unknown id or another user's category returns 0.
     */
    public int deleteSeriesCategory(String category_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int id = AppPreferences.getUserId(context);
        int m;
        try {
            m = db.delete(SeriesPlayListCategory, userid + "=" + id + " AND " + playlist_catid + "=" + category_id, null);
            if (m > 0) {
                deleteSeriesDataByCategory(category_id);
                return m;
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the number of category rows renamed; categoryid goes into the SQL unquoted and must
     * be a numeric id.
     */
    public int updateSeriesCategoryName(String name, String categoryid) {
        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(categoryname, name);
            // updating row
            int m = db.update(SeriesPlayListCategory, values, userid + "=" + id + " AND " + playlist_catid + "=" + categoryid, null);

            // The copied names in the data table are updated only when the category row itself
            // changed.
            if (m > 0)
                updateSeriesDataCategoryName(name, categoryid);
            return m;
        } catch (Exception e) {
            return 0;
        }

    }

    //Getting all the catgories from the database

    public ArrayList<VodCategory> getSeriesCategories() {
        ArrayList<VodCategory> list = new ArrayList<VodCategory>();
        VodCategory category;
        String selectQuery;
        // Sort preference: "2" orders by name A to Z, "3" by name Z to A, and any other value puts
        // the highest playlist_catid first.
        String s = AppPreferences.getPlaylistCatSort(context);
        int id = AppPreferences.getUserId(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        if (s.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM " + SeriesPlayListCategory + " WHERE userid=" + id + " ORDER BY " + categoryname + " ASC ";
        } else if (s.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM " + SeriesPlayListCategory + " WHERE userid=" + id + " ORDER BY " + categoryname + " DESC ";
        } else {
            selectQuery = "SELECT * FROM " + SeriesPlayListCategory + " WHERE userid=" + id + " ORDER BY " + playlist_catid + " DESC ";
        }
        Cursor cursor;
        try {
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    category = new VodCategory();
                    // Index 0 is playlist_catid and index 1 the category name, following the
                    // column order of createCategoryTableSql.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    list.add(category);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();

        } catch (SQLiteException e) {
            // A failed query returns null, while a user with no series categories gets an empty
            // list.
            return null;
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Unlike the movie database, the drop does not depend on the versions, so any upgrade
        // rebuilds both tables from scratch.
        db.execSQL("DROP TABLE IF EXISTS " + SeriesPlaylistdata);
        db.execSQL("DROP TABLE IF EXISTS " + SeriesPlayListCategory);

        onCreate(db);

    }
}
