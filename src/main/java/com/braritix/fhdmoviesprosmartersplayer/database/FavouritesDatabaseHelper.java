/*
 * SQLite store of per-user favourites in favdatabase.db. Each favourite row holds a stream's name,
 * type, id, icon and container extension plus the user id. Every method reads the current user id
 * from AppPreferences, so rows saved under one user id are not found, listed or deleted under
 * another. getFavourites orders its list by the sort code that the sort dialog saves. isFavourite
 * and deleteFavourite match on stream id together with the user id.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

public class FavouritesDatabaseHelper extends SQLiteOpenHelper {
    Context context;
    SQLiteDatabase database;
    /**
     * Column positions 0 to 6 are id, name, streamtype, streamid, streamicon, containerextension
     * and userid. getFavourites reads positions 1 to 5 and depends on this order.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY,name TEXT,streamtype TEXT,streamid TEXT,streamicon TEXT,containerextension TEXT,userid TEXT )";

    public FavouritesDatabaseHelper(Context context) {
        // Schema version 3; when an installed database reports a lower version, onUpgrade runs
        // before the first use.
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    //Deletes a favourite
    public int deleteFavourite(int streamId) {
        // Builds the WHERE clause from the numeric stream id and user id. It returns the number of
        // rows removed: 0 when nothing matched or when a SQLiteException occurred, and more than 1
        // if the same stream was saved twice for this user.
        int userId = AppPreferences.getUserId(context);
        String streamID = String.valueOf(streamId);
        int status = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            status = db.delete("favouritesdb", "streamid=" + streamID + " AND userid=" + userId, null);
            db.close();
        } catch (SQLiteException exp) {

        }
        return status;
    }

    //Adds a new favourite to the database
    public Long addFavourite(String name, String streamtype, int streamid, String streamicon, String containerextension) {
        // Stores the current user id with the row and does not check whether the stream is already
        // saved, so adding twice creates two rows. It returns the new row id, or -1 when the
        // insert fails or a SQLiteException is thrown.
        int userId = AppPreferences.getUserId(context);
        Long status = -1L;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamtype", streamtype);
            values.put("streamid", streamid);
            values.put("streamicon", streamicon);
            values.put("containerextension", containerextension);
            values.put("userid", userId);
            status = db.insert("favouritesdb", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException exp) {
            Log.w("msg", "exception");
        }
        return status;
    }

    //Used to get all the favourites from database
    public ArrayList<MovieItem> getFavourites() {
        // Lists only the current user's favourites, ordered by the sort code stored in
        // AppPreferences. It returns an empty list when the user has none, and null on a
        // SQLiteException.
        int userId = AppPreferences.getUserId(context);
        ArrayList<MovieItem> favourites = new ArrayList<>();
        String sharedSort = AppPreferences.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            String query = null;
            // Code "2" sorts by name A to Z and "3" by name Z to A. Code "1", and any other value
            // including "0", sorts newest first by descending id, because id grows with each
            // insert.
            if (sharedSort.equalsIgnoreCase("1")) {
                query = "SELECT * FROM favouritesdb WHERE userid=" + userId
                        + " ORDER BY  id  DESC ";
            } else if (sharedSort.equalsIgnoreCase("2")) {
                query = "SELECT * FROM favouritesdb WHERE userid=" + userId
                        + " ORDER BY  name  ASC ";

            } else if (sharedSort.equalsIgnoreCase("3")) {
                query = "SELECT * FROM favouritesdb WHERE userid=" + userId
                        + " ORDER BY  name  DESC ";

            } else {
                query = "SELECT * FROM favouritesdb WHERE userid=" + userId
                        + " ORDER BY  id  DESC ";

            }
            cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    MovieItem fav = new MovieItem();
                    fav.setName(cursor.getString(1));
                    fav.setStreamType(cursor.getString(2));
                    // streamid is stored as TEXT, so it is parsed back to an int here.
                    fav.setStreamId(Integer.parseInt(cursor.getString(3)));
                    fav.setStreamIcon(cursor.getString(4));
                    fav.setContainerExtension(cursor.getString(5));
                    favourites.add(fav);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException exp) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            favourites = null;
        }
        return favourites;
    }

    //Checks the status of a favourite in the database
    public Boolean isFavourite(int streamid) {
        // LIMIT 1 means at most one row comes back, so the list is either empty or holds one
        // entry. The result is true only when the current user has a row for this stream id, and
        // false on a SQLiteException.
        ArrayList<MovieItem> favourites = new ArrayList<>();
        String query = "SELECT  * FROM favouritesdb WHERE streamid=" + streamid + " AND userid=" + AppPreferences.getUserId(context) + " LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    MovieItem fav = new MovieItem();
                    fav.setName(cursor.getString(1));
                    favourites.add(fav);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (SQLiteException exp) {
            return false;
        }
        if (favourites != null && favourites.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With the version set to 3, every upgrade drops favouritesdb and recreates it empty,
        // which deletes the favourites of every user.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS " + "favouritesdb");
            onCreate(db);
        }
    }
}
