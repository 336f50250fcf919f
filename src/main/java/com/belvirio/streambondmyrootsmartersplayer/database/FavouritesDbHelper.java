/*
 * Stores favourite live streams in SQLite, reading the user id from UserPreferences at the moment
 * of each call. addFavourite inserts a row, removeByStreamId deletes matching rows, isFavourite
 * checks whether at least one exists, and getAll lists rows in the order chosen by the favourites
 * sort preference. Every query filters on the current user id, so changing the stored user changes
 * which favourites the methods see. Column positions read in getAll depend on the order in
 * createSql.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;

/**
 * Favourite live streams, scoped per user through the userid column that UserPreferences supplies on
 * every read and write.
 */
public class FavouritesDbHelper extends SQLiteOpenHelper {

    private String createSql = "CREATE TABLE IF NOT EXISTS favouritesdb(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT )";
    /**
     * Only isFavourite assigns this field; the other methods open their own local database
     * reference.
     */
    SQLiteDatabase db;
    Context context;

    public FavouritesDbHelper(Context context) {
        // At version 3, a database file from an earlier version goes through onUpgrade and loses
        // its favourites.
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }


    /**
     * Deletes every row for this stream and the current user, so a stream added twice is removed
     * in one call. For stream 42 and user 7 the clause becomes streamid=42 AND userid=7. Returns
     * the number of rows deleted, or 0 when an SQLiteException is caught.
     */
    public int removeByStreamId(int streamId) {
        int affected = 0;
        int userId = UserPreferences.getUserId(context);
        // userIdInString holds the stream id; it is the value compared against streamid below.
        String userIdInString = String.valueOf(streamId);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            affected = db.delete("favouritesdb",
                    "streamid=" + userIdInString + " AND userid=" + userId, null);
            db.close();
            return affected;
        } catch (SQLiteException ex) {
            return affected;
        }
    }

    /**
     * Inserts without checking for an existing row, so repeated calls create duplicates, which
     * isFavourite still reports as a single favourite. Returns the new row id, or -1 when the
     * insert fails or an SQLiteException is caught.
     */
    public Long addFavourite(String name, String streamType, int streamId,
                             String streamIcon, String containerExtenstion) {
        Long entryID = -1L;
        int userId = UserPreferences.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();

            values.put("name", name);
            values.put("streamtype", streamType);
            values.put("streamid", streamId);
            values.put("streamicon", streamIcon);
            values.put("containerextension", containerExtenstion);
            values.put("userid", userId);
            entryID = db.insert("favouritesdb", null, values);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return entryID;
        } catch (SQLiteException ex) {

            Log.w("msg","exception");
        }
        return entryID;
    }

    /**
     * Sort preference "2" orders by name ascending and "3" by name descending. "1" and any other
     * value order by id descending, which puts the highest id first. Returns an empty list when
     * the user has no favourites, and null on an SQLiteException.
     */
    public ArrayList<LiveStream> getAll() {

        int userId = UserPreferences.getUserId(context);
        ArrayList<LiveStream> data = new ArrayList<LiveStream>();
        String sortOrder = UserPreferences.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        String selectQuery = "";
        if (sortOrder.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " " +
                    "ORDER BY  " + "id" + "  DESC ";
        } else if (sortOrder.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " " +
                    "ORDER BY  " + "name" + "  ASC ";
        } else if (sortOrder.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " " +
                    "ORDER BY  " + "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + userId + " " +
                    "ORDER BY  " + "id" + "  DESC ";
        }

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    LiveStream like = new LiveStream();
                    like.setName(cursor.getString(1));
                    like.setStreamType(cursor.getString(2));
                    // streamid is a TEXT column, so the stored text is parsed back into an Integer
                    // for the model.
                    like.setStreamId(Integer.valueOf(cursor.getString(3)));
                    like.setStreamIcon(cursor.getString(4));
                    like.setContainerExtension(cursor.getString(5));
                    data.add(like);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();

            return data;
        } catch (SQLiteException ex) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }


    /**
     * LIMIT 1 caps the result at one row, so the list holds zero or one entry and only its size
     * decides the answer. Any SQLiteException is reported as not a favourite.
     */
    public Boolean isFavourite(int streamId) {

        ArrayList<LiveStream> data = new ArrayList<LiveStream>();
        int userId = UserPreferences.getUserId(context);
        String selectQuery = "SELECT  * FROM favouritesdb WHERE " +
                "streamid=" + streamId + " AND userid=" + userId + " LIMIT 1";

        try {
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    LiveStream like = new LiveStream();
                    like.setName(cursor.getString(1));
                    data.add(like);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (data != null && data.size() > 0) {
                return true;
            }

            return false;
        } catch (SQLiteException ex) {

            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int version) {
        // The constructor passes version 3, so this condition holds on every upgrade, and the
        // table is always rebuilt empty.
        if (version > 1) {

            String selectQuery = "DROP TABLE IF EXISTS " + "favouritesdb";
            db.execSQL(selectQuery);
            onCreate(db);
        }
    }
}
