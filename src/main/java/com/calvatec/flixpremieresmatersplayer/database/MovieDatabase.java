/*
 * Caches movie streams and their categories in a local SQLite file, with one table for each. The
 * save methods insert a whole list inside one transaction. The stream readers build a SELECT whose
 * filter, ordering and row limit depend on the category id and the VOD sort preference, then map
 * each row by column position into a model object. Every list reader and save method opens the
 * database, wraps its work in a transaction and closes the database before returning, so the next
 * call opens it again. The list readers return null on failure and an empty list when nothing
 * matches.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase extends SQLiteOpenHelper {

    /**
     * Held so the stream readers can read the VOD sort setting through SettingsPreferences on each
     * call.
     */
    Context context;
    /**
     * Column order here fixes the cursor indexes 0 to 7 that every stream reader uses, so adding
     * or reordering columns shifts that mapping. Every column is TEXT, so num_ and streamId come
     * back as text and are parsed with Integer.parseInt.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams"
            + "("
            + "num_ TEXT" + ","
            + "name TEXT" + ","
            + "streamType TEXT" + ","
            + "streamId TEXT" + ","
            + "streamIcon TEXT" + ","
            + "added TEXT" + ","
            + "categoryId TEXT" + ","
            + "containerExtension TEXT"
            + ")";

    /**
     * getCategories reads categoryId at index 0 and name at index 1, in the order declared here.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category"
            + "("
            + "categoryId TEXT" + ","
            + "name TEXT"
            + ")";

    public MovieDatabase( Context context) {
        // Version 2: opening a file created at version 1 runs onUpgrade, which drops and recreates
        // both tables.
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Both statements use IF NOT EXISTS, so resetTables and onUpgrade can call this again right
     * after dropping the tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(streamTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade drops both tables, so stored streams and categories are lost and must be
        // fetched again. onCreate then recreates them empty.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }
    }

    /**
     * Empties both tables on demand by dropping and recreating them, the same steps onUpgrade
     * takes. A SQLiteException is only logged, so the caller cannot tell whether the reset
     * happened. The save methods only append rows, so this is how this class clears old rows
     * before a fresh save.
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
     * Returns at most 100 streams. A catid of "-1" means every category, and any other value must
     * equal categoryId exactly. Example: catid "7" with sort "2" runs WHERE categoryId=? ORDER BY
     * name ASC LIMIT 100, with "7" bound as the argument.
     */
    public ArrayList<StreamItem> getStreamsByCategory(String catid) {
        ArrayList<StreamItem> datalist = new ArrayList<StreamItem>();
        String selectQuery = "";
        String[] selectionArgs = null;
        // sort: 1 = newest first, 2 = name ascending, 3 = name descending
        String sort = SettingsPreferences.getVodSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        // A null catid skips this branch. In the else branch String.valueOf turns it into the text
        // "null", which matches only rows stored with that text. saveStreams stores "-2" for a
        // missing category.
        if (catid != null && catid.equalsIgnoreCase("-1")) {
            // Both columns are TEXT, so ordering compares text with SQLite's default
            // case-sensitive collation. Values of added that have the same number of digits sort
            // as numbers would. With name ascending, "Zoo" sorts before "apple".
            if (sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + "  ORDER BY  " + "added" + " DESC LIMIT 100";
            else if (sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + "  ORDER BY  " + "name" + " ASC" + " LIMIT 100";
            else if (sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " ORDER BY  " + "name" + " DESC LIMIT 100";
            else
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " LIMIT 100";

        } else {
            // The id is bound through the ? placeholder, so a category id containing quotes needs
            // no escaping.
            selectionArgs = new String[]{String.valueOf(catid)};
            if (sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "added" + " DESC" + " LIMIT 100";
            else if (sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " ASC" + " LIMIT 100";
            else if (sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " DESC" + " LIMIT 100";
            else
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " LIMIT 100";

        }

        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            // moveToFirst is false when no row matches, and the method then returns the empty
            // list.
            if (cursor.moveToFirst()) {
                do {
                    StreamItem data = new StreamItem();
                    // If num_ or streamId holds non-numeric text, parseInt throws
                    // NumberFormatException. The generic catch below handles it, so the whole call
                    // returns null instead of a partial list.
                    data.setStreamNum(Integer.parseInt(cursor.getString(0)));
                    data.setName(cursor.getString(1));
                    data.setStreamType(cursor.getString(2));
                    data.setStreamId(Integer.parseInt(cursor.getString(3)));
                    data.setStreamIcon(cursor.getString(4));
                    data.setAdded(cursor.getString(5));
                    data.setCategoryId(cursor.getString(6));
                    data.setContainerExtension(cursor.getString(7));
                    datalist.add(data);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();


            return datalist;
        } catch (SQLiteException e) {
            // The transaction ends without being marked successful, and null is returned. Callers
            // must handle null apart from an empty list.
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
    }

    /**
     * Appends every item as a new row inside one transaction and returns the row id of the last
     * insert. It returns -1 when the list is empty or the last insert failed. A null list throws
     * at data.size() inside the try, is caught, and gives -1.
     */
    public Long saveStreams(
            ArrayList<StreamItem> data) {
        SQLiteDatabase db = this.getWritableDatabase();
        Long success = -1L;

        db.beginTransaction();

        try {
            // One ContentValues is reused, and every pass overwrites the same eight keys, so each
            // insert carries only the current item's values.
            ContentValues values = new ContentValues();


            int datasize = data.size();
            if (datasize != 0) {
                for (int sb = 0; sb < datasize; sb++) {
                    values.put(
                            "num_",
                            data.get(sb).getStreamNum());
                    values.put("name",
                            data.get(sb).getName());
                    values.put("streamType",
                            data.get(sb).getStreamType());
                    values.put("streamId",
                            data.get(sb).getStreamId());
                    values.put("streamIcon",
                            data.get(sb).getStreamIcon());
                    values.put("added",
                            data.get(sb).getAdded());
                    // A missing category is stored as "-2". Reads with "-1" still return such rows
                    // because that case has no filter, but a per-category read finds them only
                    // when asked for "-2".
                    values.put("categoryId",
                            data.get(sb).getCategoryId() != null ? data.get(sb).getCategoryId() : "-2");
                    values.put("containerExtension",
                            data.get(sb).getContainerExtension());
                    success = db.insert("Nonnu_tv_Movie_streams", null, values);
                }
            }

            // The commit happens only here. If anything in the loop throws, endTransaction runs in
            // a catch without the success flag, and every row inserted by this call is rolled
            // back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        } catch (SQLiteException e) {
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
        return success;
    }

    /**
     * Inserts every category in one transaction, following the same pattern as saveStreams but
     * returning nothing. SQLiteDatabaseLockedException is a subclass of SQLiteException, so Java
     * requires its catch to come first. On any failure the batch rolls back, and the error is only
     * logged or dropped.
     */
    public void saveCategories(
            List<VodCategory> data) {
        Long success = -1L;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {


            ContentValues values = new ContentValues();

            int datasize = data.size();
            if (datasize != 0) {
                for (int sb = 0; sb < datasize; sb++) {

                    values.put(
                            "categoryId",
                            data.get(sb).getCategoryId());
                    values.put("name",
                            data.get(sb).getCategoryName());
                    success = db.insert("Nonuu_tv_movie_category", null, values);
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

        } catch (SQLiteException e2) {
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
     * Returns every stored category with no filter. There is no ORDER BY, so row order is whatever
     * SQLite yields.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> datalist = new ArrayList<VodCategory>();
        String selectQuery = "SELECT * FROM "
                + "Nonuu_tv_movie_category";


        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory data = new VodCategory();
                    data.setCategoryId(cursor.getString(0));
                    data.setCategoryName(cursor.getString(1));
                    datalist.add(data);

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
        return datalist;

    }

    /**
     * Chooses its query the same way as getStreamsByCategory but has no LIMIT, so it returns every
     * matching row. That list can be large when catid is "-1".
     */
    public ArrayList<StreamItem> getAllStreamsByCategory(String catid) {
        ArrayList<StreamItem> datalist = new ArrayList<StreamItem>();
        String selectQuery = "";
        String[] selectionArgs = null;
        String sort = SettingsPreferences.getVodSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        if (catid != null && catid.equalsIgnoreCase("-1")) {

            if (sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + "  ORDER BY  " + "added" + " DESC ";
            else if (sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + "  ORDER BY  " + "name" + " ASC" + " ";
            else if (sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " ORDER BY  " + "name" + " DESC ";
            else
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " ";
        } else {
            selectionArgs = new String[]{String.valueOf(catid)};

            if (sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "added" + " DESC" + " ";
            else if (sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " ASC" + " ";
            else if (sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " DESC" + " ";
            else
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?";

        }

        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem data = new StreamItem();
                    data.setStreamNum(Integer.parseInt(cursor.getString(0)));
                    data.setName(cursor.getString(1));
                    data.setStreamType(cursor.getString(2));
                    data.setStreamId(Integer.parseInt(cursor.getString(3)));
                    data.setStreamIcon(cursor.getString(4));
                    data.setAdded(cursor.getString(5));
                    data.setCategoryId(cursor.getString(6));
                    data.setContainerExtension(cursor.getString(7));

                    datalist.add(data);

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
        return datalist;

    }

    /**
     * Counts rows whose categoryId equals catId exactly. Unlike the list readers, "-1" gets no
     * special case, so it counts only rows stored with "-1".
     */
    public int countStreamsByCategory(String catId) {
        int count = 0;
        String selectQuery = "";
        selectQuery = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?";
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(catId)});
            // COUNT(*) always yields exactly one row, so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();


        } catch (Exception e) {
            // any failure reports zero streams
        }
        return count;
    }

    /**
     * Returns the ten streams with the greatest added text across all categories. It ignores the
     * sort preference.
     */
    public ArrayList<StreamItem> getRecentStreams() {
        ArrayList<StreamItem> datalist = new ArrayList<StreamItem>();
        String selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams"
                + " ORDER BY  " + "added" + " DESC LIMIT 10";
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {

                    StreamItem data = new StreamItem();
                    data.setStreamNum(Integer.parseInt(cursor.getString(0)));
                    data.setName(cursor.getString(1));
                    data.setStreamType(cursor.getString(2));
                    data.setStreamId(Integer.parseInt(cursor.getString(3)));
                    data.setStreamIcon(cursor.getString(4));
                    data.setAdded(cursor.getString(5));
                    data.setCategoryId(cursor.getString(6));
                    data.setContainerExtension(cursor.getString(7));

                    datalist.add(data);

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
        return datalist;
    }

    /**
     * Returns at most 17 streams of one category. There is no "-1" branch here, so "-1" returns
     * only rows stored with that category id.
     */
    public ArrayList<StreamItem> getTopStreamsByCategory(String catid) {
        ArrayList<StreamItem> datalist = new ArrayList<StreamItem>();
        String sort = SettingsPreferences.getVodSort(context);
        String selectQuery = "";
        String[] selectionArgs = new String[]{String.valueOf(catid)};

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        // The sort values map as in the other readers: "1" is added descending, "2" is name
        // ascending, "3" is name descending, and any other value leaves the order unspecified.
        if (sort.equalsIgnoreCase("1"))
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "added" + " DESC LIMIT 17";
        else if (sort.equalsIgnoreCase("2"))
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " ASC" + " LIMIT 17";
        else if (sort.equalsIgnoreCase("3"))
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? " + "ORDER BY  " + "name" + " DESC LIMIT 17";
        else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=? LIMIT 17";

        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {

                    StreamItem data = new StreamItem();
                    data.setStreamNum(Integer.parseInt(cursor.getString(0)));
                    data.setName(cursor.getString(1));
                    data.setStreamType(cursor.getString(2));
                    data.setStreamId(Integer.parseInt(cursor.getString(3)));
                    data.setStreamIcon(cursor.getString(4));
                    data.setAdded(cursor.getString(5));
                    data.setCategoryId(cursor.getString(6));
                    data.setContainerExtension(cursor.getString(7));

                    datalist.add(data);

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
        return datalist;

    }


}
