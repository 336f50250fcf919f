/*
 * Stores playlists in two tables: PlayListCategory holds each user's playlist names, and
 * playlistdata holds stream rows linked to a playlist by playlist_catid. getPlaylistCategories
 * lists the current user's playlists. It reads the user id and sort order from UserPreferences
 * through the stored Context and maps each row to a Category. Unlike the movie cache, it leaves
 * the database open after reading.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;

import java.util.ArrayList;

public class PlaylistDatabase extends SQLiteOpenHelper {

    Context context;

    public PlaylistDatabase(Context context) {
        // Version 3: any upgrade runs onUpgrade, which drops both tables and every playlist in
        // them.
        super(context, "playlistdb.db", null,
                3);
        this.context = context;
    }


    /**
     * Data rows refer to their playlist through playlist_catid and to their owner through userID,
     * both declared TEXT here, while PlayListCategory declares playlist_catid as INTEGER PRIMARY
     * KEY.
     */
    private String playlistDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata" +
            "(id INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,"
            + "streamIcon TEXT,containerExtension TEXT,playlistname TEXT,playlist_catid TEXT,"
            + "userID TEXT )";

    private String playlistCategoryTableSql="CREATE TABLE IF NOT EXISTS PlayListCategory" +
            "(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";


    /**
     * Sort preference "2" orders by playlist name A to Z, "3" by Z to A, and any other value by
     * playlist_catid descending, highest id first. Returns an empty list when the user has no
     * playlists and null on a SQLiteException; other exceptions reach the caller.
     */
    public ArrayList<Category> getPlaylistCategories() {
        ArrayList<Category> Category = new ArrayList<>();
        String sort=UserPreferences.getPlaylistCatSort(context);
        int userId = UserPreferences.getUserId(context);
        String selectQuery="";
        if(sort.equalsIgnoreCase("2"))
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY playlistname ASC ";
        else if(sort.equalsIgnoreCase("3"))
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY playlistname DESC ";
        else
        selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + userId + " ORDER BY playlist_catid DESC ";


        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    com.belvirio.streambondmyrootsmartersplayer.model.Category category=new Category();
                    // Column 0 is playlist_catid, read as text, and column 1 is playlistname; they
                    // become the category id and display name.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    Category.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

        } catch (SQLiteException ex) {
            // Ending the transaction without setTransactionSuccessful rolls it back; the check
            // skips the call when no transaction is active.
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }

        return Category;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(playlistCategoryTableSql);
        sqLiteDatabase.execSQL(playlistDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With version 3, every upgrade passes this check, so playlists stored under version 1 or
        // 2 are discarded.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }
}
