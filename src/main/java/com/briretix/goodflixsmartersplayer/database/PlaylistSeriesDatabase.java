/*
 * Keeps user-made series playlists in a local SQLite file. One table holds each playlist's id and
 * name per user id, and a second holds series entries filed under a playlist id. Every query
 * filters by the user id read from AppSettingsStore, so each user only reads and changes their own
 * rows. Deleting or renaming a playlist first changes the playlist row, and only when that matched
 * a row is the same change applied to its entries. A schema version change drops both tables and
 * recreates them empty.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;

import java.util.ArrayList;

public class PlaylistSeriesDatabase extends SQLiteOpenHelper {

    Context context;
    /**
     * playlist_catid is INTEGER PRIMARY KEY, so SQLite fills it in as the row id when an insert
     * leaves it out. The default sort in getCategories orders by this column descending, so the
     * most recently added playlist comes first.
     */
    private String playlistCategoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";
    private String seriesPlaylistTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ,playlist_catid TEXT ,playlistname TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,castsTEXT,director  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,userid TEXT )";

    public PlaylistSeriesDatabase(Context context) {
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Copies the new playlist name onto every entry row of that playlist for the current user. It
     * returns the number of rows updated, or 0 when any exception is thrown.
     */
    private int renamePlaylistStreams(String playlistname, String categoryID) {
        int userid = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);
            // The int user id is concatenated into the WHERE text, while the category id is bound
            // through the ? placeholder.
            return db.update("Seriesplaylistdata", values, "userid=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(categoryID)});
        } catch (Exception e) {
        }
        return 0;
    }

    private void deletePlaylistStreams(String categoryID) {
        int userid = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // An exception is only logged, so deleteCategory still returns the playlist count even
            // if its entries were not removed.
            db.delete("Seriesplaylistdata", "userid=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(categoryID)});
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns the number of playlist rows removed. It returns 0 when nothing matched or any
     * exception was thrown, and entries are deleted only after the playlist row itself was
     * removed.
     */
    public int deleteCategory(String categoryID) {
        SQLiteDatabase db = this.getWritableDatabase();

        int userid = AppSettingsStore.getUserId(context);
        try {
            int count = db.delete("SeriesPlayListCategory", "userid=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(categoryID)});
            if (count > 0) {
                {
                    deletePlaylistStreams(categoryID);
                }
                return count;
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * The returned count covers only the playlist table. Because playlist_catid is the primary
     * key, at most one row matches, so renaming a playlist with 5 entries still returns 1.
     */
    public int renameCategory(String categoryname, String categoryID) {
        int userid = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("playlistname", categoryname);
            int count = db.update("SeriesPlayListCategory", values, "userid=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(categoryID)});
            if (count > 0) {
                renamePlaylistStreams(categoryname, categoryID);
                return count;
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Sort setting "2" orders playlist names A to Z, "3" orders them Z to A, and any other value
     * orders by newest id first. Returns null on an SQLiteException.
     */
    public ArrayList<SeriesCategory> getCategories() {

        ArrayList<SeriesCategory> categories = new ArrayList();
        String sortorder = AppSettingsStore.getPlaylistCatSort(context);
        int userid = AppSettingsStore.getUserId(context);
        SQLiteDatabase db = this.getReadableDatabase();
        // The read runs inside a transaction. The catch ends it only if it is still open, so a
        // failure after the commit does not end it twice.
        db.beginTransaction();
        String selectQuery;
        if (sortorder.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE " + "userid" + "=" + userid + " ORDER BY "
                    + "playlistname" + " ASC " + "";
        } else if (sortorder.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE " + "userid" + "=" + userid + " ORDER BY "
                    + "playlistname" + " DESC " + "";
        } else {
            selectQuery = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE " + "userid" + "=" + userid + " ORDER BY "
                    + "playlist_catid" + " DESC " + "";
        }
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();
                    // Index 0 is playlist_catid and index 1 is playlistname, following the column
                    // order of the CREATE statement.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);

                } while (cursor.moveToNext());

            }
            {
                cursor.close();
                db.setTransactionSuccessful();
                db.endTransaction();
            }
            return categories;
        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(playlistCategoryTableSql);
        db.execSQL(seriesPlaylistTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Runs on any version change and discards every saved playlist and entry before onCreate
        // rebuilds the tables.
        db.execSQL("DROP TABLE IF EXISTS " + "Seriesplaylistdata");
        db.execSQL("DROP TABLE IF EXISTS " + "SeriesPlayListCategory");
        onCreate(db);
    }
}
