/*
 * Stores favourite streams per user in the favouritesdb table, matched on stream id and on the
 * user id that SettingsPreferences returns for the stored context. addFavourite inserts a row,
 * deleteByStreamId removes matching rows, isFavourite checks whether one exists, and
 * getAllFavourites returns the current user's rows as StreamItem objects in the order chosen by
 * the favourites sort setting. Each method reads the user id when it is called, so changing the
 * user in settings changes which rows every later call sees.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDatabaseHelper extends SQLiteOpenHelper {

    Context context;
    /**
     * Holds the connection last opened by isFavourite; the other methods open local handles.
     */
    SQLiteDatabase database;

    //Create the favourites table if not exists
    private String createSql = "CREATE TABLE IF NOT EXISTS favouritesdb(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT " +
            ")";

    public FavouritesDatabaseHelper(Context context) {
        // Raising this version makes SQLiteOpenHelper run onUpgrade, which drops all saved
        // favourites.
        super(context, "favdatabase.db", null, 3);
        this.context = context;

    }

    public int deleteByStreamId(int streamid) {
        int UserId = SettingsPreferences.getUserId(context);
        String sId = String.valueOf(streamid);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every row for this stream and user, so duplicates added earlier are removed
            // together; the result is 0 when nothing matched.
            int rowsAffected = db.delete("favouritesdb", "streamid=" + sId + " AND userid=" + UserId, null);

            db.close();
            return rowsAffected;
        } catch (SQLiteException e) {

            // A failure is reported as 0, the same as no match.
            return 0;
        }
    }

    public Long addFavourite(String sName, String sStreamtype, int sId, String sStreamIcon, String sExtension) {

        // Stays -1 if opening the database fails; SQLiteDatabase.insert also returns -1 when the
        // row cannot be written.
        Long _id = Long.valueOf(-1);
        int UserId = SettingsPreferences.getUserId(context);
        try {
            // Create and/or open a database that will be used for reading and writing.
            SQLiteDatabase db = this.getWritableDatabase();

            db.beginTransaction();// It's used to add records into the database all together. It increases the performance.

            ContentValues values = new ContentValues();


            values.put("name", sName);
            values.put("streamtype", sStreamtype);
            values.put("streamid", sId);
            values.put("streamicon", sStreamIcon);
            values.put("containerextension", sExtension);
            values.put("userid", UserId);
            // No existing row is checked for, so adding the same stream twice stores two rows.
            _id = db.insert("favouritesdb", null, values);


            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {

            Log.w("msg", "exception");
        }
        return _id;
    }

    public ArrayList<StreamItem> getAllFavourites() {
        int UserId = SettingsPreferences.getUserId(context);
        ArrayList<StreamItem> itemList = new ArrayList<StreamItem>();
        String fav_sort = SettingsPreferences.getFavSort(context);

        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();
        String selectQuery = "";
        // Sort codes: "1" and any unrecognised value give newest first by id, "2" gives name
        // ascending and "3" name descending, so "4" behaves like "1". The name sorts use SQLite's
        // default case-sensitive collation, so "Zed" comes before "apple".
        if (fav_sort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "id" + "  DESC ";
        } else if (fav_sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "name" + "  ASC ";
        } else if (fav_sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "id" + "  DESC ";
        }


        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    StreamItem item = new StreamItem();
                    item.setName(cursor.getString(1));
                    item.setStreamType(cursor.getString(2));
                    // streamid is stored as text and parsed back to an int; index 0 (id) and index
                    // 6 (userid) are not read.
                    item.setStreamId(Integer.parseInt(cursor.getString(3)));
                    item.setStreamIcon(cursor.getString(4));
                    item.setContainerExtension(cursor.getString(5));
                    itemList.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            // A user with no favourites gets an empty list; null is returned only on a query
            // error.
            return itemList;

        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    public Boolean isFavourite(int streamid) {
        String UserId = String.valueOf(SettingsPreferences.getUserId(context));
        String SId = String.valueOf(streamid);
        ArrayList<StreamItem> itemList = new ArrayList<StreamItem>();
        // Select the first matching row

        String selectQuery = "SELECT  * FROM favouritesdb WHERE streamid=" + SId + " AND userid=" + UserId + " LIMIT 1";
        // LIMIT 1 caps the result at one row, and finding any row is all that decides the answer.
        try {

            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    StreamItem item = new StreamItem();
                    item.setName(cursor.getString(1));
                    itemList.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
            if (itemList != null && itemList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {

            // A database error is reported as not a favourite.
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With version 3 this always holds on upgrade, discarding every stored favourite.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }
    }
}
