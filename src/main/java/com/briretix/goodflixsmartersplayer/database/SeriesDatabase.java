/*
 * Caches the series catalogue in a local SQLite file. It uses a category table of id/name pairs
 * and a streams table with one row per series, holding its metadata and category id. Writers
 * bulk-insert whole lists inside one transaction, with resetTables emptying both tables
 * beforehand. Readers rebuild SeriesCategory and SeriesInfo objects by column position, so the
 * column order in the CREATE statements and the cursor indexes must stay in step. Series reads are
 * sorted by the series sort setting from AppSettingsStore and come as full, capped, 14-row preview
 * and 10-row recent variants; most methods close the database afterwards and return null or 0
 * instead of throwing.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.SeriesCategory;
import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class SeriesDatabase extends SQLiteOpenHelper {
    /**
     * The table has no key or unique constraint, so calling saveCategories twice without
     * resetTables stores each category twice.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT,name TEXT)";
    /**
     * Cursor readers depend on this column order. Index 0 is num, 1 is name, 2 is series_id, and
     * so on through 13, which is category_id.
     */
    private String streamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT,backdrop_path TEXT,youtube_trailer TEXT,category_id TEXT )";
    SQLiteDatabase database;
    Context context;

    public SeriesDatabase(Context context) {
        // Version 4 of the file. onUpgrade only rebuilds the tables when the stored version is
        // below 2.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }

    /**
     * Counts stream rows whose category_id equals the argument, which is bound as text. Closes the
     * database afterwards and returns 0 on any exception.
     */
    public int countStreamsInCategory(String categoryid) {
        int count = 0;
        String countQuery = "SELECT  COUNT(*) FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(categoryid)});
            // COUNT(*) without GROUP BY always yields exactly one row, so the result is read
            // without checking moveToFirst.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
            db.close();
            return count;
        } catch (SQLiteException e) {
            if (db != null) {

                db.close();
            }
        } catch (Exception e) {
            if (db != null) {

                db.close();
            }
        }
        return 0;
    }

    /**
     * Inserts a series id and the current user id into seriesfavoritetable. Returns the new row
     * id, or -1 when the insert fails or an SQLiteException is caught, and null for any other
     * exception.
     */
    public Long addFavorite(int series_id) {
        Long id = -1L;
        int userid = AppSettingsStore.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id", series_id);
            values.put("userid", userid);
            // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
            id = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        } catch (Exception e) {
            return null;
        }
        return id;
    }

    /**
     * Drops and recreates both cache tables, leaving them empty so the next save does not stack
     * rows onto old data.
     */
    public void resetTables() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("DROP TABLE IF EXISTS " + "series_category");
            db.execSQL("DROP TABLE IF EXISTS " + "series_streams");
            // Create tables again
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        }
    }

    /**
     * All inserts share one transaction, so the whole list is written at once. The single
     * ContentValues is reused, and each put overwrites the same two keys, so every insert carries
     * only the current item. An empty list commits an empty transaction.
     */
    public void saveCategories(ArrayList<SeriesCategory> list) {
        try {
            Long i = -1L;
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            int size = list.size();
            if (size != 0) {
                for (int j = 0; j < size; j++) {
                    values.put("category_id", list.get(j).getCategoryId());
                    values.put("name", list.get(j).getCategoryName());
                    // The returned row id is kept only in the local i and is not used after the
                    // loop.
                    i = db.insert("series_category", null, values);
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
     * Writes every series as a row inside one transaction and returns the row id of the last
     * insert. It returns -1 for an empty list, or when the first insert fails before any succeeds.
     * Null text fields are stored as "", so readers get empty strings instead of nulls for those
     * columns.
     */
    public Long saveStreams(ArrayList<SeriesInfo> list) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        Long i = -1L;
        try {
            ContentValues values = new ContentValues();
            int size = list.size();
            if (size != 0) {
                for (int j = 0; j < size; j++) {

                    values.put("num", list.get(j).getNum());
                    values.put("series_id", list.get(j).getSeriesId());
                    // Each put overwrites the value from the previous item because the same
                    // ContentValues object is reused for every row.
                    values.put("name", list.get(j).getName() != null ? list.get(j).getName() : "");
                    values.put("cover", list.get(j).getCover() != null ? list.get(j).getCover() : "");
                    values.put("plot", list.get(j).getPlot() != null ? list.get(j).getPlot() : "");
                    values.put("casts", list.get(j).getCast() != null ? list.get(j).getCast() : "");
                    values.put("director", list.get(j).getDirector() != null ? list.get(j).getDirector() : "");
                    values.put("genre", list.get(j).getGenre() != null ? list.get(j).getGenre() : "");
                    values.put("releaseDate", list.get(j).getReleaseDate() != null ? list.get(j).getReleaseDate() : "");
                    values.put("last_modified", list.get(j).getLastModified() != null ? list.get(j).getLastModified() : "");
                    values.put("rating", list.get(j).getRating() != null ? list.get(j).getRating() : "");
                    values.put("backdrop_path", list.get(j).getBackdropPath() != null ? list.get(j).getBackdropPath() : "");
                    values.put("youtube_trailer", list.get(j).getYoutubeTrailer() != null ? list.get(j).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2". For example, an item with
                    // categoryId "" is filed under "-2", and getStreams("-2") will return it.
                    values.put("category_id", (list.get(j).getCategoryId() != null && !list.get(j).getCategoryId().isEmpty() ? list.get(j).getCategoryId() : "-2"));
                    i = db.insert("series_streams", null, values);
                }
            }
            // The commit is marked only after every insert. If an exception is thrown earlier,
            // endTransaction in the catch rolls back the whole batch, while i may still hold an id
            // from a rolled-back insert.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (db != null) {
                // inTransaction guards the case where the exception came after endTransaction, for
                // example from close, so the transaction is not ended twice.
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
        return i;
    }

    /**
     * Returns every stored category in storage order, with index 0 as id and 1 as name. Returns
     * null when any exception is thrown.
     */
    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> categories = new ArrayList();
        // "SELECT *FROM" is valid SQL because the tokenizer splits at the asterisk.
        String selectQuery = "SELECT *FROM " + "series_category";
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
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

        return categories;
    }

    /**
     * A category id of "-1" selects series from all categories. Sort "1" puts the latest
     * last_modified first, "2" orders names A to Z, "3" orders them Z to A, and any other value
     * keeps storage order. A null id goes to the filtered branch, where String.valueOf binds it as
     * the text "null".
     */
    public ArrayList<SeriesInfo> getStreams(String categoryid) {
        String sortorder = AppSettingsStore.getSeriesSort(context);
        ArrayList<SeriesInfo> list = new ArrayList();
        String selectQuery;
        String[] selectionArgs = null;
        SQLiteDatabase db = null;
        if (categoryid != null && categoryid.equalsIgnoreCase("-1")) {
            if (sortorder.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "last_modified" + " DESC " + "";
            } else if (sortorder.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "name" + " ASC " + "";
            } else if (sortorder.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "name" + " DESC " + "";
            } else {
                selectQuery = "SELECT *FROM " + "series_streams " + "";
            }
        } else {
            // Placeholders are only used in the filtered branch. The all-categories queries have
            // no ?, so selectionArgs stays null for them.
            selectionArgs = new String[]{String.valueOf(categoryid)};
            if (sortorder.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC " + "";
            } else if (sortorder.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC " + "";
            } else if (sortorder.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC " + "";
            } else {

                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + "";
            }
        }

        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            // Opening the database happens inside the try here, so a failure to open is caught and
            // returns null.
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo movieList = new SeriesInfo();
                    // num and series_id are stored as TEXT but read with getInt. SQLite converts
                    // numeric text, and non-numeric text reads as 0.
                    movieList.setNum(cursor.getInt(0));
                    movieList.setName(cursor.getString(1));
                    movieList.setSeriesId(cursor.getInt(2));
                    movieList.setCover(cursor.getString(3));
                    movieList.setPlot(cursor.getString(4));
                    movieList.setCast(cursor.getString(5));
                    movieList.setDirector(cursor.getString(6));
                    movieList.setGenre(cursor.getString(7));
                    movieList.setReleaseDate(cursor.getString(8));
                    movieList.setLastModified(cursor.getString(9));
                    movieList.setRating(cursor.getString(10));
                    movieList.setBackdropPath(cursor.getString(11));
                    movieList.setYoutubeTrailer(cursor.getString(12));
                    movieList.setCategoryId(cursor.getString(13));
                    list.add(movieList);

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
     * Returns the ten rows with the greatest last_modified across all categories. The column is
     * TEXT, so values are compared as strings; for example "9" sorts above "10".
     */
    public ArrayList<SeriesInfo> getRecentStreams() {
        ArrayList<SeriesInfo> list = new ArrayList();
        SQLiteDatabase db = null;
        String selectQuery = "SELECT * FROM " + "series_streams" + " ORDER BY  " + "last_modified" + " DESC " + "LIMIT 10 ";
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo movieList = new SeriesInfo();
                    movieList.setNum(cursor.getInt(0));
                    movieList.setName(cursor.getString(1));
                    movieList.setSeriesId(cursor.getInt(2));
                    movieList.setCover(cursor.getString(3));
                    movieList.setPlot(cursor.getString(4));
                    movieList.setCast(cursor.getString(5));
                    movieList.setDirector(cursor.getString(6));
                    movieList.setGenre(cursor.getString(7));
                    movieList.setReleaseDate(cursor.getString(8));
                    movieList.setLastModified(cursor.getString(9));
                    movieList.setRating(cursor.getString(10));
                    movieList.setBackdropPath(cursor.getString(11));
                    movieList.setYoutubeTrailer(cursor.getString(12));
                    movieList.setCategoryId(cursor.getString(13));
                    list.add(movieList);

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
     * Same sorting rules as getStreams, but capped at 200 rows when listing all categories and at
     * 100 rows for a single category.
     */
    public ArrayList<SeriesInfo> getStreamsLimited(String categoryID) {
        String sortorder = AppSettingsStore.getSeriesSort(context);
        String selectQuery = null;
        String[] selectionArgs = null;
        ArrayList<SeriesInfo> seriesList = new ArrayList();
        if (categoryID != null && categoryID.equalsIgnoreCase("-1")) {
            if (sortorder.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "last_modified" + " DESC " + "LIMIT 200";

            } else if (sortorder.equalsIgnoreCase("2")) {

                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "name" + " ASC " + "LIMIT 200 ";
            } else if (sortorder.equalsIgnoreCase("3")) {

                selectQuery = "SELECT *FROM " + "series_streams " + " ORDER BY  " + "name" + " DESC " + "LIMIT 200 ";

            } else {

                selectQuery = "SELECT *FROM " + "series_streams" + " LIMIT 200 ";

            }
        } else {
            selectionArgs = new String[]{String.valueOf(categoryID)};
            if (sortorder.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC " + "LIMIT 100 ";

            } else if (sortorder.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC " + "LIMIT 100 ";
            } else if (sortorder.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC " + "LIMIT 100 ";
            } else {
                selectQuery = "SELECT *FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " LIMIT 100 ";
            }
        }

        // Unlike getStreams, the database is opened and the transaction begun outside the try, so
        // a failure to open propagates to the caller.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo movieList = new SeriesInfo();
                    movieList.setNum(cursor.getInt(0));
                    movieList.setName(cursor.getString(1));
                    movieList.setSeriesId(cursor.getInt(2));
                    movieList.setCover(cursor.getString(3));
                    movieList.setPlot(cursor.getString(4));
                    movieList.setCast(cursor.getString(5));
                    movieList.setDirector(cursor.getString(6));
                    movieList.setGenre(cursor.getString(7));
                    movieList.setReleaseDate(cursor.getString(8));
                    movieList.setLastModified(cursor.getString(9));
                    movieList.setRating(cursor.getString(10));
                    movieList.setBackdropPath(cursor.getString(11));
                    movieList.setYoutubeTrailer(cursor.getString(12));
                    movieList.setCategoryId(cursor.getString(13));
                    seriesList.add(movieList);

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
        return seriesList;
    }

    /**
     * Always filters by the given category and returns at most 14 rows, using the same sort
     * setting values as getStreams. A category id of "-1" is not treated specially here.
     */
    public ArrayList<SeriesInfo> getStreamsPreview(String categoryID) {
        String sortorder = AppSettingsStore.getSeriesSort(context);
        String selectQuery = null;
        ArrayList<SeriesInfo> seriesList = new ArrayList();
        if (sortorder.equalsIgnoreCase("1")) {
            // Each branch must keep a space before LIMIT. This one puts it in the literal, while
            // the others rely on the trailing space after ASC or DESC.
            selectQuery = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "last_modified" + " DESC " + " LIMIT 14";

        } else if (sortorder.equalsIgnoreCase("2")) {

            selectQuery = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " ASC " + "LIMIT 14 ";
        } else if (sortorder.equalsIgnoreCase("3")) {

            selectQuery = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " ORDER BY  " + "name" + " DESC " + "LIMIT 14 ";
        } else
            selectQuery = "SELECT * FROM " + "series_streams" + " WHERE " + "category_id" + "=?" + " LIMIT 14 ";

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(categoryID)});
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo movieList = new SeriesInfo();
                    movieList.setNum(cursor.getInt(0));
                    movieList.setName(cursor.getString(1));
                    movieList.setSeriesId(cursor.getInt(2));
                    movieList.setCover(cursor.getString(3));
                    movieList.setPlot(cursor.getString(4));
                    movieList.setCast(cursor.getString(5));
                    movieList.setDirector(cursor.getString(6));
                    movieList.setGenre(cursor.getString(7));
                    movieList.setReleaseDate(cursor.getString(8));
                    movieList.setLastModified(cursor.getString(9));
                    movieList.setRating(cursor.getString(10));
                    movieList.setBackdropPath(cursor.getString(11));
                    movieList.setYoutubeTrailer(cursor.getString(12));
                    movieList.setCategoryId(cursor.getString(13));
                    seriesList.add(movieList);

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
        return seriesList;
    }

    /**
     * Both statements use IF NOT EXISTS, so running this again after resetTables or onUpgrade does
     * not fail when a table already exists.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(categoryTableSql);
        db.execSQL(streamsTableSql);
    }

    /**
     * Only stored versions below 2 drop and rebuild the tables. Moving from 2 or 3 to 4 leaves the
     * existing tables and their rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS " + "series_category");
            db.execSQL("DROP TABLE IF EXISTS " + "series_streams");
            // Create tables again
            onCreate(db);
        }
    }
}
