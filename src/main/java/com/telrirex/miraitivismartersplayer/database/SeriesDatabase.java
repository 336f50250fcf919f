/*
 * Caches series categories and series entries in two all-text SQLite tables, series_category and
 * series_streams. saveCategories and saveStreams bulk-insert lists inside one transaction each,
 * and resetTables drops and recreates both tables to clear the cache. The readers build SELECT
 * strings from the sort code in AppPrefs: "1" sorts by last_modified descending, "2" by name
 * ascending, "3" by name descending, and any other code adds no ORDER BY. They treat category id
 * "-1" as every category and copy each row into a SeriesItem by column position. Most methods
 * close their database before returning, and failures are caught, so readers return null and the
 * count returns 0.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.SeriesCategory;
import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class SeriesDatabase extends SQLiteOpenHelper {
    /**
     * The table has no key or unique constraint, so saving the same category list twice stores
     * every category twice.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT,name TEXT)";
    /**
     * All columns are TEXT and the table has no key. The readers copy rows by position, from num
     * at index 0 to category_id at index 13, so reordering or inserting columns here silently
     * shifts every SeriesItem field.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT," +
            "last_modified TEXT," +
            "rating TEXT," +
            "backdrop_path TEXT," +
            "youtube_trailer TEXT," +
            "category_id TEXT )";
    /**
     * Referenced only in the catch blocks of saveCategories; every other method works on a local
     * handle from getReadableDatabase or getWritableDatabase.
     */
    SQLiteDatabase database;
    /**
     * Needed for the AppPrefs lookups of the user id and the series sort code.
     */
    Context context;

    public SeriesDatabase(Context context) {
        // Schema version 4. onUpgrade rebuilds the tables only when the old version is below 2, so
        // an upgrade from 2 or 3 keeps the existing rows.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }
    /**
     * Counts the rows whose category_id equals the argument, and returns 0 on any exception. "-1"
     * is not special here: it counts only rows stored with the literal id "-1", unlike
     * getStreamsByCategory.
     */
    public int countStreamsInCategory(String category_id) {
        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // String.valueOf on a null String gives "null", so a null id matches only rows whose
            // id is the text "null".
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(category_id)});


            // COUNT(*) always yields exactly one row, so moveToFirst succeeds and getInt reads 0
            // when nothing matches.
            cursor.moveToFirst();
            int  size=cursor.getInt(0);

            cursor.close();
            db.close();
            return  size;
        } catch (SQLiteException e) {
            if (db != null) {
                db.close();
            }
            return 0;
        } catch (Exception e) {
            if (db != null) {
                db.close();
            }
            return 0;
        }
    }

    /**
     * Inserts the series id with the current user id inside a transaction. It returns the insert's
     * row id, which is -1 when the insert fails. It also returns -1 when a SQLiteException is
     * thrown, and null on any other exception.
     */
    public Long addFavorite(int stream_id){

        // Stays -1 when a SQLiteException skips the insert, and is then returned by the final
        // return.
        Long rowid = Long.valueOf(-1);
        int userid=AppPrefs.getUserId(context);
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();

            ContentValues cv=new ContentValues();
            cv.put("series_id",stream_id);
            cv.put("userid",userid);
            rowid = db.insert("seriesfavoritetable", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

           return rowid;


        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        } catch (Exception ignored) {
            return null;
        }
        return rowid;
    }

    /**
     * Drops both tables and recreates them through onCreate, discarding every cached category and
     * stream. Errors are only logged.
     */
    public void resetTables() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS series_category");
            database.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(database);
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Appends one row per category and never deletes first, so callers that want a fresh set must
     * clear the tables beforehand. An empty list commits an empty transaction. A null list throws
     * inside the try and is caught by the general catch.
     */
    public void saveCategories(ArrayList<SeriesCategory> list) {

        Long rowid = Long.valueOf(-1);
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            // One ContentValues is reused. Each pass overwrites the same two keys, so every insert
            // carries only the current item's values.
            ContentValues cv = new ContentValues();

            int size = list.size();
            if(size!=0){
                for (int i = 0; i < size; i++) {
                    cv.put("category_id", list.get(i).getCategoryId());
                    cv.put("name", list.get(i).getCategoryName());
                    rowid = db.insert("series_category", null, cv);
                }
            }
            // Marking the transaction successful before endTransaction commits the inserts;
            // without it, endTransaction rolls them all back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {

            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.e("msg", "exception"+e);

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Inserts every item as one row in a single transaction and returns the row id of the last
     * insert. It returns -1 for an empty list. Opening the database and beginning the transaction
     * happen before the try, so a failure there reaches the caller.
     */
    public  Long saveStreams(ArrayList<SeriesItem> list) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        Long rowid = Long.valueOf(-1);
        try {
            // The reused ContentValues gets all 14 keys on each pass, so no value carries over
            // from the previous item.
            ContentValues cv = new ContentValues();

            int size = list.size();
            if(size!=0){
                for (int i = 0; i < size; i++) {

                    cv.put("num", list.get(i).getNum());
                    cv.put("series_id", list.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so the readers get "" rather
                    // than null for them.
                    cv.put("name", list.get(i).getName() != null ? list.get(i).getName() : "");
                    cv.put("cover", list.get(i).getCover() != null ? list.get(i).getCover() : "");
                    cv.put("plot", list.get(i).getPlot() != null ? list.get(i).getPlot() : "");
                    cv.put("casts", list.get(i).getCast() != null ? list.get(i).getCast() : "");
                    cv.put("director", list.get(i).getDirector() != null ? list.get(i).getDirector() : "");
                    cv.put("genre", list.get(i).getGenre() != null ? list.get(i).getGenre() : "");
                    cv.put("releaseDate", list.get(i).getReleaseDate() != null ? list.get(i).getReleaseDate() : "");
                    cv.put("last_modified", list.get(i).getLastModified() != null ? list.get(i).getLastModified() : "");
                    cv.put("rating", list.get(i).getRating() != null ? list.get(i).getRating() : "");
                    cv.put("backdrop_path", list.get(i).getBackdropPath() != null ? list.get(i).getBackdropPath() : "");
                    cv.put("youtube_trailer", list.get(i).getYoutubeTrailer() != null ? list.get(i).getYoutubeTrailer() : "");
                    // A missing or empty category id is stored as "-2". For example, an item with
                    // categoryId "" lands in category "-2". It then shows up in "-1" listings but
                    // not under any category id returned by the server.
                    cv.put("category_id", list.get(i).getCategoryId() != null && !list.get(i).getCategoryId().isEmpty() ? list.get(i).getCategoryId() : "-2");
                    rowid = db.insert("series_streams", null, cv);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.e("msg", "exception"+e);

            if (db != null) {
                db.close();
            }
        } catch (Exception ignored) {
            if (db != null) {
                // endTransaction throws when no transaction is open. The check covers an exception
                // raised after the transaction already ended, for example from close.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return rowid;
    }

    /**
     * Returns every category row in storage order, since the query has no ORDER BY, with column 0
     * as the id and column 1 as the name. It returns an empty list when the table is empty and
     * null on any exception.
     */
    public ArrayList<SeriesCategory> getCategories() {

        ArrayList<SeriesCategory> categories = new ArrayList<>();
        // Concatenation gives "SELECT *FROM series_category". SQLite accepts it because * ends a
        // token without needing a space.
        String SELECT_SQL = "SELECT *" + "FROM " + "series_category";
        SQLiteDatabase database = getReadableDatabase();
        // The read runs inside a transaction that commits no changes. Every path must end it,
        // which is why both catch blocks call endTransaction before returning null.
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(SELECT_SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory item = new SeriesCategory();
                    item.setCategoryId(cursor.getString(0));
                    item.setCategoryName(cursor.getString(1));
                    categories.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
        return categories;
    }

    /**
     * Lists streams for one category, or for all categories when the id is "-1", ordered by the
     * stored sort code. For example, sort "2" with category "7" runs WHERE category_id=? ORDER BY
     * name ASC with the argument "7". It returns null on any exception.
     */
    public ArrayList<SeriesItem> getStreamsByCategory(String category_id) {

       ArrayList<SeriesItem> streams = new ArrayList<>();
        String SELECT_SQL;

        // The sort code is compared with equalsIgnoreCase outside the try, so a null value from
        // AppPrefs would throw to the caller.
        String order_by=AppPrefs.getSeriesSort( context );
        if (category_id != null && category_id.equalsIgnoreCase("-1")) {

            if(order_by.equalsIgnoreCase("1")){
                // last_modified is TEXT, so DESC compares strings character by character. For
                // example, "999" sorts above "1000".
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"last_modified" +" DESC ";
            }else if(order_by.equalsIgnoreCase("2")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"name" +" ASC ";
            }
            else if(order_by.equalsIgnoreCase("3")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"name" +" DESC ";
            }else {
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams ";
            }

        } else {

            if(order_by.equalsIgnoreCase("1")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"last_modified" +" DESC ";
            }else if(order_by.equalsIgnoreCase("2")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"name" +" ASC ";
            }
            else if(order_by.equalsIgnoreCase("3")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"name" +" DESC ";
            }
            else{
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?";
            }
        }
        // The "-1" queries have no placeholder, so they must get null arguments. Binding an
        // argument that has no ? to fill makes rawQuery fail.
        String[] selectionArgs = (category_id != null && category_id.equalsIgnoreCase("-1")) ? null : new String[]{String.valueOf(category_id)};
        // Declared before the try so the catch blocks can test it; it stays null when
        // getReadableDatabase itself fails.
        SQLiteDatabase database=null;
        try {
            database  = getReadableDatabase();
            database.beginTransaction();
            Cursor cursor = database.rawQuery(SELECT_SQL, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem series = new SeriesItem();
                    // num and series_id are stored as TEXT but read with getInt, so SQLite
                    // converts them. A non-numeric value reads as 0.
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));
                    streams.add(series);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            // Null marks a failure, while an empty list means the query matched no rows.
            return null;
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
        return streams;
    }
    /**
     * Returns the ten rows with the greatest last_modified across all categories, ignoring the
     * sort preference, or null on failure.
     */
    public ArrayList<SeriesItem> getRecentStreams( ) {

        ArrayList<SeriesItem> streams = new ArrayList<>();
        String SELECT_SQL;
        SELECT_SQL = "SELECT * " + "FROM " + "series_streams" + " ORDER BY  "+"last_modified" +" DESC"+" LIMIT 10 ";

        SQLiteDatabase database=null;
        try {
            database  = getReadableDatabase();
            database.beginTransaction();
            Cursor cursor = database.rawQuery(SELECT_SQL, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem series = new SeriesItem();
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));

                    streams.add(series);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
        return streams;
    }



    /**
     * Works like getStreamsByCategory but caps the result: at most 200 rows for "-1" and at most
     * 100 for a single category.
     */
    public ArrayList<SeriesItem> getLimitedStreamsByCategory(String category_id){


        ArrayList<SeriesItem> streams = new ArrayList<>();
        String SELECT_SQL;
        String order_by=AppPrefs.getSeriesSort( context );
        if (category_id != null && category_id.equalsIgnoreCase("-1")) {

            if(order_by.equalsIgnoreCase("1")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"last_modified" +" DESC"+" LIMIT 200";
            }else if(order_by.equalsIgnoreCase("2")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"name" +" ASC"+" LIMIT 200 ";
            }else if(order_by.equalsIgnoreCase("3")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + " ORDER BY  "+"name" +" DESC"+" LIMIT 200 ";
            }else {
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams"+" LIMIT 200 ";
            }

        } else {

            if(order_by.equalsIgnoreCase("1")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"last_modified" +" DESC"+" LIMIT 100 ";
            }else if(order_by.equalsIgnoreCase("2")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"name" +" ASC"+" LIMIT 100 ";
            }
            else if(order_by.equalsIgnoreCase("3")){
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " ORDER BY  "+"name" +" DESC"+" LIMIT 100 ";
            }
            else{
                SELECT_SQL = "SELECT *" + "FROM " + "series_streams " + "WHERE " + "category_id" + "=?" + " LIMIT 100 ";
            }
        }
        String[] selectionArgs = (category_id != null && category_id.equalsIgnoreCase("-1")) ? null : new String[]{String.valueOf(category_id)};


        // Unlike getStreamsByCategory, the database is opened and the transaction begun outside
        // the try, so a failure here reaches the caller instead of returning null.
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(SELECT_SQL, selectionArgs);
            if (cursor.moveToFirst()) {
                do {

                    SeriesItem series = new SeriesItem();
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));
                    streams.add(series);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
        return streams;
    }

    /**
     * Returns at most 14 rows of one category in the stored sort order. The id is always bound as
     * a literal, so "-1" matches only rows stored with that id. It returns null on any exception.
     */
    public ArrayList<SeriesItem> getPreviewStreams(String category_id){


        ArrayList<SeriesItem> streams = new ArrayList<>();
        String SELECT_SQL;

        String order_by=AppPrefs.getSeriesSort( context );

        if(order_by.equalsIgnoreCase("1")){
            SELECT_SQL = "SELECT * FROM series_streams " + "WHERE category_id" + "=?" + " ORDER BY  "+"last_modified" +" DESC "+" LIMIT 14";
        }else if(order_by.equalsIgnoreCase("2")){
            SELECT_SQL = "SELECT * FROM series_streams " + "WHERE category_id" + "=?" + " ORDER BY  "+"name" +" ASC"+" LIMIT 14 ";
        }
        else if(order_by.equalsIgnoreCase("3")){
            SELECT_SQL = "SELECT * FROM series_streams " + "WHERE category_id" + "=?" + " ORDER BY  "+"name" +" DESC"+" LIMIT 14 ";
        }
        else{
            SELECT_SQL = "SELECT * FROM series_streams "+"WHERE category_id=?"+" LIMIT 14 ";
        }
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(SELECT_SQL, new String[]{String.valueOf(category_id)});
            if (cursor.moveToFirst()) {
                do {

                    SeriesItem series = new SeriesItem();
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));

                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));
                    streams.add(series);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (Exception e) {
            // A single catch handles every failure. The inTransaction check avoids calling
            // endTransaction when the transaction has already ended.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            database.close();
            return null;
        }
        return streams;
    }

    /**
     * IF NOT EXISTS lets this run again from resetTables and onUpgrade without failing on existing
     * tables.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamTableSql);
    }

    /**
     * Rebuilds the tables, losing cached data, only when upgrading from version 1. Upgrades from 2
     * or 3 keep the tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_category");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(sqLiteDatabase);
        }
    }
}
