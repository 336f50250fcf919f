/*
 * Stores favourite streams per user in the favouritesdb table, tagging each row with the user id
 * that SettingsPrefs returns at call time. addFavourite inserts, deleteByStreamId removes,
 * isFavourite tests membership and getFavourites lists rows in the order chosen by the saved sort
 * preference; every query filters on the current user id, so other users' rows stay out of view. A
 * schema version bump drops the table and all favourites.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDbHelper extends SQLiteOpenHelper {


    /**
     * getFavourites reads columns by position: name 1, streamtype 2, streamid 3, streamicon 4,
     * containerextension 5. Numbers put into the TEXT columns streamid and userid are stored as
     * text.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY,name TEXT,streamtype TEXT,streamid TEXT,streamicon TEXT,containerextension TEXT,userid TEXT )";
    /**
     * Holds the readable handle opened by isFavourite; the other methods use local handles.
     */
    SQLiteDatabase database;
    Context context;

    public FavouritesDbHelper(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }
    }


    /**
     * Deletes every row of the current user with this stream id and returns how many went.
     * addFavourite allows duplicates, so after adding stream 42 twice this returns 2; it returns 0
     * when nothing matched or a SQLiteException was caught.
     */
    public int deleteByStreamId(int id) {

        int c = 0;
        int uid = SettingsPrefs.getUserID(context);
        String sid = String.valueOf(id);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            c = db.delete("favouritesdb", "streamid=" + sid + " AND userid=" + uid, null);
            db.close();
        } catch (SQLiteException e) {
            c = 0;
        }
        return c;
    }

    /**
     * Returns the new row id, or -1 when the insert fails or throws. No existing row is checked,
     * so the same stream can be stored more than once.
     */
    public Long addFavourite(String name, String streamtype, int streamid, String streamicon, String containerextension) {
        long rec = -1;
        int uid = SettingsPrefs.getUserID(context);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            //Add record here,
            ContentValues cv = new ContentValues();

            cv.put("name", name);
            cv.put("streamtype", streamtype);
            cv.put("streamid", streamid);
            cv.put("streamicon", streamicon);
            cv.put("containerextension", containerextension);
            cv.put("userid", uid);

            rec = db.insert("favouritesdb", null, cv);

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

        return rec;
    }


    public ArrayList<StreamItem> getFavourites() {
        int uid = SettingsPrefs.getUserID(context);
        ArrayList<StreamItem> list = new ArrayList<StreamItem>();

        // Sort choice: "1" and any unrecognised value list newest first by id, "2" orders by name
        // ascending, "3" by name descending.
        String favsort = SettingsPrefs.getFavSort(context);

        // The read runs in a transaction; on a SQLiteException the catch closes the cursor, ends
        // the transaction and returns null instead of a list.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        String selectQuery;

        if (favsort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + uid + " ORDER BY  " + "id" + "  DESC ";
        } else if (favsort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + uid + " ORDER BY  " + "name" + "  ASC ";
        } else if (favsort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + uid + " ORDER BY  " + "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid=" + uid + " ORDER BY  " + "id" + "  DESC ";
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

                    // streamid is read back as text and parsed, so stored '42' becomes 42.
                    item.setStreamId(Integer.parseInt(cursor.getString(3)));
                    item.setStreamIcon(cursor.getString(4));
                    item.setContainerExtension(cursor.getString(5));

                    // Adding object to list
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            return list;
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

    //Check if an item is a favourite
    public Boolean isFavourite(int streamID) {


        ArrayList<StreamItem> favList = new ArrayList<StreamItem>();

        int uid = SettingsPrefs.getUserID(context);

        // LIMIT 1 caps the result at one row, so favList ends with zero or one items and the
        // method answers true only when the current user has this stream; a SQLiteException yields
        // false.
        String selectQuery = "SELECT  * FROM favouritesdb WHERE streamid=" + streamID + " AND userid=" + uid + " LIMIT 1";

        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    StreamItem item = new StreamItem();
                    item.setName(cursor.getString(1));

                    // Adding object to list
                    favList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();

            if (favList != null && favList.size() > 0) {
                return true;
            } else {
                return false;

            }
        } catch (SQLiteException e) {
            return false;
        }

    }
}
