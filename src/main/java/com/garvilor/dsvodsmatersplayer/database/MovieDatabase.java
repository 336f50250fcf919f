/*
 * Caches a movie catalogue, made of categories and stream entries, in two SQLite tables and
 * returns them as CategoryInfo and StreamItem lists. addCategories and addMovies insert whole
 * lists inside one transaction each, and resetTables drops and recreates both tables so a fresh
 * load starts empty. The readers build SQL from a category id and the VOD sort preference, map
 * each row by column position, and return null when a query fails. Most methods close the handle
 * when they finish, so the next call reopens it through SQLiteOpenHelper.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.CategoryInfo;
import com.garvilor.dsvodsmatersplayer.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase extends SQLiteOpenHelper {

    /**
     * The category table has no key, so inserting the same category twice stores two rows.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";
    /**
     * The column order num_, name, streamType, streamId, streamIcon, added, categoryId,
     * containerExtension gives cursor indexes 0 to 7 in every reader. All columns are TEXT, so
     * readers parse num_ and streamId back with Integer.parseInt.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";
    Context context;

    public MovieDatabase(Context context) {
        // Schema version 2; onUpgrade drops and recreates both tables, which empties the cache.
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Inserts every item in one transaction and returns the row id of the last insert. It returns
     * -1 for an empty list or when that last insert failed. setTransactionSuccessful is only
     * reached after the loop, so an exception part way through rolls back all rows and leaves
     * status at its last value.
     */
    public Long addMovies(ArrayList<StreamItem> items) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        Long status = -1L;
        try {
            // One ContentValues is reused for all items; all eight columns are put on each pass,
            // so no value carries over from the previous item.
            ContentValues cv = new ContentValues();
            int len = items.size();

            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    cv.put("num_", items.get(i).getStreamNum());
                    cv.put("name", items.get(i).getName());
                    cv.put("streamType", items.get(i).getStreamType());
                    cv.put("streamId", items.get(i).getStreamId());
                    cv.put("streamIcon", items.get(i).getStreamIcon());
                    cv.put("added", items.get(i).getAdded());
                    // A null category id is stored as "-2", so such movies only show up through
                    // the "-1" all-categories queries or a query for "-2" itself.
                    cv.put("categoryId", items.get(i).getCategoryId() != null ? items.get(i).getCategoryId() : "-2");
                    cv.put("containerExtension", items.get(i).getContainerExtension());
                    // status is overwritten on each pass, so a failed insert in the middle of the
                    // list is not reflected in the return value.
                    status = database.insert("Nonnu_tv_Movie_streams", null, cv);
                }
            }

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            // Ending the transaction here without marking it successful discards every row
            // inserted so far.
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.w("msg", "exception");
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }

        }
        return status;
    }


    /**
     * Returns at most 100 movies for one category, or across all categories when the id is "-1".
     * Sort "1" puts newest added first, "2" orders by name A to Z, "3" orders Z to A, and any
     * other value keeps table order. Returns null on any failure, so callers must tell null apart
     * from an empty list.
     */
    public ArrayList<StreamItem> getMoviesByCategory(String category_id) {
        ArrayList<StreamItem> streamModelTvs = new ArrayList<>();
        String orderby;
        String query;
        String sortoption = AppPreferences.getVODSort(context);
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();

        if (category_id != null && category_id.equalsIgnoreCase("-1")) {
            if (sortoption.equalsIgnoreCase("1")) {
                // added is TEXT, so this orders by text comparison; values with the same number of
                // digits come out in numeric order.
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "added" + " DESC LIMIT 100";
            } else if (sortoption.equalsIgnoreCase("2")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "name" + " ASC LIMIT 100";
            } else if (sortoption.equalsIgnoreCase("3")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "name" + " DESC LIMIT 100";
            } else {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams LIMIT 100";
            }
            query = orderby;
        } else {
            // Single quotes are doubled so the id stays one SQL string literal: a'b becomes
            // 'a''b'. A null id reaches this branch and String.valueOf turns it into the text
            // null, which only matches rows stored with that exact text.
            String categoryLiteral = String.valueOf(category_id).replace("'", "''");
            if (sortoption.equalsIgnoreCase("1")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "added" + " DESC LIMIT 100";
            } else if (sortoption.equalsIgnoreCase("2")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "name" + " ASC LIMIT 100";
            } else if (sortoption.equalsIgnoreCase("3")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "name" + " DESC LIMIT 100";
            } else {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' LIMIT 100";
            }
            query = orderby;

        }
        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem si = new StreamItem();
                    // parseInt throws NumberFormatException for a null or non-numeric num_ or
                    // streamId; the generic catch then turns the whole result into null.
                    si.setStreamNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    si.setName(cursor.getString(1));
                    si.setStreamType(cursor.getString(2));
                    si.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    si.setStreamIcon(cursor.getString(4));
                    si.setAdded(cursor.getString(5));
                    si.setCategoryId(cursor.getString(6));
                    si.setContainerExtension(cursor.getString(7));
                    streamModelTvs.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamModelTvs;

        } catch (SQLiteException e) {
            // The transaction is ended unmarked, which rolls it back, and the handle is closed
            // before null is returned.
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
     * Drops both tables and recreates them empty through onCreate; an SQLiteException is only
     * logged.
     */
    public void resetTables() {

        try {
            SQLiteDatabase database = getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            database.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            // Create tables again
            onCreate(database);
            database.close();

        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }


    /**
     * Inserts all categories in one transaction, so a failure part way through keeps none of them.
     * Nothing is returned, and every failure is either logged or ignored.
     */
    public void addCategories(List<CategoryInfo> Catinfo) {
        Long status = -1L;
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            int len = Catinfo.size();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    cv.put("categoryId", Catinfo.get(i).getCategoryId());
                    cv.put("name", Catinfo.get(i).getCategoryName());
                    status = database.insert("Nonuu_tv_movie_category", null, cv);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteDatabaseLockedException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.w("msg", "exception");
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
                Log.w("msg", "exception");
            }
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }

        }

    }


    /**
     * Returns every stored category in table order, an empty list when there are none, or null on
     * failure.
     */
    public ArrayList<CategoryInfo> getCategories() {
        ArrayList<CategoryInfo> list = new ArrayList<>();
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        String query = "SELECT * FROM Nonuu_tv_movie_category";
        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    CategoryInfo si = new CategoryInfo();
                    si.setCategoryId(cursor.getString(0));
                    si.setCategoryName(cursor.getString(1));
                    list.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return list;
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
        }

        // Reached only after the generic Exception catch, which closes the handle but does not
        // return.
        return null;
    }

    /**
     * Runs the same queries as getMoviesByCategory, with "-1" meaning all categories and the same
     * sort codes, but with no row limit.
     */
    public ArrayList<StreamItem> getCategoryMovies(String category_id) {
        ArrayList<StreamItem> streamModelTvs = new ArrayList<>();
        String orderby;
        String query;
        String sortoption = AppPreferences.getVODSort(context);
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();

        if (category_id != null && category_id.equalsIgnoreCase("-1")) {
            if (sortoption.equalsIgnoreCase("1")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "added" + " DESC ";
            } else if (sortoption.equalsIgnoreCase("2")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  " + "name" + " ASC ";
            } else if (sortoption.equalsIgnoreCase("3")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "name" + " DESC ";
            } else {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams ";
            }
            query = orderby;
        } else {
            String categoryLiteral = String.valueOf(category_id).replace("'", "''");
            if (sortoption.equalsIgnoreCase("1")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "added" + " DESC ";
            } else if (sortoption.equalsIgnoreCase("2")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "name" + " ASC ";
            } else if (sortoption.equalsIgnoreCase("3")) {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' ORDER BY  " + "name" + " DESC ";
            } else {
                orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "'";
            }
            query = orderby;

        }
        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    StreamItem si = new StreamItem();
                    si.setStreamNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    si.setName(cursor.getString(1));
                    si.setStreamType(cursor.getString(2));
                    si.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    si.setStreamIcon(cursor.getString(4));
                    si.setAdded(cursor.getString(5));
                    si.setCategoryId(cursor.getString(6));
                    si.setContainerExtension(cursor.getString(7));
                    streamModelTvs.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

            return streamModelTvs;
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
    }

    /**
     * Counts the rows whose categoryId equals the given text exactly; "-1" gets no special meaning
     * here. Any exception gives 0. This method opens no transaction and leaves the handle open.
     */
    public int countMovies(String category_id) {
        String query = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + String.valueOf(category_id).replace("'", "''") + "'";
        try {
            SQLiteDatabase database = getReadableDatabase();
            Cursor cursor = database.rawQuery(query, null);
            // COUNT(*) always yields one row, even for an empty table, so index 0 holds a value
            // such as 0.
            cursor.moveToFirst();
            int total = cursor.getInt(0);
            cursor.close();
            return total;
        } catch (Exception e) {
            return 0;
        }


    }

    /**
     * Returns the ten entries with the greatest added text across all categories; the sort
     * preference is not consulted.
     */
    public ArrayList<StreamItem> getRecentMovies() {
        ArrayList<StreamItem> streamModelTvs = new ArrayList<>();
        String query;
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        query = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  " + "added" + " DESC LIMIT 10";
        try {
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem si = new StreamItem();
                    si.setStreamNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    si.setName(cursor.getString(1));
                    si.setStreamType(cursor.getString(2));
                    si.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    si.setStreamIcon(cursor.getString(4));
                    si.setAdded(cursor.getString(5));
                    si.setCategoryId(cursor.getString(6));
                    si.setContainerExtension(cursor.getString(7));

                    streamModelTvs.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamModelTvs;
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
    }

    /**
     * Returns at most 17 movies of one category in the chosen sort order. There is no "-1" case
     * here, so "-1" only matches rows actually stored with that id.
     */
    public ArrayList<StreamItem> getPreviewMovies(String category_id) {
        ArrayList<StreamItem> streamModelTvs = new ArrayList<>();
        String orderby;
        String query;
        String sortoption = AppPreferences.getVODSort(context);
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();
        String categoryLiteral = String.valueOf(category_id).replace("'", "''");
        if (sortoption.equalsIgnoreCase("1")) {
            orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "'" + " ORDER BY  " + "added" + " DESC LIMIT 17";
        } else if (sortoption.equalsIgnoreCase("2")) {
            orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "'" + " ORDER BY  " + "name" + " ASC LIMIT 17";
        } else if (sortoption.equalsIgnoreCase("3")) {
            orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "'" + " ORDER BY  " + "name" + " DESC LIMIT 17";
        } else {
            orderby = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=" + "'" + categoryLiteral + "' LIMIT 17";
        }
        query = orderby;
        try {
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem si = new StreamItem();
                    si.setStreamNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    si.setName(cursor.getString(1));
                    si.setStreamType(cursor.getString(2));
                    si.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    si.setStreamIcon(cursor.getString(4));
                    si.setAdded(cursor.getString(5));
                    si.setCategoryId(cursor.getString(6));
                    si.setContainerExtension(cursor.getString(7));

                    streamModelTvs.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamModelTvs;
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
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamsTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The newest version is 2, so every upgrade drops both tables and recreates them empty
        // through onCreate.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }
    }
}
