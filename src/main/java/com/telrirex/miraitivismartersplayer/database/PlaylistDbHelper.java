/*
 * Reads the current user's playlist categories from playlistdb.db. That database has the same
 * PlayListCategory layout as playlistMoviesSeriesdb.db, but its playlistdata table is smaller and
 * holds a streamId instead of the movie and series details. getCategories builds its ORDER BY from
 * the AppPrefs sort preference, turns each row into a VodCategory, and returns null on SQLite
 * errors. onCreate and onUpgrade only create tables that are missing.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

public class PlaylistDbHelper extends SQLiteOpenHelper {

    Context context;

    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    /**
     * This column order differs from the movies-and-series database: streamType is column 2,
     * streamId column 3 and streamIcon column 4.
     */
    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY," +
            "name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "playlistname TEXT,playlist_catid TEXT,userID TEXT )";



    public PlaylistDbHelper(Context context) {
        // Opens playlistdb.db at schema version 3. A file with a lower version goes through
        // onUpgrade.
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }

    /**
     * Lists the current user's playlists as VodCategory objects holding the id from column 0 and
     * the name from column 1. The list is empty when the user has none.
     */
    public ArrayList<VodCategory> getCategories() {
        String playlistCatSort = AppPrefs.getPlaylistCatSort(context);
        ArrayList<VodCategory> arrayList = new ArrayList<>();

        int userId = AppPrefs.getUserId(context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The read runs inside a transaction that is ended on both the success and failure paths.
        readableDatabase.beginTransaction();
        String query;
        // sort preference: "2" name ascending, "3" name descending, otherwise newest first
        if (playlistCatSort.equalsIgnoreCase("2")) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb.append(userId);
            sb.append(" ORDER BY ");
            sb.append("playlistname");
            sb.append(" ASC ");
            query = sb.toString();
        } else if (playlistCatSort.equalsIgnoreCase("3")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb2.append(userId);
            sb2.append(" ORDER BY ");
            sb2.append("playlistname");
            sb2.append(" DESC ");
            query = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb3.append(userId);
            sb3.append(" ORDER BY ");
            sb3.append("playlist_catid");
            sb3.append(" DESC ");
            query = sb3.toString();
        }
        // Declared outside the try so the catch block can close a cursor that was opened before
        // the failure.
        Cursor rawQuery = null;
        try {
            rawQuery = readableDatabase.rawQuery(query, null);
            if (rawQuery.moveToFirst()) {
                do {
                    VodCategory vodCategory = new VodCategory();
                    vodCategory.setCategoryId(rawQuery.getString(0));
                    vodCategory.setCategoryName(rawQuery.getString(1));
                    arrayList.add(vodCategory);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return arrayList;
        } catch (SQLiteException e) {
            // The cursor is closed before the transaction ends, in the same order as on the
            // success path.
            if (rawQuery != null) {
                rawQuery.close();
            }
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(this.categoryTableSql);
        sqLiteDatabase.execSQL(this.playlistTableSql);
    }

    /**
     * Any upgrade to a version above 1 keeps both tables and the existing playlists, creating only
     * a missing one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            onCreate(sqLiteDatabase);
        }
    }


}
