/*
 * Keeps each user's series playlists in their own SQLite file, with one category table and one
 * item table linked by playlist_catid, and every statement filtered on the user id from
 * AppPreferences. Categories are read in the order set by the playlist category sort preference,
 * which works the same way as in the movie playlist store. Renaming or deleting a category changes
 * the category row first and reaches the item rows only when that row count is above zero. Any
 * version upgrade discards both tables.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;

import java.util.ArrayList;

public class SeriesPlaylistDatabase extends SQLiteOpenHelper {
    /**
     * Item table. playlistname repeats the owning category's name, so a category rename must also
     * update these rows.
     */
    private String dataSchema="CREATE TABLE IF NOT EXISTS Seriesplaylistdata" +
            "(id INTEGER PRIMARY KEY ," +
            "playlist_catid TEXT ,"+
            "playlistname TEXT,"+
            "name TEXT,"+
            "series_id TEXT," +
            "cover TEXT,"  +
            "plot TEXT," +
            "castsTEXT," +
            "director  TEXT," +
            "genre TEXT,"+
            "releaseDate TEXT ,"+
            "last_modified TEXT ,"+
            "rating TEXT ,"+
            "backdrop_path TEXT ,"+
            "youtube_trailer TEXT ,"+
            "userid TEXT )";

    /**
     * Category table. INTEGER PRIMARY KEY makes SQLite assign playlist_catid on insert.
     */
    private String categorySchema="CREATE TABLE IF NOT EXISTS SeriesPlayListCategory" +
            "(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userid TEXT )";

    Context context;

    public SeriesPlaylistDatabase(Context context) {

        // The file is at version 2, and any file created at a lower version goes through
        // onUpgrade.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context=context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(categorySchema);
        db.execSQL(dataSchema);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drops both tables with no version check, so every upgrade empties all saved series
        // playlists before onCreate recreates them.
        db.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        db.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(db);

    }

    /**
     * Copies a new category name into that category's item rows. Returns the number of rows
     * updated, or 0 on any exception, and renameSeriesCategory ignores this value.
     */
    private int renameSeriesItems(String categoryName, String categoryId){
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            ContentValues contentValues=new ContentValues();
            contentValues.put("playlistname",categoryName);
            return db.update("Seriesplaylistdata",contentValues,"userid="+userId+" AND playlist_catid="+categoryId, null);
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * Deletes the current user's item rows under this category. An exception is only logged, so
     * deleteSeriesCategory still reports the category rows it removed.
     */
    private void removeSeriesCategoryItems(String categoryId){
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            db.delete("Seriesplaylistdata","userid="+userId+" AND playlist_catid="+categoryId,null);
        }
        catch(Exception ex){
            Log.w("msg","exception");
        }
    }

    /**
     * Returns the number of category rows deleted, or 0 on any exception. Item rows are removed
     * only when that count is above zero.
     */
    public int deleteSeriesCategory(String categoryId) {

        SQLiteDatabase db = this.getWritableDatabase();
        int userId=AppPreferences.getUserId(context);
        try{

            int returnCode = db.delete("SeriesPlayListCategory", "userid="+userId+" AND playlist_catid="+categoryId, null);
            if (returnCode > 0){
                removeSeriesCategoryItems(categoryId);
            }
            return returnCode;
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * Returns the number of category rows renamed, or 0 when none matched or an exception
     * occurred. The item rows are renamed only after a match.
     */
    public int renameSeriesCategory (String categoryName, String categoryId){
        int userId = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", categoryName);
            int returnCode = db.update("SeriesPlayListCategory", contentValues, "userid="+userId+" AND playlist_catid="+categoryId, null);
            if (returnCode > 0){
                renameSeriesItems(categoryName, categoryId);
            }
            return returnCode;
        }
        catch(Exception ex)
        {
            return 0;
        }
    }

    /**
     * Sort "2" orders by name ascending, "3" by name descending, and anything else puts the
     * highest id first. The finally block closes the cursor and ends the transaction on every
     * path, including the null return after an SQLiteException. The transaction is marked
     * successful only when the read completes, and the handle stays open afterwards.
     */
    public ArrayList<SeriesCategory> getSeriesCategories() {
        ArrayList<SeriesCategory> cu = new ArrayList<>();

        String query;
        String sortType= AppPreferences.getPlaylistCatSort(context);
        int userId = AppPreferences.getUserId(context);

        if (sortType.equalsIgnoreCase("2"))
        {
            query="SELECT * FROM SeriesPlayListCategory WHERE userid="+userId+" ORDER BY playlistname ASC ";


        }
        else if (sortType.equalsIgnoreCase("3"))
        {
            query="SELECT * FROM SeriesPlayListCategory WHERE userid="+userId+" ORDER BY playlistname DESC ";


        }
        else
        {
            query="SELECT * FROM SeriesPlayListCategory WHERE userid="+userId+" ORDER BY playlist_catid DESC ";


        }

        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    cu.add(category);
                }
                while (cursor.moveToNext());
            }

            db.setTransactionSuccessful();
            return cu;
        }
        // Transaction failed.
        catch(SQLiteException ex){
            return null;
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
        }

    }
}
