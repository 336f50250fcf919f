/*
 * Keeps a local SQLite copy of movie categories and movie streams and reads them back as
 * VodCategory and StreamItem lists. Writers fill the two tables inside one transaction per call,
 * and resetTables or a version upgrade drops and recreates both tables empty. The stream readers
 * differ only in their filter and row limit: they build a SELECT from a category id and a sort
 * code read from AppPrefs, then map each row to a StreamItem by column position. Every reader and
 * writer opens and closes its own database handle, so callers need no set-up order beyond
 * constructing the helper with a Context.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Open helper for the database file; onCreate and onUpgrade are called by the framework the first
 * time a handle is requested.
 */
public class MovieDatabase extends SQLiteOpenHelper {

    /**
     * Kept only so the sort preference can be read from AppPrefs on each stream query.
     */
    Context context;
    /**
     * getCategories reads this table by position, so categoryId must stay column 0 and name column
     * 1.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";
    /**
     * Every column is TEXT, and the readers map rows by index 0 to 7 in this exact order, parsing
     * num_ and streamId back to int; adding or reordering columns shifts every index read.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT," +
            "name TEXT," +
            "streamType TEXT," +
            "streamId TEXT," +
            "streamIcon TEXT," +
            "added TEXT," +
            "categoryId TEXT," +
            "containerExtension TEXT)";

    public MovieDatabase(Context context) {
        // Version 2: opening a file made with version 1 runs onUpgrade, which empties both tables.
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Inserts all items in one transaction and returns the row id of the last insert, or -1 when
     * the list is empty or that last insert failed.
     */
    public Long insertStreams(ArrayList<StreamItem> items) {

        SQLiteDatabase db = this.getWritableDatabase();
        // Wrapping the loop in one transaction makes the rows commit together and avoids a
        // separate commit per row on large lists.
        db.beginTransaction();
        Long insertId = -1L;

        try {
            // One ContentValues is reused for every row; this works because each pass puts all
            // eight keys again, overwriting the previous item's values.
            ContentValues values = new ContentValues();
            int count = items.size();

            if (count != 0) {
                for (int i = 0; i < count; i++) {
                    values.put("num_", items.get(i).getNum());
                    values.put("name", items.get(i).getName());
                    values.put("streamType", items.get(i).getStreamType());
                    values.put("streamId", items.get(i).getStreamId());
                    values.put("streamIcon", items.get(i).getStreamIcon());
                    values.put("added", items.get(i).getAdded());
                    // A missing category is stored as "-2". Such rows appear under "-1" (no
                    // filter) and are otherwise found only by querying category "-2".
                    values.put("categoryId", items.get(i).getCategoryId() != null ? items.get(i).getCategoryId() : "-2");
                    values.put("containerExtension", items.get(i).getContainerExtension());

                    // Only the id of the most recent insert survives the loop; earlier ids are
                    // overwritten.
                    insertId = db.insert("Nonnu_tv_Movie_streams", null, values);
                }
            }

            // setTransactionSuccessful must come before endTransaction, or the inserted rows are
            // rolled back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        } catch (SQLiteException e) {

            // endTransaction without setTransactionSuccessful rolls back every row of this call.
            // The method still returns the last id seen before the failure, which no longer
            // exists.
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            Log.w("msg", "exception");
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return insertId;
    }

    /**
     * Returns up to 100 streams for one category, or from all categories when the id is "-1". It
     * returns null instead of an empty list on any failure, so callers must check for null.
     */
    public ArrayList<StreamItem> getStreams(String categoryid) {
        ArrayList<StreamItem> name = new ArrayList<>();
        // Sort codes: "1" newest first by added, "2" name A to Z, "3" name Z to A. Any other value
        // keeps SQLite's own row order.
        String sorting = AppPrefs.getVodSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query = "";

        // "-1" is the sentinel for all categories and drops the WHERE clause. A null id takes the
        // filtered branch.
        if (categoryid != null && categoryid.equalsIgnoreCase("-1")) {

            if (sorting.equalsIgnoreCase("1")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams " + " ORDER BY " + " added" + " DESC LIMIT 100";

            } else if (sorting.equalsIgnoreCase("2")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams " + " ORDER BY " + " name" + " ASC LIMIT 100";

            } else if (sorting.equalsIgnoreCase("3")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " ORDER BY " + " name" + " DESC LIMIT 100";

            } else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " LIMIT 100";
            }

        } else {

            if (sorting.equalsIgnoreCase("1")) {
                // sqlEscapeString quotes the id and doubles embedded single quotes. For example,
                // id 5 with sort "2" gives WHERE categoryId='5' ORDER BY name ASC LIMIT 100. A
                // null id becomes the text 'null'.
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " added" + " DESC LIMIT 100";
            } else if (sorting.equalsIgnoreCase("2")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " ASC LIMIT 100";
            } else if (sorting.equalsIgnoreCase("3")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " DESC LIMIT 100";
            } else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " LIMIT 100";
            }
        }

        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem iteam = new StreamItem();
                    // A num_ or streamId that is not a whole number throws NumberFormatException
                    // here, which the generic catch turns into a null result.
                    iteam.setNum(Integer.parseInt(cursor.getString(0)));
                    iteam.setName(cursor.getString(1));
                    iteam.setStreamType(cursor.getString(2));
                    iteam.setStreamId(Integer.parseInt(cursor.getString(3)));
                    iteam.setStreamIcon(cursor.getString(4));
                    iteam.setAdded(cursor.getString(5));
                    iteam.setCategoryId(cursor.getString(6));
                    iteam.setContainerExtension(cursor.getString(7));
                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // The read runs inside a transaction, which is committed and ended before the handle
            // is closed.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return name;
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
    }

    /**
     * Drops both tables and recreates them empty through onCreate. Only SQLiteException is caught
     * and logged.
     */
    public void resetTables() {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
            db.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Same single-transaction pattern as insertStreams, but nothing is returned. A failure rolls
     * back all rows of the call.
     */
    public void insertCategories(List<VodCategory> items) {

        Long insertId = -1L;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        try {

            ContentValues values = new ContentValues();

            int count = items.size();

            if (count != 0) {
                for (int i = 0; i < count; i++) {

                    values.put("categoryId", items.get(i).getCategoryId());
                    values.put("name", items.get(i).getCategoryName());
                    insertId = db.insert("Nonuu_tv_movie_category", null, values);
                }

            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        } catch (SQLiteDatabaseLockedException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            Log.w("msg", "exception");
        } catch (SQLiteException e) {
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
     * Returns every category row in table order with no sorting, or null on failure.
     */
    public ArrayList<VodCategory> getCategories() {

        ArrayList<VodCategory> name = new ArrayList<>();

        String query = "SELECT * FROM Nonuu_tv_movie_category";

        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();

        try {

            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {

                    VodCategory iteam = new VodCategory();
                    iteam.setCategoryId(cursor.getString(0));
                    iteam.setCategoryName(cursor.getString(1));
                    name.add(iteam);

                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return name;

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
    }

    /**
     * Same filter and sort rules as getStreams but without LIMIT, so it returns every matching
     * row.
     */
    public ArrayList<StreamItem> getAllStreams(String categoryid) {

        ArrayList<StreamItem> name = new ArrayList<>();
        String sorting = AppPrefs.getVodSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query = "";

        if (categoryid != null && categoryid.equalsIgnoreCase("-1")) {

            if (sorting.equalsIgnoreCase("1")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams " + " ORDER BY " + " added" + " DESC ";

            } else if (sorting.equalsIgnoreCase("2")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams " + " ORDER BY " + " name" + " ASC ";

            } else if (sorting.equalsIgnoreCase("3")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " ORDER BY " + " name" + " DESC ";

            } else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " ";
            }

        } else {

            if (sorting.equalsIgnoreCase("1")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " added" + " DESC ";
            } else if (sorting.equalsIgnoreCase("2")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " ASC ";
            } else if (sorting.equalsIgnoreCase("3")) {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " DESC ";
            } else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid));
            }
        }
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem iteam = new StreamItem();
                    iteam.setNum(Integer.parseInt(cursor.getString(0)));
                    iteam.setName(cursor.getString(1));
                    iteam.setStreamType(cursor.getString(2));
                    iteam.setStreamId(Integer.parseInt(cursor.getString(3)));
                    iteam.setStreamIcon(cursor.getString(4));
                    iteam.setAdded(cursor.getString(5));
                    iteam.setCategoryId(cursor.getString(6));
                    iteam.setContainerExtension(cursor.getString(7));
                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return name;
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
    }

    /**
     * Counts the rows stored under exactly this category id. "-1" has no special meaning here, and
     * any exception yields 0.
     */
    public int countStreams(String categoryId) {
        String countQuery = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryId));
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            // COUNT(*) always yields exactly one row, so moveToFirst always lands on a result.
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Returns the 10 rows with the greatest added value and ignores the sort preference. Because
     * added is TEXT, rows are ordered by string comparison.
     */
    public ArrayList<StreamItem> getLatestStreams() {

        ArrayList<StreamItem> name = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query = "";

        query = "SELECT * FROM Nonnu_tv_Movie_streams" + " ORDER BY " + " added" + " DESC LIMIT 10";
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem iteam = new StreamItem();
                    iteam.setNum(Integer.parseInt(cursor.getString(0)));
                    iteam.setName(cursor.getString(1));
                    iteam.setStreamType(cursor.getString(2));
                    iteam.setStreamId(Integer.parseInt(cursor.getString(3)));
                    iteam.setStreamIcon(cursor.getString(4));
                    iteam.setAdded(cursor.getString(5));
                    iteam.setCategoryId(cursor.getString(6));
                    iteam.setContainerExtension(cursor.getString(7));
                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return name;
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
    }

    /**
     * Returns at most 17 streams of one category for a preview, using the same sort codes. "-1" is
     * not treated as all categories here; it matches only rows stored with that id.
     */
    public ArrayList<StreamItem> getStreamPreview(String categoryid) {

        ArrayList<StreamItem> name = new ArrayList<>();
        String sorting = AppPrefs.getVodSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query = "";
        if (sorting.equalsIgnoreCase("1")) {
            query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " added" + " DESC LIMIT 17";
        } else if (sorting.equalsIgnoreCase("2")) {
            query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " ASC LIMIT 17";
        } else if (sorting.equalsIgnoreCase("3")) {
            query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " ORDER BY " + " name" + " DESC LIMIT 17";
        } else {
            query = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE categoryId=" + DatabaseUtils.sqlEscapeString(String.valueOf(categoryid)) + " LIMIT 17";
        }

        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem iteam = new StreamItem();
                    iteam.setNum(Integer.parseInt(cursor.getString(0)));
                    iteam.setName(cursor.getString(1));
                    iteam.setStreamType(cursor.getString(2));
                    iteam.setStreamId(Integer.parseInt(cursor.getString(3)));
                    iteam.setStreamIcon(cursor.getString(4));
                    iteam.setAdded(cursor.getString(5));
                    iteam.setCategoryId(cursor.getString(6));
                    iteam.setContainerExtension(cursor.getString(7));
                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return name;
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
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamsTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // newVersion is the new version. With the constructor's version 2 this branch always runs on
        // upgrade, and the dropped tables are recreated empty through onCreate.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }
    }
}
