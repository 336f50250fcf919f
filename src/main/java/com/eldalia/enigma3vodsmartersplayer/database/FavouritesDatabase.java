/*
 * Keeps a per-user list of favourite streams in SQLite. Each row is tagged with the user id from
 * PlayerSettings, and every read, add and delete filters on that id, so users sharing the device
 * see separate lists. addFavourite and removeFavourite match rows by stream id, and isFavourite
 * checks whether such a row exists. getAll returns the current user's favourites as ChannelItem
 * objects, ordered by the favourites sort setting.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;

import java.util.ArrayList;

public class FavouritesDatabase extends SQLiteOpenHelper {

    Context context;
    /**
     * Connection field set only by isFavourite; the other methods open their own local handle.
     */
    SQLiteDatabase database;

    private String createTableSql =  "CREATE TABLE IF NOT EXISTS favouritesdb(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "streamtype TEXT," +
            "streamid TEXT," +
            "streamicon TEXT," +
            "containerextension TEXT," +
            "userid TEXT " +
            ")";

    public FavouritesDatabase(Context context){
        super(context, "favdatabase.db",null,3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The helper's version is 3, so any upgrade drops the favourites table and recreates it
        // empty; saved favourites are not carried over.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }
    }
    public int removeFavourite(int id){
        SQLiteDatabase db;
        int rowsDeleted = 0;
        // Rows are scoped by user id. Removing stream 5 deletes only the current user's row for
        // it, and another user's favourite of stream 5 stays in place.
        int uid = PlayerSettings.getUserId(context);
        String streamIdStr = String.valueOf(id);
        try{
            db = this.getWritableDatabase();
            // Both values are integers built into the where clause. The TEXT columns still match
            // them because SQLite applies the column's text affinity to the numeric literal. Every
            // duplicate row for this stream and user is removed. The count is 0 when nothing
            // matched or an SQLiteException occurred.
            rowsDeleted=  db.delete("favouritesdb", "streamid="+streamIdStr+" AND userid="+uid,null);
            db.close();
        }catch (SQLiteException e){

        }
        return  rowsDeleted;
    }

    public Long addFavourite(String name,
    String streamType,
    int streamId,
    String streamImage,
    String containerExtension){

        SQLiteDatabase db;
        // Stays -1 if the insert fails; otherwise it holds the new row's id.
        Long row = -1L;
        int uid = PlayerSettings.getUserId(context);

        try{
            db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("streamtype", streamType);
            contentValues.put("streamid", streamId);
            contentValues.put("streamicon", streamImage);
            contentValues.put("containerextension", containerExtension);
            contentValues.put("userid", uid);

            // Nothing stops a second row for the same stream and user. isFavourite still reports
            // true in that case, and removeFavourite deletes both rows.
            row = db.insert("favouritesdb", null, contentValues);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }
        return row;
    }

    public ArrayList<ChannelItem> getAll() {
        int myuserid = PlayerSettings.getUserId(context);
        ChannelItem item;

        ArrayList<ChannelItem> list = new ArrayList<>();
        String channelsSort = PlayerSettings.getFavSort(context);
        String query = "";

        // Sort code "1", and any unknown value, lists rows by descending id. "2" and "3" sort by
        // name ascending or descending. No collation is given, so names compare byte-wise and
        // "Zed" sorts before "apple".
        if(channelsSort.equalsIgnoreCase("1")) {
            query = "SELECT * FROM favouritesdb WHERE userid=" + myuserid + " ORDER BY  " + "id" + "  DESC ";
        }
        else if(channelsSort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM favouritesdb WHERE userid=" + myuserid + " ORDER BY  " + "name" + "  ASC ";
        }
        else if(channelsSort.equalsIgnoreCase("3")) {
            query = "SELECT * FROM favouritesdb WHERE userid=" + myuserid + " ORDER BY  " + "name" + "  DESC ";
        }
        else{
            query = "SELECT * FROM favouritesdb WHERE userid=" + myuserid + " ORDER BY  " + "id" + "  DESC ";
        }

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    item = new ChannelItem();
                    item.setName(cursor.getString(1));
                    item.setStreamType(cursor.getString(2));
                    // streamid is stored as text, so it is parsed back to an int here.
                    item.setStreamId(Integer.parseInt(cursor.getString(3)));
                    item.setStreamIcon(cursor.getString(4));
                    item.setContainerExtension(cursor.getString(5));

                    list.add(item);
                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();

        } catch (SQLiteException e) {
            // On failure an empty list is returned, so an error looks the same to the caller as
            // having no favourites.
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return list;
    }
    public Boolean isFavourite(int id){
        int myuserid = PlayerSettings.getUserId(context);
        ChannelItem item;
        ArrayList<ChannelItem> list = new ArrayList<>();
        // LIMIT 1 means at most one row is read, since the method only needs to know whether this
        // user has a match.
        String query = "SELECT  * FROM favouritesdb WHERE streamid=" + id + " AND userid="+myuserid+" LIMIT 1";

        try{
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    item = new ChannelItem();
                    item.setName(cursor.getString(1));
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            if(list!= null && list.size()>0){
                return true;
            }
            return false;
        }catch (SQLiteException e){

        }
        return false;
    }


}
