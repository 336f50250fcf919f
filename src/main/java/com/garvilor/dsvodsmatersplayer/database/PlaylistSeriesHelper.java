/*
 * Keeps each user's series playlists in a local SQLite database with two tables: one row per
 * playlist in SeriesPlayListCategory, and the playlist's entries in Seriesplaylistdata. Rows in
 * the two tables are linked by playlist_catid. Every query is limited to the user id that
 * AppPreferences returns for the stored context, and it is re-read on each call. Deleting or
 * renaming a playlist row is followed by the same change to its entries, but only when the
 * playlist row itself was changed.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;

import java.util.ArrayList;

public class PlaylistSeriesHelper extends SQLiteOpenHelper {

    private String createPlaylistCategoryTableSql= "CREATE TABLE IF NOT EXISTS SeriesPlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userid TEXT )";

    /**
     * Each entry repeats its playlist's name in playlistname, which is why a rename must also
     * update this table; playlist_catid is TEXT here and is matched through a bound string
     * argument.
     */
    private String createPlaylistDataTableSql="CREATE TABLE IF NOT EXISTS Seriesplaylistdata(id INTEGER PRIMARY KEY ,playlist_catid TEXT ,playlistname TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,castsTEXT,director  TEXT,genre TEXT,releaseDate TEXT ,last_modified TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,userid TEXT )";

    Context context;

    public PlaylistSeriesHelper(Context context) {
        // Version 2 of PlaylistSeriesHelper.db. If this number is raised, onUpgrade runs and keeps
        // both tables and all saved playlists.
        super(context, "PlaylistSeriesdb.db", null, 2);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so running onCreate again on an existing database
        // leaves its tables and rows untouched.
        db.execSQL(createPlaylistCategoryTableSql);
        db.execSQL(createPlaylistDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Upgrading keeps the tables and their rows; only missing tables are created.
        onCreate(db);
    }

    /**
     * Copies the new name into every entry of the playlist for the current user. It returns the
     * number of entries changed, or 0 if the update throws.
     */
    private int updatePlaylistNameData(String pname,String pcatid){
        int uid= AppPreferences.getUserID(context);
        SQLiteDatabase database=this.getWritableDatabase();
        try{
            ContentValues cv=new ContentValues();
            cv.put("playlistname",pname);
            return database.update("Seriesplaylistdata",cv,"userid="+uid +" AND playlist_catid=?",new String[]{pcatid});
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * A failure is only logged, so the caller cannot tell whether entries remain.
     */
    private void deletePlaylistData(String pcatid){
        int uid= AppPreferences.getUserID(context);
        SQLiteDatabase database=this.getWritableDatabase();
        try{
            database.delete("Seriesplaylistdata","userid="+uid +" AND playlist_catid=?",new String[]{pcatid});
        }catch (Exception e){
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns how many playlist rows were deleted, which is 1 or 0 because playlist_catid is the
     * primary key. Entries are removed only after their playlist row was, so an id owned by
     * another user leaves its entries alone.
     */
    public int deletePlaylistCategory(String pcatid){
        SQLiteDatabase database=this.getWritableDatabase();
        int uid= AppPreferences.getUserID(context);
        try{
            int rows=database.delete("SeriesPlayListCategory","userid="+uid +" AND playlist_catid=?",new String[]{pcatid});
            if(rows>0){
                deletePlaylistData(pcatid);
                return rows;
            }else{
                return 0;
            }
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Returns the number of playlist rows renamed: 0 when the id is not the current user's or the
     * update throws. The entries' update count is discarded.
     */
    public int renamePlaylistCategory(String pname,String pcatid){
        int uid= AppPreferences.getUserID(context);
        SQLiteDatabase database=this.getWritableDatabase();
        try{
            ContentValues cv=new ContentValues();
            cv.put("playlistname",pname);
            int rows= database.update("SeriesPlayListCategory",cv,"userid="+uid +" AND playlist_catid=?",new String[]{pcatid});
            if(rows>0){
                updatePlaylistNameData(pname,pcatid);
            }
            return rows;
        }catch (Exception e){
            return 0;
        }
    }

    public ArrayList<SeriesCategory> getPlaylistCategories()
    {
        ArrayList<SeriesCategory> categories=new ArrayList<>();
        String sortType= AppPreferences.getPlaylistCatSort(context);
        // Sort "2" orders by name A to Z, "3" by name Z to A, and anything else by playlist_catid
        // descending; for example, ids 3, 7 and 5 come back as 7, 5, 3.
        String selectQuery = sortType.equalsIgnoreCase("2")?("SELECT * FROM SeriesPlayListCategory WHERE userid="+AppPreferences.getUserID(context)+" ORDER BY "+"playlistname"+" ASC ") :sortType.equalsIgnoreCase("3")?"SELECT * FROM SeriesPlayListCategory WHERE userid="+AppPreferences.getUserID(context)+" ORDER BY "+"playlistname"+" DESC " :
                "SELECT * FROM SeriesPlayListCategory WHERE userid="+AppPreferences.getUserID(context)+" ORDER BY "+"playlist_catid"+" DESC ";

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();

                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));

                    categories.add(category);

                } while (cursor.moveToNext());
            }

            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();

            return categories;
        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }
}
