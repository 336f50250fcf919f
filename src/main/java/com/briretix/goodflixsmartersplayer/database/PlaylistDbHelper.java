/*
 * Reads playlist categories for the current user from their own SQLite file, which holds a
 * category table and a per-item data table. The user id and the category sort choice both come
 * from AppSettingsStore, so results change with whoever is signed in. Any schema version change
 * drops both tables and recreates them empty.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.briretix.goodflixsmartersplayer.e.Category;

import java.util.ArrayList;

public class PlaylistDbHelper extends SQLiteOpenHelper {
    Context context;

    private String playlistCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    private String playlistDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,containerExtension TEXT,"
            + "playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    public PlaylistDbHelper(Context context) {
        super(context, "playlistdb.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(playlistCategoryTableSql);
        db.execSQL(playlistDataTableSql);
    }

    /**
     * The version is fixed at 3, so every upgrade passes the newVersion > 1 test and existing
     * playlists are discarded rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }

    /**
     * Returns the user's categories with id and name taken from columns 0 and 1, or null if the
     * query throws, so callers must tell null (error) apart from an empty list (no categories).
     */
    public ArrayList<Category> getCategories() {
        ArrayList<Category> arrayList = new ArrayList();
        String playlistCatSortType = AppSettingsStore.getPlaylistCatSort(context);
        int user_id = AppSettingsStore.getUserId(context);

        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        sqLiteDatabase.beginTransaction();

        String selectQuery;
        // Sort setting "2" orders by name A to Z, "3" by name Z to A, and anything else by
        // playlist_catid descending, which lists the most recently created categories first.
        if (playlistCatSortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " ASC ";
        } else if (playlistCatSortType.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlistname" + " DESC ";
        } else {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + user_id + " ORDER BY " + "playlist_catid" + " DESC ";
        }

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    arrayList.add(category);

                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } catch (SQLiteException e) {
            // The transaction is opened before the try, so it is closed here only when the failure
            // left it open.
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            arrayList = null;
        }
        return arrayList;
    }
}
