/*
 * Holds user playlists in playlistdb.db: PlayListCategory names each playlist per user, and
 * playlistdata holds playlist streams in columns for playlist_catid and userID.
 * getPlaylistCategories reads the current user id and sort option from AppPrefs, builds the query,
 * and maps each row to a LiveCategory, with the id in categoryId and the playlist name in
 * categoryName.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;

import java.util.ArrayList;

public class PlaylistDatabaseHelper extends SQLiteOpenHelper {

    Context context;
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    private String createPlaylistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    public PlaylistDatabaseHelper(Context context) {
        // With version 3, any older file triggers onUpgrade, which drops both tables, so every
        // saved playlist is lost on upgrade.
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
        // Drop older table if existed
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }

    }

    public ArrayList<LiveCategory> getPlaylistCategories() {
        String selectQuery = "";
        ArrayList<LiveCategory> liveCategories = new ArrayList<LiveCategory>();
        String user_order_option=AppPrefs.getPlaylistCatSort(context);
        int user_id=AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            if(user_order_option.equalsIgnoreCase("2")){
                // userID is a TEXT column, so SQLite applies text affinity to the integer literal;
                // for example, user 7 matches a stored '7'.
                selectQuery = "SELECT * FROM " +"PlayListCategory"+" " +"WHERE userID="+user_id+" " +"ORDER BY " +"playlistname"+" ASC ";
            }else if(user_order_option.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM " +"PlayListCategory"+" " +"WHERE userID="+user_id+" " +"ORDER BY " +"playlistname"+" DESC ";
            }else {
                // Any other option, including "1", lists playlists by playlist_catid descending.
                // SQLite normally assigns this rowid alias in rising order, so the newest
                // playlists come first.
                selectQuery = "SELECT * FROM " +"PlayListCategory"+" " +"WHERE userID="+user_id+" " +"ORDER BY " +"playlist_catid"+" DESC ";
            }



            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    LiveCategory category = new LiveCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));

                    liveCategories.add(category);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException sqle) {
            // beginTransaction ran before the try, so the check matters only when the failure came
            // from endTransaction itself, and it avoids ending the transaction twice. The database
            // is left open and null is returned.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return liveCategories;
    }


}
