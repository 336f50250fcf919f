/*
 * Caches series categories and series entries in a local SQLite file and reads them back as
 * SeriesCategory and SeriesItem objects. Callers fill the two tables with saveCategories and
 * saveStreams, often after resetTables has emptied them, then read through getCategories and the
 * stream query methods, which map columns by position. The stream queries read the series sort
 * setting from SettingsPreferences to pick an ORDER BY, and most treat category "-1" as every
 * category. Each method opens a database handle and closes it before returning, so no connection
 * is held between calls, and errors inside the query or insert steps come back as null, 0 or -1
 * instead of being thrown.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.SeriesCategory;
import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate when the file is first created and
 * onUpgrade when the stored version is lower than the one passed to super.
 */
public class SeriesDatabaseHelper extends SQLiteOpenHelper {
    /**
     * No key or unique constraint, so saving the same category twice stores two rows; the column
     * order category_id, name is what getCategories reads as positions 0 and 1.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS series_category" +
            "(" + "category_id" + " TEXT," + "name" + " TEXT" + ")";
    /**
     * Column order here fixes the positions 0 to 13 that every stream reader uses, so adding or
     * reordering a column means updating all four mapping loops; every column is TEXT, so ORDER BY
     * last_modified and ORDER BY name compare text.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams" +
            "(" + "num" + " TEXT," + "name" + " TEXT," + "series_id" + " TEXT,"
            + "cover" + " TEXT," + "plot" + " TEXT,"
            + "casts" + " TEXT," + "director "
            + " TEXT," + "genre" + " TEXT,"
            + "releaseDate" + " TEXT," + "last_modified" + " TEXT,"
            + "rating" + " TEXT," + "backdrop_path" + " TEXT,"
            + "youtube_trailer" + " TEXT,"
            + "category_id" + " TEXT " + ")";
    SQLiteDatabase database;
    /**
     * Kept so the methods can read the user id and the series sort setting from
     * SettingsPreferences.
     */
    Context context;

    public SeriesDatabaseHelper(Context cxt) {
        // Raising the version number makes the framework call onUpgrade on devices that already
        // have the file.
        super(cxt, "seriesdatabase.db", null, 4);
        context = cxt;
    }

    /**
     * Counts rows whose category_id equals the argument exactly; "-1" has no special meaning here,
     * and any error yields 0, the same as an empty category.
     */
    public int countStreamsInCategory(String category_id) {
        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        int count = 0;
        try {
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(category_id)});
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds even for an unknown
            // category and getInt(0) reads 0.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
            db.close();
            return count;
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
     * Inserts one row pairing the series id with the current user id and returns the new rowid;
     * the result is -1 if the insert fails or a SQLiteException is caught, and null for any other
     * exception.
     */
    public Long addFavorite(int seriesId) {
        Long data = -1L;
        int user_id = SettingsPreferences.getUserId(context);

        try {
            // Get reference of writable database
            SQLiteDatabase db = this.getWritableDatabase();

            db.beginTransaction();

            //inserting data
            ContentValues values = new ContentValues();

            values.put("series_id", seriesId);
            values.put("userid", user_id);

            // Inserting Row
            data = db.insert("seriesfavoritetable", null, values);
            // Marks the transaction successful so endTransaction commits; without this call
            // endTransaction rolls the insert back.
            db.setTransactionSuccessful();

            db.endTransaction();
            db.close(); // Closing database connection

        } catch (SQLiteException e) {

            Log.w("msg", "exception");

        } catch (Exception e) {
            return null;
        }
        return data;
    }

    /**
     * Drops both cache tables and recreates them empty through onCreate, so the next
     * saveCategories and saveStreams calls start from no rows; only SQLiteException is caught, so
     * other errors reach the caller.
     */
    public void resetTables() {
        try {
            // Get reference of writable database
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");

            onCreate(db);

            db.close(); // Closing database connection

        } catch (SQLiteException e) {

            Log.w("msg", "exception");

        }
    }

