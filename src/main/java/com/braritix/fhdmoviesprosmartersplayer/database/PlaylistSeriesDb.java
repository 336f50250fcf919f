/*
 * Stores per-user series playlists in an SQLite file with two tables: playlist categories, and the
 * series entries saved under them. Both tables are filtered by the user id from AppPreferences and
 * by a playlist category id. Renaming or deleting a category first changes the category table, and
 * only when a row matched does it carry the same change to the entry rows through private helpers.
 * getCategories lists the current user's categories in an order picked by a stored sort
 * preference, and a schema version change drops and recreates both tables.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;

import java.util.ArrayList;

public class PlaylistSeriesDb extends SQLiteOpenHelper {
    /**
     * playlist_catid is an INTEGER PRIMARY KEY, so a row inserted without an id gets the next
     * rowid from SQLite. getCategories reads columns 0 and 1 by position, so the column order here
     * is relied on.
     */
    private String playlistCategoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory"
            + "("
            + "playlist_catid INTEGER PRIMARY KEY,"
            + "playlistname TEXT,"
            + "userid TEXT "
            + ")";

    /**
     * The entry rows carry their own copy of playlistname, which is why renameCategory has to
     * update this table as well. playlist_catid links each row back to its category.
     */
    private String seriesPlaylistTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata"
            + "("
            + "id INTEGER PRIMARY KEY ,"
            + "playlist_catid TEXT ,"
            + "playlistname TEXT," + "name TEXT,"
            + "series_id TEXT," + "cover TEXT,"
            + "plot TEXT,"
            + "casts" + "TEXT,"
            + "director  TEXT," + "genre TEXT,"
            + "releaseDate TEXT ,"
            + "last_modified TEXT ," + "rating TEXT ,"
            + "backdrop_path TEXT ,"
            + "youtube_trailer TEXT ,"
            + "userid TEXT "
            + ")";
    Context context;

    public PlaylistSeriesDb(Context context) {
        // Version 2. Changing this number makes onUpgrade run, and that discards every saved
        // playlist and entry.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Writes the new name into every entry row of one category for the current user. It returns
     * the number of rows changed, which is 0 both when nothing matched and when an exception was
     * caught.
     */
    private int updatePlaylistName(String playlistCategoryName, String playlistCategoryId) {
        // The numeric user id is concatenated into the WHERE clause, while the category id is
        // passed as a bound ? argument.
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        int updateFlag;
        try {

            ContentValues values = new ContentValues();
            values.put("playlistname", playlistCategoryName);

            // updating row
            updateFlag = db.update("Seriesplaylistdata", values, "userid=" + userId + " AND playlist_catid=?", new String[]{String.valueOf(playlistCategoryId)});
        } catch (Exception e) {
            return 0;
        }
        return updateFlag;
    }

    /**
     * Removes all entry rows of one category for the current user. Errors are only logged, so the
     * caller cannot tell whether anything was deleted.
     */
    private void deleteCategoryEntries(String categoryId) {
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete("Seriesplaylistdata", "userid=" + userId + " AND playlist_catid=?", new String[]{String.valueOf(categoryId)});
        } catch (Exception e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns how many category rows were deleted, or 0 when no row matched or an error occurred.
     * The two deletes run as separate statements, not in one transaction.
     */
    public int deleteCategory(String categoryId) {
        int deleteFlag;
        SQLiteDatabase db = this.getWritableDatabase();
        int userId = AppPreferences.getUserId(context);
        try {
            deleteFlag = db.delete("SeriesPlayListCategory", "userid=" + userId + " AND playlist_catid=?", new String[]{String.valueOf(categoryId)});

            // Entries are removed only after a category row for this user was actually deleted. An
            // unknown id therefore leaves the entry table untouched.
            if (deleteFlag > 0) {
                deleteCategoryEntries(categoryId);
            }

        } catch (Exception e) {
            return 0;
        }

        return deleteFlag;
    }

    /**
     * Returns the number of category rows renamed, or 0 on no match or error. The entry rows are
     * renamed afterwards in a separate update.
     */
    public int renameCategory(String categoryname, String categoryId) {
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        int updateFlag;
        try {

            ContentValues values = new ContentValues();
            values.put("playlistname", categoryname);

            // updating row
            updateFlag = db.update("SeriesPlayListCategory", values, "userid=" + userId + " AND playlist_catid=?", new String[]{String.valueOf(categoryId)});
            if (updateFlag > 0) {
                updatePlaylistName(categoryname, categoryId);
            }
        } catch (Exception e) {
            return 0;
        }
        return updateFlag;
    }

    /**
     * Sort "2" orders by name ascending and "3" by name descending. Any other value orders by
     * newest id first, so ids 1, 2, 3 come back as 3, 2, 1. It returns an empty list when there
     * are no rows and null on an SQLiteException.
     */
    public ArrayList<CategoryItem2> getCategories() {
        int userId;
        ArrayList<CategoryItem2> list = new ArrayList<CategoryItem2>();
        String categorysort = AppPreferences.getPlaylistCatSort(context);
        userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getReadableDatabase();
        // The read runs inside a transaction. The catch block ends it only if it is still open, so
        // it is never ended twice.
        db.beginTransaction();
        String query;
        if (categorysort.equalsIgnoreCase("2"))
            query = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE userid=" + userId + " ORDER BY " + "playlistname" + " ASC ";
        else if (categorysort.equalsIgnoreCase("3"))
            query = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE userid=" + userId + " ORDER BY " + "playlistname" + " DESC ";
        else
            query = "SELECT * FROM " + "SeriesPlayListCategory" + " WHERE userid=" + userId + " ORDER BY " + "playlist_catid" + " DESC ";
        try {
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    CategoryItem2 categoryItem = new CategoryItem2();
                    // Column 0 is playlist_catid and column 1 is playlistname, following the
                    // CREATE TABLE order that SELECT * returns.
                    categoryItem.setCategoryId(cursor.getString(0));
                    categoryItem.setCategoryName(cursor.getString(1));
                    list.add(categoryItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(playlistCategoryTableSql);
        sqLiteDatabase.execSQL(seriesPlaylistTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldV, int newV) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        sqLiteDatabase.execSQL(("DROP TABLE IF EXISTS SeriesPlayListCategory"));
        onCreate(sqLiteDatabase);
    }
}
