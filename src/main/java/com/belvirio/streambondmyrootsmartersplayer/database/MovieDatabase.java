/*
 * Caches movie streams and their categories in a local SQLite database and reads them back as
 * LiveStream and Category lists. Callers fill it with saveMovies and saveCategories, clear it with
 * resetTables, and query it in four ways: by category, as a short preview, in full, or by most
 * recent. Ordering comes from the VOD sort preference, read through the stored Context. Saves and
 * most reads run inside a transaction and close the database afterwards, so the next call opens it
 * again. List reads map columns by position, which ties them to the column order in the CREATE
 * TABLE strings, and they return null rather than a partial list when any step fails.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase extends SQLiteOpenHelper {

    /**
     * Used only to read the VOD sort preference in the category queries.
     */
    Context context;

    public MovieDatabase(Context context) {
        // Version 2: raising this number makes SQLiteOpenHelper call onUpgrade, which drops and
        // recreates both tables, so cached rows are gone until they are saved again.
        super(context, "moviesdb.db", null,
                2);
        this.context = context;
    }

    /**
     * Every column is TEXT, including num_, streamId and added; the readers parse num_ and
     * streamId back to int and sort on added as text. This column order is the order the readers
     * use with cursor.getString(0) to getString(7). There is no key or unique constraint, so
     * saving the same stream twice stores two rows.
     */
    private String movieStreamTableSql="CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";
    /**
     * Category rows are read back by position: column 0 is categoryId and column 1 is name.
     */
    private String categoryTableSql="CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";

    /**
     * Inserts every stream in one transaction and returns the row id of the last insert. It
     * returns -1 for an empty list or when an exception rolls the batch back.
     * SQLiteDatabase.insert reports a failed row by returning -1 rather than throwing, so such a
     * row does not stop the loop and only shows in the result if it was the last one.
     */
    public Long saveMovies(ArrayList<LiveStream> liveStreams)
    {
        long insertId=-1;
         SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            {
                // One ContentValues is reused; each pass overwrites all eight keys, so no value
                // carries over from the previous stream.
                ContentValues values = new ContentValues();
                int counter = liveStreams.size();

                if (counter != 0) {
                    for (int i = 0; i < counter; i++) {
                        values.put("num_", liveStreams.get(i).getNum());
                values.put("name", liveStreams.get(i).getName());
                values.put("streamType", liveStreams.get(i).getStreamType());
                values.put("streamId", liveStreams.get(i).getStreamId());
                values.put("streamIcon", liveStreams.get(i).getStreamIcon());
                values.put("added",liveStreams.get(i).getAdded());
                // A stream without a category is stored as "-2". It therefore matches a category
                // query only when "-2" is asked for, and it is never confused with the "-1"
                // all-categories selector used by the readers.
                values.put("categoryId",liveStreams.get(i).getCategoryId()!=null?liveStreams.get(i).getCategoryId():"-2");
                values.put("containerExtension",liveStreams.get(i).getContainerExtension());
                insertId = sqLiteDatabase.insert("Nonnu_tv_Movie_streams", null, values);
                    }
                }


            }
            // Marking success before endTransaction commits the inserts; the catch branches call
            // endTransaction without it, which rolls back every row of this batch.
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            android.util.Log.w("msg", "exception");
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                // Catches everything else, for example the NullPointerException from a null list,
                // with the same rollback but no log; insertId is returned as last set.
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }

        }

        return insertId;
    }

    /**
     * Drops both tables and recreates them empty through onCreate, the same steps as onUpgrade.
     * Only SQLiteException is caught; any other exception reaches the caller.
     */
    public void resetTables()
    {
        try
        {
         SQLiteDatabase   db=getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            // The tables are recreated at once because SQLiteOpenHelper runs onCreate by itself
            // only when the database file is first created.
            onCreate( db);
            db.close();


        } catch (SQLiteException ex) {
            android.util.Log.w("msg", "exception");
        }
    }


    /**
     * Returns up to 100 streams of one category, or of all categories when categoryID is "-1",
     * compared ignoring case. Sort preference "1" orders by added descending, "2" by name A to Z,
     * "3" by name Z to A, and any other value leaves SQLite's row order. Returns an empty list
     * when nothing matches and null when the query or a parse fails.
     */
    public ArrayList<LiveStream> getMoviesByCategory(String categoryID) {

        ArrayList<LiveStream> moviesArrayList = new ArrayList<>();
        String sort=UserPreferences.getVodSort(context);
        // Select All Query
        String selectQuery="";
        String[] selectionArgs = null;
        // A null ID fails this check and takes the filtered branch, where String.valueOf binds it
        // as the text "null", so it matches only rows stored with that text.
        if(categoryID!=null&&categoryID.equalsIgnoreCase("-1"))
        {
            // added is a TEXT column, so it is compared as text: "9" sorts above "10" in DESC
            // order, while values of equal length sort as their numbers would.
            if(sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC LIMIT 100";
            else if(sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC LIMIT 100";
            else if(sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC LIMIT 100";
            else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams LIMIT 100";

        }
        else {
            // The ID is bound as a parameter rather than concatenated, so any quotes in it are
            // matched literally.
            selectionArgs = new String[]{String.valueOf(categoryID)};
            if(sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  added DESC LIMIT 100";
            else if(sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name ASC LIMIT 100";
            else if(sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name DESC LIMIT 100";
            else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 100";

        }

        // No rows are written inside this transaction, so committing it or rolling it back leaves
        // the data the same.
        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LiveStream moviesModel = new LiveStream();
                    // Columns are read by position, following movieStreamTableSql. num_ and
                    // streamId must hold integer text: a null or non-numeric value makes
                    // Integer.parseInt throw, and the whole call returns null.
                    moviesModel.setNum(Integer.parseInt(cursor.getString(0)));
                    moviesModel.setName(cursor.getString(1));
                    moviesModel.setStreamType(cursor.getString(2));
                    moviesModel.setStreamId(Integer.parseInt(cursor.getString(3)));
                    moviesModel.setStreamIcon(cursor.getString(4));
                    moviesModel.setAdded(cursor.getString(5));
                    moviesModel.setCategoryId(cursor.getString(6));
                    moviesModel.setContainerExtension(cursor.getString(7));

                    moviesArrayList.add(moviesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return moviesArrayList;
    }

    /**
     * Works like getMoviesByCategory but is capped at 17 rows and always filters by category.
     * There is no "-1" case here, so "-1" matches only rows whose stored categoryId is "-1".
     */
    public ArrayList<LiveStream> getMoviesPreview(String categoryID) {

        ArrayList<LiveStream> moviesArrayList = new ArrayList<>();
        String sort=UserPreferences.getVodSort(context);
        // Select All Query
        String selectQuery="";
        String[] selectionArgs = new String[]{String.valueOf(categoryID)};
            if(sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  added DESC LIMIT 17";
            else if(sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name ASC LIMIT 17";
            else if(sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name DESC LIMIT 17";
                else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 17";


        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LiveStream moviesModel = new LiveStream();
                    // Same positional mapping as getMoviesByCategory; a bad num_ or streamId makes
                    // this call return null as well.
                    moviesModel.setNum(Integer.parseInt(cursor.getString(0)));
                    moviesModel.setName(cursor.getString(1));
                    moviesModel.setStreamType(cursor.getString(2));
                    moviesModel.setStreamId(Integer.parseInt(cursor.getString(3)));
                    moviesModel.setStreamIcon(cursor.getString(4));
                    moviesModel.setAdded(cursor.getString(5));
                    moviesModel.setCategoryId(cursor.getString(6));
                    moviesModel.setContainerExtension(cursor.getString(7));

                    moviesArrayList.add(moviesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        } catch (Exception e) {
            // Like the SQLiteException path, this path ends the transaction and closes the
            // database before returning.
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return moviesArrayList;
    }

    /**
     * Same selection and ordering as getMoviesByCategory but with no LIMIT, so the whole category,
     * or the whole table for "-1", is built into one list at once.
     */
    public ArrayList<LiveStream> getMoviesByCategoryUnlimited(String categoryID) {

        ArrayList<LiveStream> moviesArrayList = new ArrayList<>();
        String sort=UserPreferences.getVodSort(context);
        // Select All Query
        String selectQuery="";
        String[] selectionArgs = null;
        if(categoryID!=null&&categoryID.equalsIgnoreCase("-1"))
        {
            if(sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC ";
            else if(sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC ";
            else if(sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC ";
            else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams ";

        }
        else {
            selectionArgs = new String[]{String.valueOf(categoryID)};
            if(sort.equalsIgnoreCase("1"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  added DESC ";
            else if(sort.equalsIgnoreCase("2"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name ASC ";
            else if(sort.equalsIgnoreCase("3"))
                selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  name DESC ";
            else
            selectQuery = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=?";

        }

        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LiveStream moviesModel = new LiveStream();
                    moviesModel.setNum(Integer.parseInt(cursor.getString(0)));
                    moviesModel.setName(cursor.getString(1));
                    moviesModel.setStreamType(cursor.getString(2));
                    moviesModel.setStreamId(Integer.parseInt(cursor.getString(3)));
                    moviesModel.setStreamIcon(cursor.getString(4));
                    moviesModel.setAdded(cursor.getString(5));
                    moviesModel.setCategoryId(cursor.getString(6));
                    moviesModel.setContainerExtension(cursor.getString(7));

                    moviesArrayList.add(moviesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return moviesArrayList;
    }

    /**
     * Returns the 10 rows with the greatest added value compared as text, across all categories
     * and regardless of the sort preference.
     */
    public ArrayList<LiveStream> getRecentMovies() {

        ArrayList<LiveStream> moviesArrayList = new ArrayList<>();

        // Select All Query
        String selectQuery= "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  added DESC LIMIT 10";

        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    LiveStream moviesModel = new LiveStream();
                    moviesModel.setNum(Integer.parseInt(cursor.getString(0)));
                    moviesModel.setName(cursor.getString(1));
                    moviesModel.setStreamType(cursor.getString(2));
                    moviesModel.setStreamId(Integer.parseInt(cursor.getString(3)));
                    moviesModel.setStreamIcon(cursor.getString(4));
                    moviesModel.setAdded(cursor.getString(5));
                    moviesModel.setCategoryId(cursor.getString(6));
                    moviesModel.setContainerExtension(cursor.getString(7));

                    moviesArrayList.add(moviesModel);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return moviesArrayList;
    }

    /**
     * Inserts every category in one transaction. Rows are only appended, so calling this twice
     * without resetTables stores each category twice, and getCategories returns both copies.
     * Nothing is returned, so a caller cannot tell a rolled-back save from a successful one.
     */
    public void saveCategories(List<Category> categories)
    {
        SQLiteDatabase  sqLiteDatabase=this.getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            int counter = categories.size();
            if(counter!=0) {
                for (int i = 0; i < counter; i++) {
                    // Both keys of the reused ContentValues are overwritten on each pass. A null
                    // category ID is stored as NULL, unlike saveMovies, which substitutes "-2".
                    values.put("categoryId", categories.get(i).getCategoryId());
                    values.put("name", categories.get(i).getCategoryName());
                    sqLiteDatabase.insert("Nonuu_tv_movie_category", null, values);
                }
            }

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteDatabaseLockedException ex) {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            android.util.Log.w("msg", "exception");
        }
        catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }

            android.util.Log.w("msg", "exception");
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }

        }
    }

    /**
     * Counts the streams whose categoryId equals the given value. COUNT(*) always yields one row,
     * so moveToFirst succeeds and an empty category gives 0. Any exception, including a failure to
     * open the database, also gives 0, so zero does not tell an empty category from a failure.
     * Unlike the other reads, this one uses no transaction and does not close the database.
     */
    public int countMoviesInCategory(String categoryId) {
        int totalCount = 0;

        String query = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=?";

        try {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{String.valueOf(categoryId)});
            cursor.moveToFirst();
            totalCount = cursor.getInt(0);
            cursor.close();

        } catch (Exception ex) {
            return 0;
        }
        return totalCount;
    }

    /**
     * Returns every stored category in table order with no sorting: an empty list for an empty
     * table and null on failure.
     */
    public ArrayList<Category> getCategories() {

        ArrayList<com.belvirio.streambondmyrootsmartersplayer.model.Category> categories = new ArrayList<>();

        // Select All Query
        String selectQuery = "SELECT * FROM Nonuu_tv_movie_category";
        SQLiteDatabase sqLiteDatabase=this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    com.belvirio.streambondmyrootsmartersplayer.model.Category category = new Category();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException ex) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        } catch (Exception e) {
            /*
                          If any error occur then transaction will roolback
                         */
            if (sqLiteDatabase != null) {
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return categories;
    }

    /**
     * Creates the category table first, then the stream table; IF NOT EXISTS makes a repeated call
     * leave existing tables as they are.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(movieStreamTableSql);
    }

    /**
     * Upgrading to any version above 1 drops both tables and recreates them empty through
     * onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The helper is built with version 2, so this check passes on every upgrade it can
        // trigger.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
        }

    }
}
