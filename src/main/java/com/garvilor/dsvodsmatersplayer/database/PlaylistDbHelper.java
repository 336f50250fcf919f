/*
 * Opens the SQLite file playlistdb.db, version 3, which holds playlist categories and their
 * entries in two tables, and reads back the current user's categories. getCategories takes the
 * user id and the sort choice from AppPreferences through the stored context, picks one of three
 * ordered queries and maps each row to a CategoryInfo.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;

import java.util.ArrayList;

public class PlaylistDbHelper extends SQLiteOpenHelper {
    Context context;

    public PlaylistDbHelper(Context context) {
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }

    /**
     * playlist_catid is INTEGER PRIMARY KEY, so SQLite fills it from the row id when an insert
     * leaves it out, and sorting it descending lists the newest categories first.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(" +
            "playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userID TEXT" +
            " )";

    private String dataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamType TEXT," +
            "streamId TEXT," +
            "streamIcon TEXT," +
            "containerExtension TEXT," +

            "playlistname TEXT," +
            "playlist_catid TEXT," +
            "userID TEXT" +
            " )";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so onUpgrade can call this again without touching
        // existing tables or rows.
        db.execSQL(categoryTableSql);
        db.execSQL(dataTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade to version 2 or later keeps both tables and the saved playlists.
        if (newVersion > 1) {
            // Creates only the tables that are missing.
            onCreate(db);
        }

    }

    public ArrayList<CategoryInfo> getCategories() {
        ArrayList<CategoryInfo> infoArrayList = new ArrayList<>();
        String sortBy = AppPreferences.getPlaylistCatSort(context);
        int uid = AppPreferences.getUserID(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        // "2" sorts by name ascending, "3" by name descending, anything else newest first
        String TypeQuery;
        if (sortBy.equalsIgnoreCase("2")) {
            // uid is concatenated as a bare number; because userID has TEXT affinity, SQLite
            // converts it to text before comparing, so a stored '7' matches 7.
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlistname" + " ASC ";
        } else if (sortBy.equalsIgnoreCase("3")) {
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            TypeQuery = "SELECT * FROM PlayListCategory WHERE userID=" + uid + " ORDER BY " + "playlist_catid" + " DESC ";
        }
        try {
            Cursor cursor = db.rawQuery(TypeQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    CategoryInfo info = new CategoryInfo();
                    // With SELECT * the indexes follow the CREATE order: 0 is playlist_catid and 1
                    // is playlistname.
                    info.setCategoryId(cursor.getString(0));
                    info.setCategoryName(cursor.getString(1));
                    infoArrayList.add(info);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // Callers get null on a query error but an empty list when the user has no categories,
            // so both cases need handling.
            return null;
        }

        return infoArrayList;
    }

}
