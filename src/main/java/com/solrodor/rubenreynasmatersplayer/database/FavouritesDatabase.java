/*
 * Keeps each user's favourite live streams in SQLite, tagging every row with the user id from
 * AppPreferences.getUserId. Adding, removing, checking and listing all filter on that id, so each
 * user sees only their own rows. getFavourites reads the saved favourites sort preference to pick
 * an ordering. It then rebuilds LiveStream objects from each row by column position.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;

public class FavouritesDatabase  extends SQLiteOpenHelper {

    /**
     * Column indices read by getFavourites: 0 id, 1 name, 2 streamtype, 3 streamid, 4 streamicon,
     * 5 containerextension, 6 userid. There is no unique constraint, so adding the same stream
     * twice stores two rows.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS favouritesdb("+
            "id INTEGER PRIMARY KEY,"+
            "name TEXT,"+
            "streamtype TEXT,"+
            "streamid TEXT,"+
            "streamicon TEXT,"+
            "containerextension TEXT,"+
            "userid TEXT "+
            ")";

    /**
     * Set only by isFavourite; the other methods open their own local handle.
     */
    SQLiteDatabase database;
    Context context;

    public FavouritesDatabase(Context context) {
        // Schema version 3. Any upgrade from an older file goes through onUpgrade, which drops all
        // saved favourites.
        super(context, "favdatabase.db", null, 3);
        this.context = context;
    }


    // Helper Function to Remove a live Stream Favorite of the current user
    public  int removeFavourite(int streamId){

        // Removes every row for this stream id and the current user, including duplicates. Stream
        // 15 and user 7 give streamid=15 AND userid=7. Returns the deleted count, or 0 on a
        // SQLiteException.
        int userId = AppPreferences.getUserId(context);
        String streamID = String.valueOf(streamId);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int count = db.delete("favouritesdb", "streamid" +"="+streamID+" AND "+
                    "userid"+"="+userId
                    , null);


            db.close();
            return count;
        } catch (SQLiteException ex) {
            return 0;
        }

    }

    // Helper Function to Add a live Stream Favorite for the current user
    public Long addFavourite(String streamName, String streamType,int streamId,
                             String streamIcon,String containerExtension){
        // Stays -1 if opening the database throws. A successful insert replaces it with the new
        // row id, and a rejected insert sets it to -1 again.
        Long rowID = Long.valueOf(-1L);

        int userId = AppPreferences.getUserId(context);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", streamName);
            contentValues.put("streamtype", streamType);
            contentValues.put("streamid", streamId);
            contentValues.put("streamicon", streamIcon);
            contentValues.put("containerextension",containerExtension);
            contentValues.put("userid",userId);
            rowID = db.insert("favouritesdb", null, contentValues);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch(SQLiteException ex){
            Log.w("msg", "exception");
        }
        return rowID;
    }

    // Helper Function to get all live Stream Favorites of the current user, ordered by the saved sort type
    public ArrayList<LiveStream> getFavourites() {


        int userId = AppPreferences.getUserId(context);

        ArrayList<LiveStream> liveStreams = new ArrayList<LiveStream>();

        String sortType  = AppPreferences.getFavSort(context);

        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        String selectQuery = "";

        // "1" and any unknown value list the newest first by id. "2" and "3" sort by name using
        // SQLite's default case-sensitive comparison, so "Zed" comes before "abc" in ascending
        // order.
        if( sortType.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +  "id" + "  DESC ";
        }else if(sortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +  "name" + "  ASC ";
        } else if( sortType.equalsIgnoreCase("3")){
            selectQuery = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +  "name" + "  DESC ";
        } else {
            selectQuery = "SELECT * FROM favouritesdb WHERE userid="+userId+" ORDER BY  " +  "id" + "  DESC ";
        }
        try {
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    LiveStream liveStream = new LiveStream();
                    liveStream.setName(cursor.getString(1));
                    liveStream.setStreamType(cursor.getString(2));
                    // The int stream id was stored in a TEXT column, so it is read back as text
                    // and parsed into an Integer.
                    liveStream.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    liveStream.setStreamIcon(cursor.getString(4));
                    liveStream.setContainerExtension(cursor.getString(5));

                    liveStreams.add(liveStream);
                } while (cursor.moveToNext());
            }

            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException ex) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // Null signals a database error; a user with no favourites gets an empty list instead.
            return null;
        }

        return liveStreams;
    }

    // Helper Function to check live Stream is Favorite or not
    public Boolean isFavourite(int streamId){
        String favouritesListSql = "";

        ArrayList<LiveStream> liveStreamList = new ArrayList();

        // For stream 15 and user 7 this reads "streamid=15 AND userid=7 LIMIT 1". One row is
        // enough to answer the yes or no check.
        favouritesListSql += "SELECT  * FROM favouritesdb WHERE " +
                "streamid" + "=" + streamId +
                " AND "+  "userid" + "=" + AppPreferences.getUserId(context)+
                " LIMIT 1";

        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(favouritesListSql, null);

            if (cursor.moveToFirst()) {
                do {
                    LiveStream stream = new LiveStream();
                    stream.setName(cursor.getString(1));
                    liveStreamList.add(stream);
                } while (cursor.moveToNext());
            }

            cursor.close();

            if (liveStreamList != null) {
                if (liveStreamList.size() > 0) {
                    // True when at least one row matched; no match and a SQLiteException both give
                    // false.
                    return true;

                }
            }
        } catch (SQLiteException ex) {
            return false;
        }

        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version is 3, so this is always true on upgrade, and the favourites table is dropped
        // and recreated empty.
        if(newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }

    }
}
