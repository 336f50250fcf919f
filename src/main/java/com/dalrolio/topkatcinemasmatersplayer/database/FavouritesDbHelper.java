/*
 * Stores each user's favourite streams in an SQLite table and handles add, delete, list and
 * membership checks on it. Every query and write filters on the user id that AppSettings.getUserId
 * returns for the stored context, so several users share one table without seeing each other's
 * rows. The add and delete methods open the database, run one statement and close it, while getAll
 * and isFavourite leave the connection open. Database errors are caught and never reach the
 * caller, who gets 0, -1, null or false instead.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDbHelper extends SQLiteOpenHelper {
    /**
     * getAll reads columns by position in this order: 0 id, 1 name, 2 streamtype, 3 streamid, 4
     * streamicon, 5 containerextension, 6 userid. Adding or reordering columns shifts those
     * indexes.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb" +
            "(id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT )";
    /**
     * Used on each call to read the current user id and the favourites sort setting.
     */
    Context context;

    public FavouritesDbHelper(Context context) {
        // Version 3; an upgrade from any older version keeps every user's favourites.
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    /**
     * Returns how many rows matched both the stream id and the user. A result of 0 means either
     * nothing matched or the delete threw. Duplicate rows for the pair are all removed.
     */
    public int deleteByStreamId(int streamId) {
        int UserId = AppSettings.getUserId(context);
        String strStreamId = String.valueOf(streamId);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int reCount = db.delete("favouritesdb", "streamid=" + strStreamId + " AND userid=" + UserId, null);
            db.close();
            return reCount;
        } catch (SQLiteException e) {
            return 0;
        }
    }

    // Adding new Item
    public Long addFavourite(String name, String streamType, int streamId, String streamImage, String containerExtension) {
        // Stays -1 if an SQLiteException is thrown. Otherwise it holds the new row id, or -1 if
        // insert itself reports a failure.
        Long result = -1L;
        int UserId = AppSettings.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues items = new ContentValues();
            items.put("name", name);
            items.put("streamtype", streamType);
            // The int goes into a TEXT column, so SQLite stores it as text, for example 42 as
            // '42'. getAll parses it back with Integer.parseInt.
            items.put("streamid", streamId);
            items.put("streamicon", streamImage);
            items.put("containerextension", containerExtension);
            items.put("userid", UserId);
            // Neither column is unique, so adding the same stream twice for one user stores two
            // rows.
            result = db.insert("favouritesdb", null, items);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
        return result;
    }

    /**
     * Reads the current user's favourites in the chosen sort order,
     * or returns null on a database error.
     */
    public ArrayList<StreamItem> getAll() {
        int UserId = AppSettings.getUserId(context);
        ArrayList<StreamItem> list = new ArrayList<StreamItem>();
        // Setting "2" orders by name A to Z and "3" by name Z to A. "1" and any other value order
        // by id, highest first. For user 5 with "2", the query is SELECT * FROM favouritesdb WHERE
        // userid=5 ORDER BY name ASC.
        String favSort = AppSettings.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String selectQuery;
        Cursor c = null;
        try {
            // ORDER BY GIVES YOU ORDER IN WHICH WAY YOU WANT TO SHOW VALUES In MYSQLITE

            if (favSort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "id" + "  DESC ";
            } else if (favSort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "name" + "  ASC ";
            } else if (favSort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "name" + "  DESC ";
            } else {
                selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + UserId + " ORDER BY  " + "id" + "  DESC ";

            }

            c = db.rawQuery(selectQuery, null);
            if (c.moveToFirst()) {
                do {
                    StreamItem streamItem = new StreamItem();
                    streamItem.setName(c.getString(1));
                    streamItem.setStreamType(c.getString(2));//stream type
                    streamItem.setStreamId(Integer.parseInt(c.getString(3)));//stream id
                    streamItem.setStreamIcon(c.getString(4));//image
                    streamItem.setContainerExtension(c.getString(5));
                    list.add(streamItem);
                } while (c.moveToNext());
            }

            c.close();
            // The transaction is marked successful only after every row is read and the cursor is
            // closed. On an SQLiteException the catch ends it unmarked and returns null rather
            // than a partial list.
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException e) {
            if (c != null) {
                c.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
        return list;
    }

    /**
     * Checks whether the stream is in the current user's favourites.
     */
    public Boolean isFavourite(int idTocheck) {


        ArrayList<StreamItem> flagList = new ArrayList<StreamItem>();
        // LIMIT 1 means the loop adds at most one item, so the answer only says whether any
        // matching row exists.
        String q = "SELECT  * FROM favouritesdb WHERE streamid=" + idTocheck + " AND userid=" + AppSettings.getUserId(context) + " LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor c = database.rawQuery(q, null);
            if (c.moveToFirst()) {
                do {
                    StreamItem l = new StreamItem();
                    l.setName(c.getString(1));
                    // add to list
                    flagList.add(l);
                } while (c.moveToNext());
            }
            c.close();
            if (flagList != null && flagList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    // Creates the table on upgrade if it is missing, keeping its rows
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onUpgrade is not called for a fresh database, so newVersion is at least 2 here and this
        // check always holds.
        if (newVersion > 1) {
            onCreate(db);
        }
    }

    /**
     * Set by isFavourite to the readable database it queries; the other methods use local
     * variables instead.
     */
    SQLiteDatabase database;


}
