/*
 * Keeps series playlists in their own SQLite database, separate from the movie and series one.
 * SeriesPlayListCategory holds each user's named playlists, and Seriesplaylistdata holds entries
 * linked by playlist_catid that also carry a copy of the playlist name. Reads use the playlist
 * sort code from SettingsPrefs. Renaming or deleting changes the category row first, and only when
 * that row matched does the private helper update or remove the playlist's entries. Exceptions are
 * caught and reported as 0 or null.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;

import java.util.ArrayList;

public class SeriesPlaylistDb extends SQLiteOpenHelper {

    /**
     * The user column here is spelled userid in lowercase, and every filter in this class uses
     * that spelling. playlist_catid is assigned by SQLite as an INTEGER PRIMARY KEY.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";
    /**
     * In this class only renameSeriesInCategory and clearSeriesInCategory touch this table, and
     * they select rows by userid and playlist_catid.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(" +
            "id INTEGER PRIMARY KEY ," +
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
    Context context;

    public SeriesPlaylistDb(Context context) {
        // Schema version 2 for the PlaylistSeriesdb.db file.
        super(context,"PlaylistSeriesdb.db",null,2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Runs on every version change, with no check of oldVersion, and drops both tables so all
        // stored series playlists are lost.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(sqLiteDatabase);

    }

    /**
     * Returns the current user's series playlists as LiveCategory objects, using column 0 as the
     * id and column 1 as the name. Sort code "2" orders by name A to Z, "3" Z to A, and any other
     * code newest first. Returns null on SQLiteException.
     */
    public ArrayList<LiveCategory> getSeriesCategories(){
        ArrayList<LiveCategory> arrayList = new ArrayList<>();
        LiveCategory serieCat;


        String sortType = SettingsPrefs.getPlaylistCatSort(context);
        String queryString = null;
        SQLiteDatabase sqLiteDatabase;

        int userID = SettingsPrefs.getUserID(context);

        sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();

        if(sortType.equalsIgnoreCase("2")){
            queryString = "SELECT * FROM SeriesPlayListCategory WHERE userid="+userID+" ORDER BY "+"playlistname"+" ASC ";
        }else if(sortType.equalsIgnoreCase("3")){
            queryString = "SELECT * FROM SeriesPlayListCategory WHERE userid="+userID+" ORDER BY "+"playlistname"+" DESC ";
        }else{
            queryString = "SELECT * FROM SeriesPlayListCategory WHERE userid="+userID+" ORDER BY "+"playlist_catid"+" DESC ";
        }

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, null);
            if (cursor.moveToFirst()) {
                do {
                    serieCat = new LiveCategory();
                    serieCat.setCategoryId(cursor.getString(0));
                    serieCat.setCategoryName(cursor.getString(1));
                    arrayList.add(serieCat);
                } while (cursor.moveToNext());
            }
            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            return arrayList;
        }
        catch (SQLiteException e){
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Deletes a series playlist of the current user and returns the number of category rows
     * removed. Its entries are cleared only when a row matched, and any exception gives 0.
     */
    public int deleteSeriesCategory(String catId){

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        int userID = SettingsPrefs.getUserID(context);
        try {
            int deletedRows = sqLiteDatabase.delete("SeriesPlayListCategory", "userid=" + userID + " AND playlist_catid=?",new String[]{String.valueOf(catId)});
            if (deletedRows>0) {
                clearSeriesInCategory(catId);
                return deletedRows;
            }else{
                return 0;
            }
        }catch (Exception e){

            return 0;
        }
    }

    /**
     * Renames a series playlist and, only when its row changed, the copied name in its entries.
     * Returns the count of category rows updated, or 0 on no match or any exception.
     */
    public int renameSeriesCategory(String categoryName, String catId) {

        int userID = SettingsPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", categoryName);
            int deletedRows = sqLiteDatabase.update("SeriesPlayListCategory", contentValues, "userid=" + userID + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
            if (deletedRows>0) {
                renameSeriesInCategory(categoryName, catId);
                return deletedRows;
            }else{
                return 0;
            }
        }
        catch (Exception e){
            return 0;
        }
    }

    /**
     * Returns the number of entries renamed, or 0 on any exception. The caller does not use this
     * value.
     */
    private int renameSeriesInCategory(String categoryName, String catId) {

        int userId = SettingsPrefs.getUserID(context);
        int updated =0;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname",categoryName);
            updated = sqLiteDatabase.update("Seriesplaylistdata",contentValues,"userid="+userId+" AND playlist_catid=?",new String[]{String.valueOf(catId)});
            return updated;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Removes the current user's entries for one playlist. An exception is only logged, so
     * deleteSeriesCategory still reports the deleted category row.
     */
    private void clearSeriesInCategory(String catId){
        int userId = SettingsPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.delete("Seriesplaylistdata","userid="+userId+" AND playlist_catid=?",new String[]{String.valueOf(catId)});
        }catch (Exception e){
            Log.w("msg","exception");
        }
    }
}
