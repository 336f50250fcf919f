/*
 * Keeps per-user favourite streams in the SQLite table favouritesdb. Every query and write scopes
 * rows by the user id read from AppPrefs at call time, so switching users changes which favourites
 * are seen without touching stored rows. addFavourite and removeFavourite write rows, isFavourite
 * checks one stream, and getFavourites lists them in the order chosen by the favourites sort
 * preference. getFavourites relies on the column positions in createTableSql.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.StreamItem;

import java.util.ArrayList;

public class FavouritesDatabaseHelper extends SQLiteOpenHelper {
    Context context;
    /**
     * Holds the readable database last opened by isFavourite; no other method here uses it.
     */
    SQLiteDatabase database;
    /**
     * Column positions: id 0, name 1, streamtype 2, streamid 3, streamicon 4, containerextension
     * 5, userid 6; getFavourites reads positions 1 to 5 by these indexes.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT )";

    public FavouritesDatabaseHelper(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    /**
     * Deletes every row for this stream id and the current user and returns how many were removed;
     * 0 means no match or a caught SQLiteException. Example: stream 42 and user 7 build the clause
     * streamid=42 AND userid=7.
     */
    public int removeFavourite(int streamId) {

        int userId = AppPrefs.getUserId(context);
        String streamIdStr = String.valueOf(streamId);
        try {
            SQLiteDatabase sql = this.getWritableDatabase();
            int row_removed = sql.delete("favouritesdb", "streamid" + "="
                    + streamIdStr + " AND userid=" + userId, null);
            sql.close();
            return row_removed;
        } catch (SQLiteException e) {
            return 0;
        }

    }

    /**
     * Inserts one favourite for the current user and returns the new row id, or -1 when the insert
     * fails or an SQLiteException is caught. Nothing here checks for an existing row, so adding
     * the same stream twice stores two rows.
     */
    public Long addFavourite(String name, String streamType, int streamId, String streamIcon, String containerExtension) {
        Long id = -1L;
        int userId = AppPrefs.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase(); // helper is object extends SQLiteOpenHelper
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamtype", streamType);
            values.put("streamid", streamId);
            values.put("streamicon", streamIcon);
            values.put("containerextension", containerExtension);
            values.put("userid", userId);
            id = db.insert("favouritesdb", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
        return id;
    }

    public ArrayList<StreamItem> getFavourites() {
        int userId = AppPrefs.getUserId(context);
        ArrayList<StreamItem> arrayListQuery = new ArrayList<StreamItem>();
        String selectQuery;
        String cursort = AppPrefs.getFavSort(context);
        // "2" sorts by name A-Z, "3" by name Z-A, anything else newest first
        if (cursort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " ORDER BY  " + "id" + "  DESC ";
        } else if (cursort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " ORDER BY  " + "name" + "  ASC ";
        } else if (cursort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " ORDER BY  " + "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " ORDER BY  " + "id" + "  DESC ";
        }

        // An empty result yields an empty list, while an SQLiteException closes the cursor, ends
        // the open transaction and returns null.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Cursor c = null;
        try {

            c = db.rawQuery(selectQuery, null);


            if (c.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    stream.setName(c.getString(1));
                    stream.setStreamType(c.getString(2));
                    // streamid comes back as text because of the column's TEXT type, so it is
                    // parsed to int; an int stored as 42 reads back as "42" and parses to 42.
                    stream.setStreamId(Integer.parseInt(c.getString(3)));
                    stream.setStreamIcon(c.getString(4));
                    stream.setContainerExtension(c.getString(5));

                    arrayListQuery.add(stream);
                } while (c.moveToNext());
            }
            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();

            return arrayListQuery;

        } catch (SQLiteException e) {
            if (c != null) {
                c.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }


    }


    /**
     * Returns true when at least one row matches this stream and the current user, with LIMIT 1
     * stopping after the first; an SQLiteException counts as not a favourite.
     */
    public Boolean isFavourite(int streamId) {
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String selectQuery = "SELECT  * FROM favouritesdb WHERE streamid=" + streamId + " AND userid=" + AppPrefs.getUserId(context) + " LIMIT 1";
        try {


            database = this.getReadableDatabase();


            Cursor c = database.rawQuery(selectQuery, null);

            if (c.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    stream.setName(c.getString(1));
                    streamItems.add(stream);
                } while (c.moveToNext());
            }

            c.close();
            if (streamItems != null && streamItems.size() > 0) {
                return true;
            } else return false;


        } catch (SQLiteException e) {
            return false;
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * IF NOT EXISTS in createTableSql makes this a no-op on an existing table, so columns added to
     * the schema would not reach upgraded databases.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade beyond version 1 keeps every user's favourites.
        if (newVersion > 1) {
            onCreate(db);
        }
    }


}
