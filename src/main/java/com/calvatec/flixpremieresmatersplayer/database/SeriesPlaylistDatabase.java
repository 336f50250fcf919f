/*
 * Keeps series playlists per user in a separate SQLite file, with a category table and an item
 * table. Like the movie playlist store, every statement filters on the user id from
 * SettingsPreferences. Renames and deletes reach the item rows only after the category row has
 * changed. The methods here rename, delete and list playlists; none of them inserts rows.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class SeriesPlaylistDatabase extends SQLiteOpenHelper {
    private String seriesTableSql;
    private String seriesCategoryTableSql;
    Context context;

    public SeriesPlaylistDatabase(Context context) {
        // Version 2. onUpgrade drops both tables whenever the installed file has a lower version.
        super(context, "PlaylistSeriesdb.db", null, 2);
        seriesCategoryTableSql = "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid " +
                "INTEGER PRIMARY KEY,playlistname TEXT,userid" +
                " TEXT )";

        // Unlike playlistdata, this table puts playlist_catid at index 1 and playlistname at index
        // 2.
        seriesTableSql = "CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY " +
                ",playlist_catid TEXT ,playlistname TEXT,name TEXT," +
                "series_id TEXT,cover TEXT,plot TEXT,castsTEXT,director" +
                "  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ," +
                "rating TEXT ,backdrop_path TEXT ," +
                "youtube_trailer TEXT ,userid TEXT )";

        this.context=context;
    }

    /**
     * Copies the new playlist name onto every item row of the playlist for the current user.
     * Returns the number of updated rows, or 0 on any exception.
     */
    private int renameSeriesInCategory(String playlistname,String playlistcatid) {

        int id=SettingsPreferences.getUserId(context);
        SQLiteDatabase db =this.getWritableDatabase();
        int update;
        try {
            ContentValues cv =new ContentValues();
            cv.put("playlistname",playlistname);
            update=db.update("Seriesplaylistdata",cv,"userid="+id+ " AND playlist_catid=?",new String[]{playlistcatid});
            return update;
        }catch (Exception ex){
            return 0;
        }

    }

    /**
     * Deletes the items of one playlist for the current user. A failure is logged and swallowed,
     * so deleteSeriesCategory still reports its category count.
     */
    private void clearSeriesCategory(String playlistcatid) {

        int id= SettingsPreferences.getUserId(context);
        SQLiteDatabase db =this.getWritableDatabase();
        try {
            db.delete("Seriesplaylistdata","userid="+id+ " AND playlist_catid=?",new String[]{playlistcatid});
        }catch (Exception ex){
            Log.w("msg","exception");

        }
    }

    /**
     * Returns the number of category rows deleted, 0 or 1 because the id is the primary key. Items
     * are cleared only when that number is positive; any exception returns 0.
     */
    public int deleteSeriesCategory(String playlistcatid) {
        SQLiteDatabase db =this.getWritableDatabase();
        int res;
        int id= SettingsPreferences.getUserId(context);
        try {
            res = db.delete("SeriesPlayListCategory","userid="+id+ " AND playlist_catid=?",new String[]{playlistcatid});
            if (res > 0) {
                clearSeriesCategory(playlistcatid);
                return res;

            }
        } catch (Exception ex) {
        }
        return 0;

    }

    /**
     * Renames the category row, then the item rows only when at least one category row changed.
     * Returns the category count, or 0 for an unknown id or an exception.
     */
    public int renameSeriesCategory(String playlistname,String playlistcatid)
    {
        int id=SettingsPreferences.getUserId(context);
        SQLiteDatabase db =this.getWritableDatabase();
        int update;
        try {
            ContentValues cv =new ContentValues();
            cv.put("playlistname",playlistname);
            update=db.update("SeriesPlayListCategory",cv,"userid="+id+
                    " AND playlist_catid=?",new String[]{playlistcatid});

            if (update > 0) {
                renameSeriesInCategory(playlistname,playlistcatid);
                return update;

            }
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * Uses the same sort codes as the movie categories: "2" orders by name ascending, "3" by name
     * descending, and anything else puts the largest id first. The database stays open after the
     * call, and an SQLiteException returns null.
     */
    public ArrayList<SeriesCategory> getSeriesCategories() {

        ArrayList<SeriesCategory> categories = new ArrayList<>();
        String sort = SettingsPreferences.getPlaylistCatSort(context);
        int id=SettingsPreferences.getUserId(context);

        String query = "";
        SQLiteDatabase db =this.getReadableDatabase();
        db.beginTransaction();
        if (sort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM SeriesPlayListCategory WHERE userid="+id+" ORDER BY " + "playlistname" + " ASC ";
        } else if (sort.equalsIgnoreCase("3")) {

            query = "SELECT * FROM SeriesPlayListCategory WHERE userid="+id+" ORDER BY " + "playlistname" + " DESC ";
        } else {

            query = "SELECT * FROM SeriesPlayListCategory WHERE userid="+id+" ORDER BY " + "playlist_catid" + " DESC ";
        }



        try {
            Cursor cursor=db.rawQuery(query,null);
            if (cursor.moveToFirst()){
                do {
                    SeriesCategory category=new SeriesCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
                }while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            return categories;
        }catch (SQLiteException ex){
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(seriesCategoryTableSql);
        db.execSQL(seriesTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs regardless of oldVersion and newVersion, so any upgrade discards all saved series
        // playlists before onCreate recreates the empty tables.
        db.execSQL("DROP TABLE IF EXISTS Seriesplaylistdata");
        db.execSQL("DROP TABLE IF EXISTS SeriesPlayListCategory");
        onCreate(db);
    }
}
