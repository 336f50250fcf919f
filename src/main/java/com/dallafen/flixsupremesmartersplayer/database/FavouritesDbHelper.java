/*
 * Keeps per-user favourite streams in one SQLite table, with each row tagged with the user id that
 * AppPreferences returns at call time. insertFavourite adds a row, while deleteByStreamId and
 * isFavourite match on the stream id plus that user id. loadFavourites lists the current user's
 * rows in the order picked by the saved sort setting. Because every query filters on the current
 * user id, changing the user in AppPreferences changes which favourites these methods see without
 * touching the table. loadFavourites reads columns by position, so it depends on the column order
 * in createTableSql.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class FavouritesDbHelper extends SQLiteOpenHelper {


    /**
     * Positions here match the indexes read in loadFavourites: 1 name, 2 streamtype, 3 streamid, 4
     * streamicon, 5 containerextension. streamid and userid are declared TEXT even though ints are
     * written into them.
     */
    private String createTableSql ="CREATE TABLE IF NOT EXISTS favouritesdb(id INTEGER PRIMARY KEY,name TEXT,streamtype TEXT,streamid TEXT,streamicon TEXT,containerextension TEXT,userid TEXT )";
    Context context;
    /**
     * Holds the database opened by isFavourite; the other methods use local references.
     */
    SQLiteDatabase database;
    public FavouritesDbHelper(Context context) {
        super(context, "favdatabase.db", null, 3);
        this.context=context;
    }

    /**
     * Removes the current user's rows with this stream id and returns how many went, or 0 on a
     * SQLite error. Because streamid has TEXT affinity, SQLite compares the numeric literal as
     * text, so 42 matches a stored "42".
     */
    public int  deleteByStreamId(int streamId){
        int userid =AppPreferences.getUserId(context);
        String  id=String.valueOf(streamId);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int rowsDeleted   = db.delete("favouritesdb", "streamid=" + id + " AND userid=" + userid, null);
            db.close();

            return rowsDeleted;
        } catch(android.database.sqlite.SQLiteException e){
        }
        return 0;
    }


    /**
     * Returns the new row id, or -1 when the insert fails or a SQLite error is thrown. There is no
     * duplicate check, so callers can test isFavourite first to avoid a second row for the same
     * stream.
     */
    public Long insertFavourite(String name,String streamType,int streamId,String streamIcon,String containerExtension) {

            int userid =AppPreferences.getUserId(context);
            Long result = -1L;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
                values.put("name", name);
                values.put("streamtype", streamType);
                values.put("streamid", streamId);
                values.put("streamicon", streamIcon);
                values.put("containerextension", containerExtension);
                values.put("userid", userid);
            result = db.insert("favouritesdb", null, values);



            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch(android.database.sqlite.SQLiteException e){
            Log.w("msg", "exception");
        }
        return result;
    }

    /**
     * Sort codes come from AppPreferences: "1" lists newest first by id, "2" lists by name A to Z,
     * "3" lists by name Z to A, and any other value falls back to newest first. Returns an empty
     * list when the user has no favourites and null on a SQLite error.
     */
    public ArrayList<StreamItem> loadFavourites(){

        int userid =AppPreferences.getUserId(context);
        ArrayList<StreamItem>streamItems= new ArrayList<StreamItem>();
        String sortBy =AppPreferences.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        StringBuilder selectQuery =new StringBuilder();
        if(sortBy.equalsIgnoreCase("1")){
            selectQuery.append("SELECT * FROM favouritesdb WHERE userid=")
                    .append(userid).
                    append(" ORDER BY  ")
                    .append("id")
                    .append("  DESC ");
        }else if(sortBy.equalsIgnoreCase("2")){
            selectQuery.append("SELECT * FROM favouritesdb WHERE userid=")
                    .append(userid).
                    append(" ORDER BY  ")
                    .append("name")
                    .append("  ASC ");
        }else if(sortBy.equalsIgnoreCase("3")){
            selectQuery.append("SELECT * FROM favouritesdb WHERE userid=")
                    .append(userid).
                    append(" ORDER BY  ")
                    .append("name")
                    .append("  DESC ");
        }else{
            selectQuery.append("SELECT * FROM favouritesdb WHERE userid=")
                    .append(userid).
                    append(" ORDER BY  ")
                    .append("id")
                    .append("  DESC ");
        }






        Cursor cursor = null;
        try{

            cursor = db.rawQuery(selectQuery.toString(), null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem item =new StreamItem();

                    item.setName(cursor.getString(1));
                    item.setStreamType(cursor.getString(2));
                    // streamid comes back as text and is parsed to an int, so a stored "42"
                    // becomes 42.
                    item.setStreamId(Integer.parseInt(cursor.getString(3)));
                    item.setStreamIcon(cursor.getString(4));
                    item.setContainerExtension(cursor.getString(5));
                    streamItems.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();


            db.setTransactionSuccessful();
            db.endTransaction();
        } catch(android.database.sqlite.SQLiteException e){
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            streamItems =null;

        }
        return streamItems;
    }


    /**
     * Returns true when a row matches this stream id for the current user; LIMIT 1 stops the query
     * after the first match. Any SQLite error reports false.
     */
    public Boolean isFavourite(int id){

        ArrayList<StreamItem> items = new ArrayList<StreamItem>();
        String sql = "SELECT  * FROM favouritesdb WHERE streamid="+id+" AND userid="+AppPreferences.getUserId(context)+" LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem i = new StreamItem();
                    i.setName(cursor.getString(1));


                    items.add(i);

                } while (cursor.moveToNext());
            }
            cursor.close();

            if(items!=null&&items.size()>0){

                return true;
            }else{
                return false;
            }

        }catch (SQLiteException e){
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * At version 3 every upgrade takes this branch and drops the table, so stored favourites are
     * lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
        // LOGIC TO UPGRADE TABLES
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS favouritesdb");
            onCreate(db);
        }
    }
}
