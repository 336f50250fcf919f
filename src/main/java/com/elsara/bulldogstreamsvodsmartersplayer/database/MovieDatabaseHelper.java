/*
 * Keeps a local SQLite copy of the movie catalogue in two tables, one of streams and one of
 * categories, and returns it as StreamItem and LiveCategory lists. The insert methods write each
 * batch inside one transaction. Most readers follow the same steps: open the database, start a
 * transaction, walk a cursor into model objects, then end the transaction and close the database.
 * The list readers return null instead of a list when anything fails. In the stream readers, a
 * sort option read from AppPrefs chooses the ORDER BY, a category id either filters the rows or,
 * as "-1", lifts the filter, and a row cap of 100, 17 or 10 bounds most results.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Kept so the stream readers can read the sort preference through AppPrefs on each call.
     */
    Context context;
    /**
     * The column order here fixes the cursor indexes 0 to 7 that every StreamItem reader uses. All
     * columns are TEXT, so num_ and streamId come back as strings and are parsed to int on read.
     */
    private String createStreamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";
    /**
     * Category rows are also read by index: 0 is categoryId and 1 is name.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";

    public MovieDatabaseHelper(Context context) {
        // Version 2 is passed to SQLiteOpenHelper, so a device holding a version 1 file gets
        // onUpgrade with newVersion 2, which passes the newVersion > 1 test and empties both
        // tables.
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the file is first created, and again from onUpgrade and resetTables after the
        // drops; IF NOT EXISTS makes a repeat harmless.
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        if (newVersion > 1) {
            // onUpgrade drops the tables and recreates them empty through onCreate.
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }
    }

    /**
     * Returns the row id from the last insert only, so with three items it is the third row's id.
     * It is -1 when the list is empty, when that last insert fails (SQLiteDatabase.insert returns
     * -1), or when an exception ends the batch. A null list throws at size(), lands in the generic
     * catch and also yields -1.
     */
    public Long insertStreams(ArrayList<StreamItem> streamItems) {
        Long code = Long.valueOf(-1);

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row, and each iteration puts the same eight
            // keys, so each row fully overwrites the previous row's values before insert.
            ContentValues values = new ContentValues();
            int numTableRows = streamItems.size();
            // An empty list skips the loop but still commits an empty transaction, leaving code at
            // -1.
            if (numTableRows != 0) {
                for (int i = 0; i < numTableRows; i++) {
                    values.put("num_",streamItems.get(i).getNum());
                    values.put("name",streamItems.get(i).getName());
                    values.put("streamType",streamItems.get(i).getStreamType());
                    values.put("streamId",streamItems.get(i).getStreamId());
                    values.put("streamIcon",streamItems.get(i).getStreamIcon());
                    values.put("added",streamItems.get(i).getAdded());
                    // A missing category is stored as "-2". Such rows match no real category
                    // filter, but they are still listed under "-1", which reads all rows.
                    values.put("categoryId",streamItems.get(i).getCategoryId()!=null?streamItems.get(i).getCategoryId():"-2");
                    values.put("containerExtension",streamItems.get(i).getContainerExtension());


                    code = db.insert("Nonnu_tv_Movie_streams", null, values);
                }

            }
            // Marking success before endTransaction is what commits the inserts. The catch blocks
            // end the transaction without it, which rolls back every row of the batch.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            Log.w("msg", "exception");
        }catch (Exception e){

            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }

        return code;
    }

    /**
     * Returns up to 100 streams for one category, or from the whole table when cat_id is "-1". The
     * result is an empty list when nothing matches and null when the query or the row parsing
     * fails.
     */
    public ArrayList<StreamItem> getStreamsByCategory(String cat_id) {

        String selectQuery = "";
        String[] selectionArgs = null;
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        // "1" = newest first, "2" = name ascending, "3" = name descending, anything else = unsorted
        String user_order_option=AppPrefs.getVODSort(context);

        // The transaction begins and the query is built before the try, so only failures from
        // rawQuery onward reach the catch blocks.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        // The id "-1" drops the WHERE clause, so the list spans all categories, including rows
        // stored with "-2".
        if(cat_id!=null && cat_id.equalsIgnoreCase("-1")){
            if(user_order_option.equalsIgnoreCase("1")){
                // added is a TEXT column, so DESC orders by string comparison: "9" sorts above
                // "10" unless the values share a fixed width.
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +" ORDER BY "+" " +"added"+" DESC LIMIT 100";
            }else if(user_order_option.equalsIgnoreCase("2")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +" ORDER BY "+" " +"name"+" ASC LIMIT 100";
            }else if(user_order_option.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +"ORDER BY "+" " +"name"+" DESC LIMIT 100";
            }else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams"+ " "+"LIMIT 100";
            }
        }else {
            // The category id is bound as a ? argument rather than joined into the SQL. A null
            // cat_id also reaches this branch, and String.valueOf makes it the literal text
            // "null".
            selectionArgs = new String[]{String.valueOf(cat_id)};
            if(user_order_option.equalsIgnoreCase("1")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"added"+" DESC LIMIT 100";
            }else if(user_order_option.equalsIgnoreCase("2")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" ASC LIMIT 100";
            }else if(user_order_option.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" DESC LIMIT 100";
            }else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams"+ " " +"WHERE " +"categoryId"+ "=?"+" "+"LIMIT 100";
            }
        }
        try {

            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    // Integer.parseInt throws on a null or non-numeric num_ or streamId. The
                    // generic catch turns that into a null result for the whole call, not a
                    // skipped row.
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    streamItems.add(stream);

                } while (cursor.moveToNext());
            }
            cursor.close();
            // Nothing was written, but marking the transaction successful lets endTransaction
            // finish it normally before the database is closed.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            // beginTransaction ran before the try, so each failure path ends the transaction and
            // closes the database before returning null.
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e){
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamItems;
    }


    /**
     * Empties the catalogue by dropping both tables and recreating them through onCreate. An
     * SQLiteException, including one from opening the database, is only logged, so the caller gets
     * no signal.
     */
    public void resetTables() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
            db.close();
        } catch (SQLiteException sqle) {
            Log.w("msg", "exception");
        }
    }


    /**
     * Writes all categories in one transaction and returns nothing, so callers cannot see per-row
     * insert results. The table has no key, so inserting the same list twice stores every category
     * twice; resetTables is what empties it.
     */
    public void insertCategories(List<LiveCategory> liveCategories) {
        Long code = Long.valueOf(-1);
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            int numTableRows = liveCategories.size();
            if (numTableRows != 0) {
                for (int i = 0; i < numTableRows; i++) {
                    values.put("categoryId", liveCategories.get(i).getCategoryId());
                    values.put("name", liveCategories.get(i).getCategoryName());
                    code = db.insert("Nonuu_tv_movie_category", null, values);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteDatabaseLockedException sqldle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            Log.w("msg", "exception");
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
                Log.w("msg", "exception");
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }

    }

    /**
     * Reads every category row with no ORDER BY, so the order is whatever SQLite returns. The
     * result is an empty list for an empty table and null on failure.
     */
    public ArrayList<LiveCategory> getCategories() {
        String selectQuery = "SELECT * FROM " + "Nonuu_tv_movie_category";
        ArrayList<LiveCategory> liveCategories = new ArrayList<LiveCategory>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    LiveCategory category = new LiveCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    liveCategories.add(category);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e){
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return liveCategories;
    }

    /**
     * Uses the same category and sort selection as getStreamsByCategory but with no LIMIT, so for
     * "-1" the list holds the whole stream table.
     */
    public ArrayList<StreamItem> getStreamsByCategoryNoLimit(String cat_id) {

        String selectQuery = "";
        String[] selectionArgs = null;
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String user_order_option=AppPrefs.getVODSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        if(cat_id!=null && cat_id.equalsIgnoreCase("-1")){
            if(user_order_option.equalsIgnoreCase("1")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +" ORDER BY "+" " +"added"+" DESC ";
            }else if(user_order_option.equalsIgnoreCase("2")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +" ORDER BY "+" " +"name"+" ASC ";
            }else if(user_order_option.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" " +"ORDER BY "+" " +"name"+" DESC ";
            }else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams"+" ";
            }
        }else {
            selectionArgs = new String[]{String.valueOf(cat_id)};
            if(user_order_option.equalsIgnoreCase("1")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"added"+" DESC ";
            }else if(user_order_option.equalsIgnoreCase("2")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" ASC ";
            }else if(user_order_option.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" DESC ";
            }else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams"+ " " +"WHERE " +"categoryId"+ "=?";
            }
        }
        try {

            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    streamItems.add(stream);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e){
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamItems;
    }

    /**
     * COUNT(*) always yields exactly one row, so the moveToFirst result is not checked. Any
     * exception, including one from opening the database, returns 0, which a caller cannot tell
     * apart from an empty category.
     */
    public int countStreamsInCategory(String catID) {
        String countQuery = "SELECT  COUNT(*) FROM " + "Nonnu_tv_Movie_streams" + " " + "WHERE " +"categoryId"+"=?";
        int count=0;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // A null catID is bound as the text "null" by String.valueOf.
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(catID)});
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();

        }catch (Exception ex){
            return 0;
        }
        return count;

    }

    /**
     * Returns the ten rows with the greatest added values across all categories, ignoring the
     * user's sort option; added is compared as text.
     */
    public ArrayList<StreamItem> getLatestStreams() {
        String selectQuery = "SELECT * FROM " +"Nonnu_tv_Movie_streams"+" " +"ORDER BY "+" " +"added"+" DESC LIMIT 10";
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    streamItems.add(stream);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e){
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamItems;
    }

    /**
     * Returns up to 17 streams of one category in the user's sort order. Unlike
     * getStreamsByCategory there is no "-1" case, so "-1" matches only rows stored with that exact
     * id.
     */
    public ArrayList<StreamItem> getShortStreamList(String cat_id) {

        String selectQuery = "";
        // The argument is always bound, since every query below has a ? placeholder.
        String[] selectionArgs = new String[]{String.valueOf(cat_id)};
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String user_order_option=AppPrefs.getVODSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        if(user_order_option.equalsIgnoreCase("1")){
            selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"added"+" DESC LIMIT 17";
        }else if(user_order_option.equalsIgnoreCase("2")){
            selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" ASC LIMIT 17";
        }else if(user_order_option.equalsIgnoreCase("3")){
            selectQuery = "SELECT * FROM "+"Nonnu_tv_Movie_streams"+" "+"WHERE "+"categoryId"+"=? ORDER BY "+" " +"name"+" DESC LIMIT 17";
        }else {
            selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams"+ " " +"WHERE " +"categoryId"+ "=?"+" "+"LIMIT 17";
        }
        try {

            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem stream = new StreamItem();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    streamItems.add(stream);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException sqle) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e){
            // Like the SQLite path, a non-SQLite failure ends the transaction and closes the
            // database before returning.
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamItems;
    }


}