    /**
     * Inserts every category inside one transaction, giving a single commit for the whole list
     * rather than one per row; an empty list commits an empty transaction and leaves the table
     * unchanged.
     */
    public void saveCategories(ArrayList<SeriesCategory> items) {

        Long data = -1L;
        SQLiteDatabase db;
        int count = 0;
        try {
            // Get reference of writable database
            db = this.getWritableDatabase();

            db.beginTransaction();

            //inserting data
            ContentValues values = new ContentValues();
            count = items.size();
            if (count != 0) {

                for (int i = 0; i < count; i++) {
                    values.put("category_id", items.get(i).getCategoryId());
                    values.put("name", items.get(i).getCategoryName());

                    // Inserting Row
                    data = db.insert("series_category", null, values);
                }
            }
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.e("msg", "exception" + e);

        } catch (Exception e) {

            if (database != null) {

                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Inserts every series in one transaction and returns the rowid of the last inserted row, or
     * -1 when the list is empty; for example, three items saved into a freshly reset table get
     * rowids 1, 2 and 3, so 3 is returned.
     */
    public Long saveStreams(ArrayList<SeriesItem> items) {
        Long data = -1L;
        SQLiteDatabase db = this.getWritableDatabase();

        // The transaction begins before the try, so a failure to open the database or start the
        // transaction propagates to the caller instead of returning -1.
        db.beginTransaction();


        try {
            // Reused for every row; each of the fourteen keys is put again on every pass, so no
            // field leaks from one series into the next.
            ContentValues values = new ContentValues();
            int count = items.size();
            if (count != 0) {

                for (int i = 0; i < count; i++) {
                    values.put("num", items.get(i).getNum());
                    values.put("series_id", items.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so the readers get "" back for
                    // them rather than null.
                    values.put("name", items.get(i).getName() != null ? items.get(i).getName() : "");
                    values.put("cover", items.get(i).getCover() != null ? items.get(i).getCover() : "");
                    values.put("plot", items.get(i).getPlot() != null ? items.get(i).getPlot() : "");
                    values.put("casts", items.get(i).getCast() != null ? items.get(i).getCast() : "");
                    values.put("director", items.get(i).getDirector() != null ? items.get(i).getDirector() : "");
                    values.put("genre", items.get(i).getGenre() != null ? items.get(i).getGenre() : "");
                    values.put("releaseDate", items.get(i).getReleaseDate() != null ? items.get(i).getReleaseDate() : "");
                    values.put("last_modified", items.get(i).getLastModified() != null ? items.get(i).getLastModified() : "");
                    values.put("rating", items.get(i).getRating() != null ? items.get(i).getRating() : "");
                    values.put("backdrop_path", items.get(i).getBackdropPath() != null ? items.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer", items.get(i).getYoutubeTrailer() != null ? items.get(i).getYoutubeTrailer() : "");
                    // A missing or empty category id is stored as "-2", so such series are still
                    // returned when "-1" (all categories) or "-2" is queried.
                    values.put("category_id", (items.get(i).getCategoryId() != null && !items.get(i).getCategoryId().isEmpty()) ? items.get(i).getCategoryId() : "-2");

                    // Inserting Row
                    data = db.insert("series_streams", null, values);
                }
            }
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (db != null) {
                // inTransaction guards the rollback, so endTransaction is only called while a
                // transaction is still open, for example when the error came from close after the
                // commit.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
        }
        return data;
    }

    //fetch categories
    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> data = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The transaction begins before the try, so an error opening the database propagates
        // rather than producing null.
        db.beginTransaction();

        try {
            Cursor cursor = db.rawQuery("SELECT *FROM series_category", null);


            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory item = new SeriesCategory();
                    // Positions 0 and 1 follow the column order of createCategoryTableSql.
                    item.setCategoryId(cursor.getString(0));
                    item.setCategoryName(cursor.getString(1));

                    data.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {

            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }

        return data;
    }

    /**
     * Returns the series of one category, or of all categories when the id is "-1", ordered by the
     * user's sort setting; an empty list means no matches and null means the query failed.
     */
    public ArrayList<SeriesItem> getStreamsByCategory(String category_id) {
        ArrayList<SeriesItem> data = new ArrayList<>();
        // Sort codes: "1" orders by last_modified descending, "2" by name ascending, "3" by name
        // descending, and any other value adds no ORDER BY.
        String sort_order = SettingsPreferences.getSeriesSort(context);
        String select_query;
        String[] selection_args = null;
        SQLiteDatabase db = null;

        // "-1" drops the WHERE clause and binds no arguments; a null id falls to the else branch,
        // where String.valueOf(null) binds the text "null" and so matches only rows stored with
        // that text.
        if (category_id != null && category_id.equalsIgnoreCase("-1")) {
            if (sort_order.equalsIgnoreCase("1")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  last_modified DESC ";
            } else if (sort_order.equalsIgnoreCase("2")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  name ASC ";
            } else if (sort_order.equalsIgnoreCase("3")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  name DESC ";
            } else {
                select_query = "SELECT *FROM series_streams ";
            }
        } else {
            if (sort_order.equalsIgnoreCase("1")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  last_modified DESC ";
            } else if (sort_order.equalsIgnoreCase("2")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  name ASC ";
            } else if (sort_order.equalsIgnoreCase("3")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  name DESC ";
            } else {
                select_query = "SELECT *FROM series_streams WHERE category_id=?";
            }
            selection_args = new String[]{String.valueOf(category_id)};
        }


        try {

            // Opened inside the try, so a failure to open the database returns null here, unlike
            // the limited and top variants, which open before the try.
            db = this.getReadableDatabase();

            db.beginTransaction();

            Cursor cursor = db.rawQuery(select_query, selection_args);


            if (cursor.moveToFirst()) {
                do {

                    SeriesItem item = new SeriesItem();
                    // Positions 0 to 13 follow createStreamsTableSql; num and series_id are stored
                    // as TEXT and converted by getInt.
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));


                    data.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;

        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }
        return data;

    }

    //fetch recent streams
    public ArrayList<SeriesItem> getRecentStreams() {
        ArrayList<SeriesItem> data = new ArrayList<>();
        String select_query;

        select_query = "SELECT * FROM series_streams ORDER BY  last_modified DESC LIMIT 10 ";

        SQLiteDatabase db = null;

        try {

            db = this.getReadableDatabase();

            db.beginTransaction();

            // No arguments are bound because the query has no placeholders.
            Cursor cursor = db.rawQuery(select_query, null);


            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));

                    data.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }
        return data;

    }

    //fetch up to 100 streams of a category, or up to 200 of all categories
    public ArrayList<SeriesItem> getStreamsByCategoryLimited(String category_id) {
        ArrayList<SeriesItem> data = new ArrayList<>();
        String sort_order = SettingsPreferences.getSeriesSort(context);
        String select_query;
        String[] selection_args = null;

        if (category_id != null && category_id.equalsIgnoreCase("-1")) {
            if (sort_order.equalsIgnoreCase("1")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  last_modified DESC LIMIT 200";
            } else if (sort_order.equalsIgnoreCase("2")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  name ASC LIMIT 200 ";
            } else if (sort_order.equalsIgnoreCase("3")) {
                select_query = "SELECT *FROM series_streams  ORDER BY  name DESC LIMIT 200 ";
            } else {
                select_query = "SELECT *FROM series_streams LIMIT 200 ";
            }
        } else {
            if (sort_order.equalsIgnoreCase("1")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  last_modified DESC LIMIT 100 ";
            } else if (sort_order.equalsIgnoreCase("2")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  name ASC LIMIT 100 ";
            } else if (sort_order.equalsIgnoreCase("3")) {
                select_query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  name DESC LIMIT 100 ";
            } else {
                select_query = "SELECT *FROM series_streams WHERE category_id=? LIMIT 100 ";
            }
            selection_args = new String[]{String.valueOf(category_id)};
        }

        // Opened and put in a transaction before the try, so errors at this point propagate to the
        // caller instead of returning null.
        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();

        try {

            Cursor cursor = db.rawQuery(select_query, selection_args);


            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));

                    data.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }
        return data;

    }

    /**
     * Returns at most 14 series of one category in the configured sort order; null on failure.
     */
    public ArrayList<SeriesItem> getTopStreamsByCategory(String category_id) {
        ArrayList<SeriesItem> data = new ArrayList<>();
        String select_query;

        String sort_order = SettingsPreferences.getSeriesSort(context);

        SQLiteDatabase db = this.getReadableDatabase();

        // The transaction begins before the query is chosen and before the try, so an error
        // opening the database propagates to the caller.
        db.beginTransaction();


        // There is no "-1" branch here, so "-1" is bound as an ordinary value and matches only
        // rows whose category_id is the text "-1".
        if (sort_order.equalsIgnoreCase("1")) {
            select_query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  last_modified DESC  LIMIT 14";
        } else if (sort_order.equalsIgnoreCase("2")) {
            select_query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  name ASC LIMIT 14 ";
        } else if (sort_order.equalsIgnoreCase("3")) {
            select_query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  name DESC LIMIT 14 ";
        } else {
            select_query = "SELECT * FROM series_streams WHERE category_id=? LIMIT 14 ";
        }


        try {

            Cursor cursor = db.rawQuery(select_query, new String[]{String.valueOf(category_id)});


            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));

                    data.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (Exception e) {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            return null;
        }

        return data;

    }

    /**
     * Called by the framework for a new file and directly by resetTables and onUpgrade; IF NOT
     * EXISTS in both statements keeps a repeated call from failing on tables that are already
     * there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //Create category table
        db.execSQL(createCategoryTableSql);

        //Create streams table
        db.execSQL(createStreamsTableSql);
    }

    /**
     * Only files older than version 2 are rebuilt, which discards their cached rows; a file at
     * version 2 or 3 moves to 4 with its tables and data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");

            onCreate(db);
        }
    }
}
