/*
 * Keeps series playlists in a separate database file. In it, SeriesPlayListCategory names each
 * playlist and Seriesplaylistdata holds series entries, each carrying its playlist id and a copy
 * of the playlist name. Every statement filters on the userid read from UserPreferences. Renaming
 * or deleting a playlist changes its category row first and passes the change on to the entries
 * only when that row matched. The code shown here reads and changes categories but adds no rows.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistSeriesDb extends SQLiteOpenHelper {


    /**
     * Passed only to UserPreferences to get the user id and the sort preference.
     */
    Context context;

    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userid TEXT )";

    /**
     * The column order differs from playlistdata in the movies database: the playlist id and
     * playlist name come right after id.
     */
    private String createDataTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ," +
            "playlist_catid TEXT ," +
            "playlistname TEXT," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "castsTEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT ," +
            "last_modified TEXT ," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
            "youtube_trailer TEXT ," +
            "userid TEXT )";


    public PlaylistSeriesDb(Context context) {
        // Version 2; opening a file with an older version runs onUpgrade.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createDataTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops both tables whatever the versions are, which deletes every user's series playlists
        // before they are recreated.
        db.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        db.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(db);
    }


    /**
     * Uses the same sort rules as the movie playlists: "2" for name A to Z, "3" for name Z to A,
     * anything else for id descending. Each VodCategory takes its id from column 0 and its name
     * from column 1. Returns null on SQLiteException.
     */
    public ArrayList<VodCategory> getSeriesCategories() {
        int UserID = UserPreferences.getUserId(context);

        ArrayList<VodCategory> categoryList = new ArrayList<>();

        String orderByValue = UserPreferences.getPlaylistCatSort(context);

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String query = "";
        if (orderByValue.equalsIgnoreCase("2")) {
            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + UserID + " ORDER BY playlistname ASC ";
        } else if (orderByValue.equalsIgnoreCase("3")) {
            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + UserID + " ORDER BY playlistname DESC ";
        } else {
            query = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + UserID + " ORDER BY playlist_catid DESC ";
        }

        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {

                    VodCategory category = new VodCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException Ex) {
            // Ends the open transaction before returning null.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return categoryList;
    }

    /**
     * Returns 1 when the category row is deleted, and only then removes its entries; returns 0
     * when nothing matched or an exception occurred.
     */
    public int deleteSeriesCategory(String catId) {

        SQLiteDatabase database = this.getWritableDatabase();
        int UserID = UserPreferences.getUserId(context);
        try {

            int Result = database.delete("SeriesPlayListCategory", "userid=" + UserID + " AND playlist_catid=?", new String[]{catId});
            if (Result > 0) {
                deleteSeriesDataByCategory(catId);

                return Result;
            }
        } catch (Exception Ex) {

        }

        return 0;
    }

    /**
     * Renames the category and then carries the name into its entries; returns 0 when no category
     * matched or an exception occurred.
     */
    public int updateSeriesCategoryName(String name, String catId) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", name);
            int Result = database.update("SeriesPlayListCategory", contentValues, "userid=" + UserID + " AND playlist_catid=?", new String[]{catId});

            if (Result > 0) {
                updateNameInSeriesData(name, catId);
                return Result;
            }

        } catch (Exception Ex) {

        }
        return 0;
    }


    /**
     * Returns the number of entries that were renamed, or 0 on an exception.
     */
    private int updateNameInSeriesData(String name, String catid) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", name);

            return database.update("Seriesplaylistdata", contentValues, "userid=" + UserID + " AND playlist_catid=?", new String[]{catid});
        } catch (Exception Ex) {

        }
        return 0;
    }


    private void deleteSeriesDataByCategory(String categoryId) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.delete("Seriesplaylistdata", "userid=" + UserID + " AND playlist_catid=?", new String[]{categoryId});

        } catch (Exception Ex) {
            // Logs the failure and continues, so the category row stays deleted even if its
            // entries remain.
            Log.w("msg", "exception");
        }
    }


}
