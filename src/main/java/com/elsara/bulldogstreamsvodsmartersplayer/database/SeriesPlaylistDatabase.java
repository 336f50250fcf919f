/*
 * Keeps per-user series playlists in a separate SQLite file, with a category table and an item
 * table linked by playlist_catid and userid. Renaming or deleting a category changes the category
 * row first and, only when one matched, repeats the change on that category's item rows. The order
 * used to list categories comes from the same AppPrefs setting that movie playlists use.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class SeriesPlaylistDatabase extends SQLiteOpenHelper {

    /**
     * The item table repeats the playlistname and playlist_catid columns, so the cascaded renames
     * and deletes can match item rows on them.
     */
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_CATEGORY_NAME = "playlistname";
    private static final String KEY_CATEGORY_ID = "playlist_catid";


    Context context;
    private String createSeriesCategoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";
    /**
     * Item rows hold the category's id and name as TEXT copies. Nothing keeps them equal to the
     * category table except the rename and delete cascades below.
     */
    private String createSeriesDataTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ,playlist_catid TEXT ,playlistname TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,castsTEXT,director  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,userid TEXT )";


    public SeriesPlaylistDatabase(Context context) {
        // Raising this version number drops both tables in onUpgrade, losing all saved series
        // playlists.
        super(context, "PlaylistSeriesdb.db", null, 2);

        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createSeriesCategoryTableSql);
        sqLiteDatabase.execSQL(createSeriesDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // There is no version check here: every upgrade drops the item table, then the category
        // table, and recreates both empty.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(sqLiteDatabase);
    }

    /**
     * Writes the new name into every item row of the current user in category id. Returns the
     * number of rows changed, or 0 on any exception; renameSeriesCategory does not use this count.
     */
    private int renameSeriesItems(String seriesName, String id) {

        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
         try {
            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, seriesName);


            return db.update("Seriesplaylistdata", values, KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});


        } catch (Exception ignored) {

        }

        return 0;


    }

    /**
     * Removes the current user's items of one category. A failure is only logged, so
     * deleteSeriesCategory still reports the category row as deleted.
     */
    private void deleteSeriesItems(String categoryID) {

        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            db.delete("Seriesplaylistdata", KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(categoryID)});

        } catch (Exception ignored) {
            Log.w("msg", "exception");
        }

    }

    /**
     * Returns 1 when the user's category row was deleted, after its items have also been removed.
     * Otherwise it returns 0, including on any exception.
     */
    public int deleteSeriesCategory(String id) {

        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        int userId = AppPrefs.getUserID(context);
        try {
            int rows = db.delete("SeriesPlayListCategory", KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});
            if (rows > 0) {
                deleteSeriesItems(id);
                return rows;
            }

        } catch (Exception ignored) {

        }

        return 0;
    }

    /**
     * Returns the number of category rows renamed, which is 0 or 1 because playlist_catid is the
     * primary key. Item names are updated only when that number is positive.
     */
    public int renameSeriesCategory(String seriesName, String id) {

        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data

        try {

            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, seriesName);
            int rows = db.update("SeriesPlayListCategory", values, KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});

            if (rows > 0) {
                renameSeriesItems(seriesName, id);
            }

            return rows;


        } catch (Exception ignored) {

        }

        return 0;
    }

    /**
     * Uses the same sort setting as movie playlists: "2" name ascending, "3" descending, otherwise
     * newest id first. Returns null on SQLiteException.
     */
    public ArrayList<SeriesCategory> getSeriesCategories() {
        ArrayList<SeriesCategory> itemArrayList = new ArrayList<>();
        String sort = AppPrefs.getPlaylistCatSort(context);
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        String selectQuery;
        if (sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + KEY_CATEGORY_NAME + " ASC ";

        } else if (sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + KEY_CATEGORY_NAME + " DESC ";
        } else {
            selectQuery = "SELECT * FROM SeriesPlayListCategory WHERE userid=" + userId + " ORDER BY " + KEY_CATEGORY_ID + " DESC ";
        }
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();
                    // Column 0 is playlist_catid and column 1 is playlistname, following
                    // createSeriesCategoryTableSql.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    itemArrayList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            return itemArrayList;


        } catch (SQLiteException ignored) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }

        return null;
    }
}
