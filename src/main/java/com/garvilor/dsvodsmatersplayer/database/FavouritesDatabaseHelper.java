/*
 * Keeps per-user favourites in SQLite table favouritesdb inside favdatabase.db. Every read, insert
 * and delete is limited to the user id from AppPreferences.getUserID, so one install can hold
 * separate favourites for several users. getFavourites orders rows by the favourite sort code from
 * AppPreferences, the same code the sort dialog saves. isFavourite answers by looking for a
 * matching row.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Only isFavourite assigns this field; the other methods use a local database reference.
     */
    SQLiteDatabase database;
    /**
     * Column positions matter: getFavourites reads name at 1, streamtype at 2, streamid at 3,
     * streamicon at 4 and containerextension at 5, with userid last.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb" +
            "(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT " +
            ")";
    Context context;

    public FavouritesDatabaseHelper(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps the table and the users' favourites; it is only created if missing.
        if (newVersion > 1) {
            onCreate(db);
        }
    }

    /**
     * Deletes the current user's rows whose streamid equals data and returns how many were
     * removed, or 0 on an SQLite error. For example, data 42 with user 7 builds the clause
     * streamid=42 AND userid=7.
     */
    public int deleteFavourite(int data) {
        int id = AppPreferences.getUserID(context);
        String userid = String.valueOf(data);
        int ret = 0;
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            ret = database.delete("favouritesdb", "streamid=" + userid + " AND userid=" + id, null);
            database.close();
        } catch (SQLiteException e) {
            return 0;
        }
        return ret;
    }

    /**
     * Inserts one favourite for the current user and returns the new row id, or -1 if the insert
     * fails or an SQLite error is caught. The schema does not reject a repeated stream id, so a
     * caller can check isFavourite before adding.
     */
    public Long addFavourite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Long rowId = -1L;
        int userId = AppPreferences.getUserID(context);
        try {

            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamtype", streamType);
            values.put("streamid", streamId);
            values.put("streamicon", streamIcon);
            values.put("containerextension", containerExtension);
            values.put("userid", userId);
            rowId = database.insert("favouritesdb", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
        return rowId;
    }

    /**
     * Returns the current user's favourites, an empty list when there are none, or null on an
     * SQLite error; the transaction is ended on both paths.
     */
    public ArrayList<StreamItem> getFavourites() {
        int id = AppPreferences.getUserID(context);
        ArrayList<StreamItem> array = new ArrayList<>();
        StreamItem recentItem;
        String sortData = AppPreferences.getFavSort(context);

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String selectQuery;
        // Code "1" sorts newest first by id, "2" sorts name A to Z and "3" sorts name Z to A; any
        // other value also sorts newest first, matching the dialog's default button.
        if (sortData.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + id + " ORDER BY  " + "id" + "  DESC ";
        } else if (sortData.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + id + " ORDER BY  " + "name" + "  ASC ";
        } else if (sortData.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + id + " ORDER BY  " + "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + id + " ORDER BY  " + "id" + "  DESC ";
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    recentItem = new StreamItem();
                    recentItem.setName(cursor.getString(1));
                    recentItem.setStreamType(cursor.getString(2));
                    // streamid is stored as text, so it is parsed back to an int; values written
                    // by addFavourite come from an int and parse cleanly.
                    recentItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                    recentItem.setStreamIcon(cursor.getString(4));
                    recentItem.setContainerExtension(cursor.getString(5));

                    array.add(recentItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return array;
    }

    /**
     * Returns true when a row matches both the stream id and the current user, with LIMIT 1
     * stopping at the first match. An SQLite error returns false, so a failed lookup reads as not
     * a favourite.
     */
    public Boolean isFavourite(int streamId) {
        ArrayList<StreamItem> array = new ArrayList<>();
        StreamItem recentItem;

        int id = AppPreferences.getUserID(context);
        String selectQuery = "SELECT  * FROM favouritesdb WHERE streamid=" + streamId + " AND userid=" + id + " LIMIT 1";
        try {

            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    recentItem = new StreamItem();
                    recentItem.setName((cursor.getString(1)));
                    array.add(recentItem);
                } while (cursor.moveToNext());
            }
            cursor.close();

            if (array != null && array.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (SQLiteException e) {
            return false;
        }
    }


}
