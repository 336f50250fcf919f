/*
 * Stores favourite streams for each user in the favouritesdb table of favdatabase.db. Each method
 * reads AppPrefs.getUserID again when it is called. addFavourite tags the new row with that value,
 * and removeByStreamId, getFavourites and isFavourite filter on it, so a different user id sees a
 * different set of rows. getFavourites maps rows to StreamItem by column position and orders them
 * by the mode AppPrefs.getFavSort returns. isFavourite only checks whether a matching row exists.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDatabase extends SQLiteOpenHelper {
    Context context;
    /**
     * This is assigned only in isFavourite and holds the connection that call last opened.
     */
    SQLiteDatabase readableDb;

    /**
     * streamid and userid have TEXT affinity. Ints written to them are stored as text, and the
     * unquoted numbers in the WHERE clauses are turned into text before comparing, so 42 matches
     * '42'.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY," +
            "name TEXT,streamtype TEXT,streamid TEXT,streamicon TEXT,containerextension TEXT,userid TEXT )";

    public FavouritesDatabase(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context=context;
    }


    public int removeByStreamId(int streamId) {
         int  userId= AppPrefs.getUserID(context);
        String streams=String.valueOf(streamId);
        int count=-1;
        try{
            SQLiteDatabase database = this.getWritableDatabase();
            // delete returns the number of rows it removed. That is 0 if the stream was not a
            // favourite for this user, and can be above 1 if the same stream was added more than
            // once.
            count = database.delete("favouritesdb", "streamid" + "=" + streams+ " AND "+"userid" + "=" +userId, null);
            database.close();
        }
        catch(SQLiteException ex)
        {
            // On failure the result is 0, the same as "nothing deleted"; every path either
            // overwrites count or sets it to 0, so -1 never comes back.
            count=0;
        }
        return count;

    }

    /**
     * No duplicate check is made, so adding the same stream twice gives two rows. The result is
     * the new row id, or -1 when the insert fails or an SQLiteException is caught.
     */
    public Long addFavourite(String name,String streamtype,int streamid,String streamicon,String containerextension) {
        Long rowId=-1L;
        int  userId= AppPrefs.getUserID(context);
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamtype", streamtype);
            values.put("streamid", streamid);
            values.put("streamicon", streamicon);
            values.put("containerextension", containerextension);
            values.put("userid", userId);
            rowId = database.insert("favouritesdb", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        }
        catch(SQLiteException ex)
        {
            // Failures are only logged, and the method returns -1.
            Log.w("msg","exception");
        }
        return rowId;
    }


    /**
     * Lists the current user's favourites in the order chosen by AppPrefs.getFavSort. Returns
     * an empty list when there are none, and null on an SQLiteException.
     */
    public ArrayList<StreamItem> getFavourites() {
        int  userId= AppPrefs.getUserID(context);
        ArrayList<StreamItem> favorites=new ArrayList<StreamItem>();
        // The sort mode comes back as a string and is matched against "1" to "3" with
        // equalsIgnoreCase.
        String sortby=AppPrefs.getFavSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        Cursor cursor = null;
        try {
            // sort mode: 2 = name ascending, 3 = name descending, otherwise newest first
            String query = "";
            if (sortby.equalsIgnoreCase("1"))
            {
                // Mode 1 orders the same way as the fallback. Each new rowid is one past the
                // current largest, so id DESC lists the most recently added first.
                query = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +"id"+"  DESC ";
            }
            else if (sortby.equalsIgnoreCase("2")) {
                // Without a COLLATE clause, name sorts with BINARY collation, so capitals come
                // before lowercase: "Zed" sorts before "apple".
                query = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " + "name" + "  ASC ";
            }
            else if (sortby.equalsIgnoreCase("3")) {
                query = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " + "name" + "  DESC ";
            }
            else
            {
                query = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +"id"+"  DESC ";
            }
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                   StreamItem entry=new StreamItem();
                   entry.setName(cursor.getString(1));
                    entry.setStreamType(cursor.getString(2));
                    // streamid is stored as text and parsed back. Integer.parseInt throws
                    // NumberFormatException on non-numeric text, and this catch does not handle
                    // it.
                    entry.setStreamId(Integer.parseInt(cursor.getString(3)));
                    entry.setStreamIcon(cursor.getString(4));
                    entry.setContainerExtension(cursor.getString(5));
                    favorites.add(entry);
                } while (cursor.moveToNext());
            }
            // On success the cursor is closed and the transaction ended here, while the connection
            // stays open.
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        catch(SQLiteException ex)
        {
            if (cursor != null) {
                cursor.close();
            }
            // inTransaction is checked because the exception may have come before or after
            // endTransaction ran.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            favorites=null;

        }
        return favorites;
    }

    public Boolean isFavourite(int streamid) {
        ArrayList<StreamItem> favorites =new ArrayList<StreamItem>();

        int  userId= AppPrefs.getUserID(context);
        // With LIMIT 1 the list holds at most one entry. The result is true exactly when a row
        // exists for this stream and user, and any SQLiteException yields false.
        String query = "SELECT  * FROM favouritesdb WHERE streamid="+streamid+" AND "
                +"userid="+userId+" LIMIT 1";
        try {
            readableDb = this.getReadableDatabase();
            Cursor cursor = readableDb.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    StreamItem entry=new StreamItem();
                    entry.setName(cursor.getString(1));
                    favorites.add(entry);

                } while (cursor.moveToNext());
            }
            cursor.close();

            if (favorites != null && favorites.size() > 0) {
                return true;
            }

        } catch (SQLiteException e) {


        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade to version 3 passes this check, so all favourites are dropped and an empty
        // table is recreated.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }
    }



}
