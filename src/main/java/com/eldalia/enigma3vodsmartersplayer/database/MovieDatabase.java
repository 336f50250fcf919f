/*
 * Caches the VOD catalog in a local SQLite file with two tables: one holds categories as an id and
 * a name, and the other holds movie streams in eight text columns that mirror the fields of
 * ChannelItem. Writers add a whole list inside one transaction. Readers build a query from the
 * stored sort setting and a category id, where "-1" selects every category, and map each row back
 * to ChannelItem or VodCategory by column position. Each public method opens the database on its
 * own and most close it on the way out, so callers need no set-up and share no handle. Most
 * failures are caught: readers then return null (countStreams returns 0) and writers log them or
 * drop them silently.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.ChannelItem;
import com.eldalia.enigma3vodsmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase  extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which here wipes both tables and
     * with them the whole cache.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "moviesdb.db";
    /**
     * Column order matters here because getCategories uses SELECT * and reads categoryId at index
     * 0 and name at index 1.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(" + "categoryId"
            + " TEXT,name TEXT)";
    /**
     * All eight columns are TEXT, so num_ and streamId are stored as text and parsed back with
     * Integer.parseInt. This order fixes the cursor indexes 0 to 7 that every reader uses.
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(" + "num_"
            + " TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";
    /**
     * Kept so that the readers can fetch the current VOD sort setting on each call.
     */
    Context context;

    public MovieDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // CREATE TABLE IF NOT EXISTS lets resetTables and onUpgrade call this method again after
        // dropping the tables.
        database.execSQL(categoryTableSql);
        database.execSQL(streamTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Any upgrade to version 2 or later drops both tables and recreates them empty through
        // onCreate.
        if (newVersion > 1) {
            database.execSQL("DROP TABLE IF EXISTS " + "Nonnu_tv_Movie_streams");
            database.execSQL("DROP TABLE IF EXISTS " + "Nonuu_tv_movie_category");
            onCreate(database);
        }
    }

    /**
     * Appends every item in one transaction and returns the row id from the last insert that ran,
     * or -1 when the list is empty. Existing rows are kept, so storing the same list twice leaves
     * duplicates; resetTables is the way to clear them first.
     */
    public Long insertStreams(ArrayList<ChannelItem> TVStreams) {
        SQLiteDatabase database = this.getWritableDatabase();
        // One transaction makes the whole list a single commit. If anything throws, endTransaction
        // runs without setTransactionSuccessful, and every row from this call is rolled back.
        database.beginTransaction();
        Long rowID = Long.valueOf(-1);
        try {
            // A single ContentValues is reused for every item, which works because each pass
            // overwrites all eight keys, so no value carries over from one item to the next.
            ContentValues movieTable = new ContentValues();
            int size = TVStreams.size();
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    movieTable.put("num_", TVStreams.get(i).getNum());
                    movieTable.put("name", TVStreams.get(i).getName());
                    movieTable.put("streamType", TVStreams.get(i).getStreamType());
                    movieTable.put("streamId", TVStreams.get(i).getStreamId());
                    movieTable.put("streamIcon", TVStreams.get(i).getStreamIcon());
                    movieTable.put("added", TVStreams.get(i).getAdded());
                    // Items without a category are stored under "-2", so they can be loaded with
                    // loadStreams("-2"). A null id cannot find them, because it is bound as the
                    // text "null".
                    movieTable.put("categoryId", TVStreams.get(i).getCategoryId() == null ? "-2" : TVStreams.get(i).getCategoryId());
                    movieTable.put("containerExtension", TVStreams.get(i).getContainerExtension());
                    rowID = database.insert("Nonnu_tv_Movie_streams", null, movieTable);
                }
            }
            // Marking success before endTransaction is what commits the inserts, so these two
            // calls must stay in this order.
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return rowID;
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.w("msg", "exception");
            return rowID;
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return rowID;
        }
    }

    // Sort setting: "1" newest added first, "2" name ascending, "3" name descending, otherwise unsorted.
    public ArrayList<ChannelItem> loadStreams(String categoryId) {
        // Returns up to 100 streams of one category, or of all categories when categoryId is "-1",
        // ordered by the sort setting. It returns null if the query or the mapping of any row
        // throws.
        ArrayList<ChannelItem> streamList = new ArrayList<>();
        // The setting is read again on every call, so a changed sort order applies to the next
        // load.
        String sortSettings = PlayerSettings.getVodSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        // Caps the result at 100 rows; loadAllStreams builds the same queries without this cap.
        String limitContent = " LIMIT 100";
        String selectQuery;
        String[] selectionArgs = null;

        // The transaction begins before the try block, so every path inside it must end the
        // transaction, and both catch blocks do.
        database.beginTransaction();

        // A null categoryId is not treated as the all-categories case; it falls through to the
        // else branch.
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (sortSettings.equalsIgnoreCase("1")) {
                // added is a TEXT column, so the ordering is by text: in DESC order "999" comes
                // before "1000", because "9" is greater than "1".
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams " + " ORDER BY " + " " + "added" + " DESC" + limitContent;
            } else if (sortSettings.equalsIgnoreCase("2")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams " + " ORDER BY " + " " + "name" + " ASC" + limitContent;
            } else if (sortSettings.equalsIgnoreCase("3")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY " + " " + "name" + " DESC" + limitContent;
            } else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + limitContent;
            }
        } else {
            // String.valueOf turns a null id into the text "null", so a null categoryId matches
            // only rows whose categoryId holds exactly that text.
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (sortSettings.equalsIgnoreCase("1")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC" + limitContent;
            } else if (sortSettings.equalsIgnoreCase("2")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC" + limitContent;
            } else if (sortSettings.equalsIgnoreCase("3")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " DESC" + limitContent;
            } else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + limitContent;
            }
        }


        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    ChannelItem tvStreams = new ChannelItem();
                    // Integer.parseInt throws on non-numeric text and on a NULL column value. The
                    // Exception handler then makes the whole call return null rather than skip the
                    // bad row.
                    tvStreams.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    tvStreams.setName(cursor.getString(1));
                    tvStreams.setStreamType(cursor.getString(2));
                    tvStreams.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    tvStreams.setStreamIcon(cursor.getString(4));
                    tvStreams.setAdded(cursor.getString(5));
                    tvStreams.setCategoryId(cursor.getString(6));
                    tvStreams.setContainerExtension(cursor.getString(7));
                    streamList.add(tvStreams);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamList;
        } catch (SQLiteException e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            // On failure this returns null rather than an empty list, so callers must tell the two
            // results apart.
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
     * Drops both tables and recreates them empty, which throws away every cached category and
     * stream. A SQLiteException from opening the database or running the statements is only
     * logged.
     */
    public void resetTables() {
        try{
            SQLiteDatabase database = this.getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS " + "Nonnu_tv_Movie_streams");
            database.execSQL("DROP TABLE IF EXISTS " + "Nonuu_tv_movie_category");
            // onCreate is called directly on the open handle to rebuild the schema straight after
            // the drops.
            onCreate(database);
            database.close();
            return;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

            return;
        }


    }


    /**
     * Appends each category in one transaction and returns nothing. Every failure is swallowed, so
     * callers cannot tell whether the rows were stored.
     */
    public void insertCategories(List<VodCategory> CategoriesList) {

        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        Long rowID = Long.valueOf(-1);
        try {
            ContentValues movieTable = new ContentValues();
            int size = CategoriesList.size();
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    // Reusing one ContentValues works because both keys are overwritten on each
                    // pass.
                    movieTable.put("categoryId", CategoriesList.get(i).getCategoryId());
                    movieTable.put("name", CategoriesList.get(i).getCategoryName());
                    rowID = database.insert("Nonuu_tv_movie_category", null, movieTable);
                }
            }

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteDatabaseLockedException e) {

            if (database == null) {
                Log.w("msg", "exception");

            } else {
                database.endTransaction();
                database.close();
                Log.w("msg", "exception");
            }

        } catch (SQLiteException e) {
            if (database == null) {

            } else {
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
     * Reads every category into VodCategory objects, taking id and name from columns 0 and 1. With
     * no ORDER BY, rows come back in whatever order SQLite returns them. Gives an empty list for
     * an empty table and null on failure.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> catList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + "Nonuu_tv_movie_category";
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {

                    VodCategory tvCategories = new VodCategory();
                    tvCategories.setCategoryId(cursor.getString(0));
                    tvCategories.setCategoryName(cursor.getString(1));
                    catList.add(tvCategories);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return catList;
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
     * Works like loadStreams, including the "-1" all-categories case and the binding of null as
     * "null", but has no row limit, so a large category is loaded whole into memory.
     */
    public ArrayList<ChannelItem> loadAllStreams(String catId) {
        ArrayList<ChannelItem> streamList = new ArrayList<>();
        String selectQuery;
        String[] selectionArgs = null;
        String sortSettings = PlayerSettings.getVodSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        if (catId != null && catId.equalsIgnoreCase("-1")) {
            if (sortSettings.equalsIgnoreCase("1")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams " + " ORDER BY " + " " + "added" + " DESC ";
            } else if (sortSettings.equalsIgnoreCase("2")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams " + " ORDER BY " + " " + "name" + " ASC ";
            } else if (sortSettings.equalsIgnoreCase("3")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY " + " " + "name" + " DESC ";
            } else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams ";
            }
        } else {
            selectionArgs = new String[]{String.valueOf(catId)};
            if (sortSettings.equalsIgnoreCase("1")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC ";
            } else if (sortSettings.equalsIgnoreCase("2")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC ";
            } else if (sortSettings.equalsIgnoreCase("3")) {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " DESC ";
            } else {
                selectQuery = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?";
            }

        }

        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    ChannelItem tvStreams = new ChannelItem();
                    tvStreams.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    tvStreams.setName(cursor.getString(1));
                    tvStreams.setStreamType(cursor.getString(2));
                    tvStreams.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    tvStreams.setStreamIcon(cursor.getString(4));
                    tvStreams.setAdded(cursor.getString(5));
                    tvStreams.setCategoryId(cursor.getString(6));
                    tvStreams.setContainerExtension(cursor.getString(7));
                    streamList.add(tvStreams);
                } while (cursor.moveToNext());
            }

            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamList;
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
     * Counts only the rows whose categoryId equals catId exactly, since there is no "-1" case
     * here: countStreams("-1") counts only rows stored under "-1". Any exception gives 0, which
     * looks the same as an empty category.
     */
    public int countStreams(String catId) {
        String queryString = "SELECT " + " " + "COUNT(*)" + " FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?";
        int count;
        try {
            SQLiteDatabase database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(queryString, new String[]{String.valueOf(catId)});
            // COUNT(*) always yields exactly one row, so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the ten streams with the greatest added text across all categories and ignores the
     * sort setting. Ordering is by text, as in loadStreams. Returns null on failure.
     */
    public ArrayList<ChannelItem> getRecentStreams() {
        ArrayList<ChannelItem> streamsList = new ArrayList<>();
        String query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY " + " " + "added" + " DESC " + "LIMIT 10";
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        try {
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    ChannelItem tvStreams = new ChannelItem();
                    tvStreams.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    tvStreams.setName(cursor.getString(1));
                    tvStreams.setStreamType(cursor.getString(2));
                    tvStreams.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));
                    tvStreams.setStreamIcon(cursor.getString(4));
                    tvStreams.setAdded(cursor.getString(5));
                    tvStreams.setCategoryId(cursor.getString(6));
                    tvStreams.setContainerExtension(cursor.getString(7));
                    streamsList.add(tvStreams);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamsList;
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
     * Returns at most 17 streams of one category for a preview. On any exception the
     * transaction is ended and the database closed before null is returned.
     */
    public ArrayList<ChannelItem> loadStreamPreview(String categoryId) {
        ArrayList<ChannelItem> streamList = new ArrayList<>();
        String sortSettings = PlayerSettings.getVodSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String queryStringGet;
        // The same four sort cases as loadStreams, each capped at 17 rows.
        if (sortSettings.equalsIgnoreCase("1")) {
            queryStringGet = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC LIMIT 17";
        } else if (sortSettings.equalsIgnoreCase("2")) {
            queryStringGet = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC LIMIT 17";
        } else if (sortSettings.equalsIgnoreCase("3")) {
            queryStringGet = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " ORDER BY " + " " + "name" + " DESC LIMIT 17";
        } else {
            queryStringGet = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE categoryId=?" + " LIMIT 17";
        }

        try {
            // Here "-1" has no special meaning, so the preview matches only rows stored under the
            // given category id.
            Cursor cursor = database.rawQuery(queryStringGet, new String[]{String.valueOf(categoryId)});

            if (cursor.moveToFirst()) {
                do {
                    ChannelItem tvStreams = new ChannelItem();
                    tvStreams.setNum(Integer.valueOf(Integer.parseInt(cursor.getString(0))));
                    tvStreams.setName(cursor.getString(1));
                    tvStreams.setStreamType(cursor.getString(2));

                    tvStreams.setStreamId(Integer.valueOf(Integer.parseInt(cursor.getString(3))));

                    tvStreams.setStreamIcon(cursor.getString(4));
                    tvStreams.setAdded(cursor.getString(5));
                    tvStreams.setCategoryId(cursor.getString(6));
                    tvStreams.setContainerExtension(cursor.getString(7));

                    streamList.add(tvStreams);
                } while (cursor.moveToNext());
            }

            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return streamList;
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

}
