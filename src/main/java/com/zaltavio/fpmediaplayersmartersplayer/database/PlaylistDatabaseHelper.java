/*
 * Holds user-defined playlists in SQLite: one table of playlist names per user and one table of
 * stream entries that carry a playlist_catid and userID. The reader here lists the current user's
 * playlists as VodCategory objects, taking the user id and the sort order from SettingsPrefs.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class PlaylistDatabaseHelper extends SQLiteOpenHelper {

    private String createPlaylistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT," +
            "streamType TEXT,streamId TEXT,streamIcon TEXT," +
            "containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT,userID TEXT )";

    Context context;


    public PlaylistDatabaseHelper(Context context) {
        // Version 3: moving from any earlier version runs onUpgrade, which drops and rebuilds both
        // tables, so saved playlists are not kept across the upgrade.
        super(context, "playlistdb.db", null, 3);
        this.context = context;


    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createCategoryTableSql);
        db.execSQL(createPlaylistTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS " + "playlistdata");
            db.execSQL("DROP TABLE IF EXISTS " + "PlayListCategory");
            onCreate(db);

        }    // Drop older table if existed




    }

    /**
     * Returns the playlists whose userID equals the stored user id, mapping playlist_catid (read
     * as a string) to the category id and playlistname to the name. Sort 2 orders names ascending,
     * 3 descending, and anything else puts the highest id first. Returns null on SQLiteException.
     */
    public ArrayList<VodCategory> getPlaylistCategories()
    {
        String query = "";
        String sortKey = SettingsPrefs.getPlaylistCatSort(context);
        int userId = SettingsPrefs.getUserID(context);
        ArrayList<VodCategory> vodCategories = new ArrayList<VodCategory>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        try

        {
            if(sortKey.equalsIgnoreCase("2")) {
                // userId is an int, so concatenation produces a bare number in the SQL, e.g. WHERE
                // userID=5.
                query = "SELECT * FROM " + "PlayListCategory" + " WHERE userID=" + userId + " ORDER BY " + "playlistname" + " ASC ";
            }
            else if(sortKey.equalsIgnoreCase("3")) {
                query = "SELECT * FROM " + "PlayListCategory" + " WHERE userID=" + userId + " ORDER BY " + "playlistname" + " DESC ";
            }
            else
            {
                query = "SELECT * FROM " + "PlayListCategory" + " WHERE userID="+userId+ " ORDER BY " + "playlist_catid" + " DESC ";
            }


            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {


                    VodCategory vodCategory = new VodCategory();

                    vodCategory.setCategoryId(cursor.getString(0));
                    vodCategory.setCategoryName(cursor.getString(1));
                    vodCategories.add(vodCategory);


                } while (cursor.moveToNext());


            }

            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();


            return vodCategories;
        }
        catch(SQLiteException se)
        {
            // The inTransaction check ends the transaction only if it is still open, so it is
            // never ended twice.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }


}
