/*
 * Caches series categories and series entries in a local SQLite file and reads them back for
 * display. Callers fill the cache by clearing it with resetTables and then bulk-inserting with
 * saveCategories and saveStreams, each inside a single transaction. Readers return entries
 * filtered by category, ordered by the series sort value from AppPreferences, and optionally
 * capped at a row limit. Category id "-1" selects every entry in getStreams and getLimitedStreams,
 * and saveStreams files entries without a category under "-2". Most methods open the database,
 * wrap the work in a transaction and close the connection, turning failures into 0, -1, null or a
 * log line instead of throwing.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem2;
import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesDb extends SQLiteOpenHelper {

    /**
     * Neither column is a key, so saving the same category twice produces two rows. Duplicates are
     * avoided only by clearing the table with resetTables before saving.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category"
            + "("
            + "category_id TEXT,"
            + "name TEXT"
            + ")";
    /**
     * This column order fixes the cursor indexes 0 to 13 used by every stream reader below: num is
     * 0, name 1, series_id 2, and so on up to category_id at 13. Inserting or reordering a column
     * here shifts all of those indexes.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS series_streams"
            + "("
            + "num TEXT,"
            + "name TEXT,"
            + "series_id TEXT,"
            + "cover TEXT,"
            + "plot TEXT,"
            + "casts TEXT,"
            + "director  TEXT,"
            + "genre TEXT,"
            + "releaseDate TEXT," + "last_modified TEXT,"
            + "rating TEXT,"
            + "backdrop_path TEXT,"
            + "youtube_trailer TEXT,"
            + "category_id TEXT "
            + ")";
    Context context;
    SQLiteDatabase db;

    public SeriesDb(Context context) {
        // Version 4. onUpgrade rebuilds the tables only when the old version is below 2, so moving
        // from 2 or 3 to 4 keeps the existing tables and rows.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }

    /**
     * COUNT(*) always returns exactly one row, so moveToFirst succeeds even for an unknown
     * category and gives 0. Any exception also returns 0, and the connection is closed on every
     * path.
     */
    public int countStreamsInCategory(String category_id) {
        int count;
        String selectQuery = "SELECT  COUNT(*) FROM " + "series_streams" + " WHERE " + "category_id" + "=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category_id)});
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
     * Returns the new row id from insert. The result is -1 when insert reports failure or an
     * SQLiteException is caught, and null for any other exception. The stream id is stored in the
     * series_id column alongside the current user id.
     */
    public Long insertFavorite(int streamId) {
        Long value = (long) -1;
        int userId = AppPreferences.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();

            values.put("series_id", streamId);
            values.put("userid", userId);
            value = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        } catch (Exception e) {
            return null;
        }
        return value;
    }

    /**
     * Drops both cache tables and recreates them empty, clearing all categories and entries before
     * a fresh save.
     */
    public void resetTables() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * A single ContentValues is reused for every row, which is fine because each pass overwrites
     * both keys. All inserts share one transaction, so they are committed together. An empty list
     * just commits an empty transaction.
     */
    public void saveCategories(ArrayList<CategoryItem2> list) {
        Long value = (long) -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            int size = list.size();
            if (size == 0) {
            } else {
                for (int i = 0; i < size; i++) {

                    values.put("category_id", list.get(i).getCategoryId());
                    values.put("name", list.get(i).getCategoryName());
                    value = db.insert("series_category", null, values);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            Log.e("msg", "exception" + e);
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return;
        }
    }

    /**
     * Returns the rowid of the last row inserted, or -1 when the list is empty. On a fresh table,
     * saving three items gives rowids 1, 2 and 3, so the method returns 3. The same value is
     * returned after a caught exception, so -1 alone does not signal failure.
     */
    public Long saveStreams(ArrayList<SeriesItem> list) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The transaction is opened before the try block, and both catch blocks check
        // inTransaction before ending it, so an exception raised mid-loop still releases the
        // transaction.
        db.beginTransaction();

        Long value = (long) -1;
        try {
            ContentValues values = new ContentValues();
            int size = list.size();
            if (size == 0) {

            } else {

                for (int i = 0; i < size; i++) {

                    // num and series_id are stored as given. The text fields below replace null
                    // with an empty string, so readers get "" rather than null for them.
                    values.put("num", list.get(i).getNum());
                    values.put("series_id", list.get(i).getSeriesId());
                    values.put("name", list.get(i).getName() != null ? list.get(i).getName() : "");
                    values.put("cover", list.get(i).getCover() != null ? list.get(i).getCover() : "");
                    values.put("plot", list.get(i).getPlot() != null ? list.get(i).getPlot() : "");
                    values.put("casts", list.get(i).getCast() != null ? list.get(i).getCast() : "");
                    values.put("director", list.get(i).getDirector() != null ? list.get(i).getDirector() : "");
                    values.put("genre", list.get(i).getGenre() != null ? list.get(i).getGenre() : "");
                    values.put("releaseDate", list.get(i).getReleaseDate() != null ? list.get(i).getReleaseDate() : "");
                    values.put("last_modified", list.get(i).getLastModified() != null ? list.get(i).getLastModified() : "");
                    values.put("rating", list.get(i).getRating() != null ? list.get(i).getRating() : "");
                    values.put("backdrop_path", list.get(i).getBackdropPath() != null ? list.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer", list.get(i).getYoutubeTrailer() != null ? list.get(i).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2". For example, an item with
                    // categoryId "" is saved under "-2" and can then be fetched with
                    // getStreams("-2").
                    values.put("category_id", list.get(i).getCategoryId() != null && !list.get(i).getCategoryId().isEmpty() ? list.get(i).getCategoryId() : "-2");

                    value = db.insert("series_streams", null, values);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            return value;
        } catch (Exception e) {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            return value;
        }
        return value;
    }

    /**
     * Returns every category in storage order without sorting, with id from column 0 and name from
     * column 1. It returns null if reading fails.
     */
    public ArrayList<CategoryItem2> getCategories() {
        ArrayList<CategoryItem2> list = new ArrayList<CategoryItem2>();

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            String selectQuery = "SELECT *FROM series_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    CategoryItem2 categoryItem = new CategoryItem2();
                    categoryItem.setCategoryId(cursor.getString(0));
                    categoryItem.setCategoryName(cursor.getString(1));

                    list.add(categoryItem);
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
        return list;
    }

    /**
     * Sort "1" orders by last_modified descending, "2" by name ascending, "3" by name descending,
     * and any other value keeps storage order. last_modified is TEXT, so it compares as a string:
     * with values "9" and "10", DESC puts "9" first.
     */
    public ArrayList<SeriesItem> getStreams(String categoryId) {
        ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
        String query;
        String[] selectionArgs = null;

        String streamSort = AppPreferences.getSeriesSort(context);
        // Only the exact id "-1" (compared case-insensitively) drops the WHERE filter. A null
        // categoryId takes the else branch, where String.valueOf turns it into the text "null" and
        // matches rows whose category_id is that text.
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (streamSort.equalsIgnoreCase("1"))
                query = "SELECT *FROM series_streams  ORDER BY  last_modified" + " DESC ";
            else if (streamSort.equalsIgnoreCase("2"))
                query = "SELECT *FROM series_streams  ORDER BY  " + "name" + " ASC ";
            else if (streamSort.equalsIgnoreCase("3"))
                query = "SELECT *FROM series_streams  ORDER BY  " + "name" + " DESC ";
            else
                query = "SELECT *FROM series_streams ";
        } else {
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (streamSort.equalsIgnoreCase("1"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC ";
            else if (streamSort.equalsIgnoreCase("2"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC ";
            else if (streamSort.equalsIgnoreCase("3"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC ";
            else
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?";
        }
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    // Reads the columns by position in CREATE TABLE order. num and series_id are
                    // read as ints even though the columns are declared TEXT.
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
                    list.add(item);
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
        return list;
    }

    /**
     * Always returns at most the 10 rows with the greatest last_modified text, across all
     * categories, ignoring the sort preference.
     */
    public ArrayList<SeriesItem> getLatestStreams() {
        ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
        String query = "SELECT * FROM " + "series_streams" + " ORDER BY  " + "last_modified" + " DESC " + "LIMIT 10 ";
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(query, null);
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
                    list.add(item);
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
        return list;
    }

    /**
     * Applies the same sort choices as getStreams but caps the result: 200 rows when "-1" selects
     * all categories, and 100 rows for a single category.
     */
    public ArrayList<SeriesItem> getLimitedStreams(String categoryId) {
        ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
        String streamSort = AppPreferences.getSeriesSort(context);
        String query;
        String[] selectionArgs = null;
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (streamSort.equalsIgnoreCase("1"))
                query = "SELECT *FROM series_streams  ORDER BY  last_modified" + " DESC " + "LIMIT 200";
            else if (streamSort.equalsIgnoreCase("2"))
                query = "SELECT *FROM series_streams  ORDER BY  " + "name" + " ASC LIMIT 200 ";
            else if (streamSort.equalsIgnoreCase("3"))
                query = "SELECT *FROM series_streams  ORDER BY  " + "name" + " DESC LIMIT 200 ";
            else
                query = "SELECT *FROM series_streams LIMIT 200 ";
        } else {
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (streamSort.equalsIgnoreCase("1"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC LIMIT 100 ";
            else if (streamSort.equalsIgnoreCase("2"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC LIMIT 100 ";
            else if (streamSort.equalsIgnoreCase("3"))
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC LIMIT 100 ";
            else
                query = "SELECT *FROM series_streams" + " WHERE " + "category_id" + "=?" + " LIMIT 100 ";
        }
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);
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
                    list.add(item);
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
        return list;
    }

    /**
     * Returns at most 14 rows of one category under the current sort. There is no "-1" case here,
     * so "-1" is matched literally against category_id.
     */
    public ArrayList<SeriesItem> getStreamPreview(String categoryId) {
        ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
        String query;

        String streamSort = AppPreferences.getSeriesSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        // The transaction starts before the query is built. The single catch handles any
        // exception, ends the transaction only if it is still open, closes the connection and
        // returns null.
        db.beginTransaction();
        if (streamSort.equalsIgnoreCase("1"))
            query = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC " + " LIMIT 14";
        else if (streamSort.equalsIgnoreCase("2"))
            query = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC LIMIT 14 ";
        else if (streamSort.equalsIgnoreCase("3"))
            query = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC LIMIT 14 ";
        else
            query = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " LIMIT 14 ";
        try {
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(categoryId)});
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
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            return null;
        }
        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldV, int newV) {
        if (oldV < 2) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_category");
            sqLiteDatabase.execSQL(("DROP TABLE IF EXISTS series_streams"));
            onCreate(sqLiteDatabase);
        }
    }
}
