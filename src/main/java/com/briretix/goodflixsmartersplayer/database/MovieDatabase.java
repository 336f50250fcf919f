/*
 * Caches movie categories and movie stream records in the local SQLite file moviesdb.db, with one
 * table of category id and name pairs and one table of stream rows held entirely as text. Callers
 * fill the tables with saveCategories and saveMovieStreams and read them back through
 * getCategories and the stream queries, which filter by category and order by the VOD sort value
 * from AppSettingsStore. clearMovieTables empties both tables by dropping them and letting
 * onCreate rebuild them. Most methods open the database, work inside a transaction and close it
 * before returning, and the list readers return null instead of a list when they catch an
 * exception.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.Category;
import com.briretix.goodflixsmartersplayer.e.LiveStream;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase extends SQLiteOpenHelper {
    /**
     * Used only to read the VOD sort value from AppSettingsStore in the stream queries.
     */
    Context context;
    /**
     * The readers depend on the column order: getCategories reads the id at index 0 and the name
     * at index 1.
     */
    private String createCategoryTableSql="CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT,name TEXT)";

    /**
     * Every column is TEXT, and the stream readers read columns by position 0 to 7 in exactly this
     * order. num_ and streamId are parsed back to int on read, and added is ordered as text.
     */
    private String createStreamsTableSql="CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";

    public MovieDatabase(Context context) {
        // Schema version 2 is passed to SQLiteOpenHelper, so a file created at a lower version
        // goes through onUpgrade, which drops and recreates both tables.
        super(context,"moviesdb.db", null, 2);
        this.context = context;
    }

    /**
     * Inserts every stream in a single transaction and returns the row id of the last insert. An
     * empty or null list returns -1. After a caught exception, all inserts of this call are rolled
     * back, but the return value keeps whatever the last completed insert gave.
     */
    public Long saveMovieStreams(ArrayList<LiveStream> streams)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        db.beginTransaction();
        Long result=-1L;
        try
        {
            // One ContentValues is reused for every row. Each pass puts all eight keys again, so
            // no value from an earlier stream carries into the next insert.
            ContentValues values=new ContentValues();
            final int startIndex = 0;
            final int endIndex = streams.size();
            if(endIndex!=0) {
                for (int n = startIndex; n < endIndex; n++) {
                    values.put("num_", streams.get(n).getNum());
                    values.put("name", streams.get(n).getName());
                    values.put("streamType", streams.get(n).getStreamType());
                    values.put("streamId", streams.get(n).getStreamId());
                    values.put("streamIcon", streams.get(n).getStreamIcon());
                    values.put("added", streams.get(n).getAdded());
                    // A missing category id is stored as "-2", so the row still has a category
                    // string. Such rows are reached by the all-category "-1" queries but not by a
                    // filter on a real id.
                    values.put("categoryId", streams.get(n).getCategoryId()!= null ? streams.get(n).getCategoryId() : "-2");
                    values.put("containerExtension",streams.get(n).getContainerExtension());
                    result = db.insert("Nonnu_tv_Movie_streams", null, values);
                }

            }

            // The transaction commits only when setTransactionSuccessful runs before
            // endTransaction. If an exception skips it, the endTransaction in the catch rolls back
            // every insert of this call.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {
                db.endTransaction();
                db.close();
            }
            Log.w("msg","exception");
        }
        catch (Exception e)
        { if(db!=null)
        {
            db.endTransaction();
            db.close();
        }
        }
        return result;
    }

    /**
     * Passing cateId "-1" reads all categories; any other value filters on categoryId. The sort
     * value selects the order: "1" is newest added first, "2" is name A to Z, "3" is name Z to A,
     * and anything else leaves SQLite's own order. At most 100 rows come back. For example, cateId
     * "12" with sort "2" gives WHERE categoryId='12' ORDER BY name ASC LIMIT 100.
     */
    public ArrayList<LiveStream> getMovieStreams(String cateId)
    {
        LiveStream model = null;
        ArrayList<LiveStream> streams=new ArrayList<LiveStream>();

        String sortBy=AppSettingsStore.getVodSort(context);
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        String sql ="";
        // Stays null for the "-1" branch, which has no placeholder to bind.
        String[] args=null;

        if(cateId!=null && cateId.equalsIgnoreCase("-1"))
        {
            if(sortBy.equalsIgnoreCase("1"))
            {
                // added is TEXT, so ordering compares strings: with DESC, "999" comes before
                // "1000" because '9' sorts above '1'.
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC LIMIT 100";
            }
            else if(sortBy.equalsIgnoreCase("2"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC LIMIT 100";
            }
            else if(sortBy.equalsIgnoreCase("3"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC LIMIT 100";
            }
            else
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams LIMIT 100";
            }

        }
        else
        {
            // A null cateId also lands here, and String.valueOf turns it into the text "null", so
            // only rows stored with that text match.
            args = new String[]{String.valueOf(cateId)};
            if(sortBy.equalsIgnoreCase("1"))
            {

                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC LIMIT 100";

            }
            else if(sortBy.equalsIgnoreCase("2"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC LIMIT 100";
            }
            else if(sortBy.equalsIgnoreCase("3"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC LIMIT 100";
            }
            else
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 100";
            }

        }
        try
        {
            Cursor c=db.rawQuery(sql,args);
            if (c.moveToFirst()) {
                do {

                    model = new LiveStream();
                    // Column 0 (num_) and column 3 (streamId) go through Integer.parseInt. A null
                    // or non-numeric value throws, the generic catch rolls back the read, and the
                    // method returns null rather than a partial list.
                    model.setNum(Integer.parseInt(c.getString(0)));
                    model.setName(c.getString(1));
                    model.setStreamType(c.getString(2));
                    model.setStreamId(Integer.parseInt(c.getString(3)));
                    model.setStreamIcon(c.getString(4));
                    model.setAdded(c.getString(5));
                    model.setCategoryId(c.getString(6));
                    model.setContainerExtension(c.getString(7));


                    streams.add(model);


                } while (c.moveToNext());
            }

            // The cursor is closed before the transaction ends and the database is closed.
            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            // An empty list means no rows matched. The null returned below only signals a caught
            // exception.
            return streams;
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Drops both tables and has onCreate recreate them empty, with no transaction around the
     * steps. Only SQLiteException is caught; it is logged and the database is left open.
     */
    public void clearMovieTables()
    {
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(db);
            db.close();
        }
        catch (SQLiteException e)
        {
            Log.w("msg","exception");
        }
    }

    /**
     * Inserts every category's id and name in one transaction and returns nothing to the caller.
     * The table has no key, so saving the same list twice stores each category twice unless
     * clearMovieTables runs first.
     */
    public void saveCategories(List<Category> categories)
    {
        Long result=-1L;
        SQLiteDatabase db=null;
        db=this.getWritableDatabase();
        db.beginTransaction();
        try
        {
            ContentValues values=new ContentValues();
            final int startIndex = 0;
            final int endIndex = categories.size();
            if(endIndex!=0) {
                for (int n = startIndex; n < endIndex; n++) {
                    values.put("categoryId", categories.get(n).getCategoryId());
                    values.put("name", categories.get(n).getCategoryName());
                    result = db.insert("Nonuu_tv_movie_category", null, values);
                }


            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }
        catch (SQLiteDatabaseLockedException e)
        {
          if(db!=null)
          {db.endTransaction();
              db.close();
          }
            Log.w("msg","exception");
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {
                db.endTransaction();
                db.close();
                Log.w("msg","exception");
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Reads every category row, taking the id from column 0 and the name from column 1. It returns
     * an empty list when the table is empty and null when an exception is caught.
     */
    public ArrayList<Category> getCategories()
    {
        Category model = null;
        ArrayList<Category> result = new ArrayList<Category>();

        String sql = "SELECT * FROM Nonuu_tv_movie_category";
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        try
        {
            Cursor c=db.rawQuery(sql,null);
            if(c.moveToFirst())
            {
                do {

                    model = new Category();
                    model.setCategoryId(c.getString(0));
                    model.setCategoryName(c.getString(1));
                    result.add(model);

                } while (c.moveToNext());
            }

            c.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return result;
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Uses the same category and sort rules as getMovieStreams, but without the 100-row cap, so it
     * returns every matching row.
     */
    public ArrayList<LiveStream> getMovieStreamsNoLimit(String cateId)
    {
        LiveStream model = null;
        ArrayList<LiveStream> streams=new ArrayList<LiveStream>();

        String sortBy=AppSettingsStore.getVodSort(context);
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        String sql ="";
        String[] args=null;

        if(cateId!=null && cateId.equalsIgnoreCase("-1"))
        {
            if(sortBy.equalsIgnoreCase("1"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  added DESC ";
            }
            else if(sortBy.equalsIgnoreCase("2"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams  ORDER BY  name ASC ";
            }
            else if(sortBy.equalsIgnoreCase("3"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  name DESC ";
            }
            else
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams ";
            }

        }
        else
        {
            args = new String[]{String.valueOf(cateId)};
            if(sortBy.equalsIgnoreCase("1"))
            {

                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC ";

            }
            else if(sortBy.equalsIgnoreCase("2"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC ";
            }
            else if(sortBy.equalsIgnoreCase("3"))
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC ";
            }
            else
            {
                sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
            }

        }
        try
        {
            Cursor c=db.rawQuery(sql,args);
            if (c.moveToFirst()) {
                do {

                    model = new LiveStream();
                    model.setNum(Integer.parseInt(c.getString(0)));
                    model.setName(c.getString(1));
                    model.setStreamType(c.getString(2));
                    model.setStreamId(Integer.parseInt(c.getString(3)));
                    model.setStreamIcon(c.getString(4));
                    model.setAdded(c.getString(5));
                    model.setCategoryId(c.getString(6));
                    model.setContainerExtension(c.getString(7));


                    streams.add(model);


                } while (c.moveToNext());
            }

            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streams;
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        return null;

    }

    /**
     * Counts the rows whose categoryId equals cateId. "-1" gets no special meaning here and
     * matches only rows stored with that text. COUNT(*) always yields one row, so moveToFirst
     * succeeds on an empty table and gives 0. Any exception also returns 0.
     */
    public int countMoviesInCategory(String cateId) {
        String sql = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.rawQuery(sql,new String[]{String.valueOf(cateId)});
            cursor.moveToFirst();
            int count= cursor.getInt(0);
            cursor.close();
            return count;
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Returns the ten rows with the greatest added strings across all categories. The VOD sort
     * setting is not consulted here.
     */
    public ArrayList<LiveStream> getRecentMovies()
    {
        LiveStream model = null;
        ArrayList<LiveStream> streams=new ArrayList<LiveStream>();

        String sql ="SELECT * FROM Nonnu_tv_Movie_streams ORDER BY  added DESC LIMIT 10";

        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        try
        {
            Cursor c=db.rawQuery(sql,null);
            if (c.moveToFirst()) {
                do {

                    model = new LiveStream();
                    model.setNum(Integer.parseInt(c.getString(0)));
                    model.setName(c.getString(1));
                    model.setStreamType(c.getString(2));
                    model.setStreamId(Integer.parseInt(c.getString(3)));
                    model.setStreamIcon(c.getString(4));
                    model.setAdded(c.getString(5));
                    model.setCategoryId(c.getString(6));
                    model.setContainerExtension(c.getString(7));


                    streams.add(model);


                } while (c.moveToNext());
            }

            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streams;
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Uses the same sort codes as getMovieStreams, but always filters by category and returns at
     * most 17 rows.
     */
    public ArrayList<LiveStream> getMovieStreamsLimit17(String cateId)
    {
        LiveStream model = null;
        ArrayList<LiveStream> streams=new ArrayList<LiveStream>();

        String sortBy=AppSettingsStore.getVodSort(context);
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        String sql ="";
        // Always bound, so "-1" matches only rows whose categoryId is literally "-1" and does not
        // mean all categories.
        String[] args=new String[]{String.valueOf(cateId)};


        if(sortBy.equalsIgnoreCase("1"))
        {

            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "added" + " DESC LIMIT 17";

        }
        else if(sortBy.equalsIgnoreCase("2"))
        {
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " ASC LIMIT 17";
        }
        else if(sortBy.equalsIgnoreCase("3"))
        {
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? ORDER BY  " + "name" + " DESC LIMIT 17";
        }
        else
        {
            sql = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId=? LIMIT 17";
        }


        try
        {
            Cursor c=db.rawQuery(sql,args);
            if (c.moveToFirst()) {
                do {

                    model = new LiveStream();
                    model.setNum(Integer.parseInt(c.getString(0)));
                    model.setName(c.getString(1));
                    model.setStreamType(c.getString(2));
                    model.setStreamId(Integer.parseInt(c.getString(3)));
                    model.setStreamIcon(c.getString(4));
                    model.setAdded(c.getString(5));
                    model.setCategoryId(c.getString(6));
                    model.setContainerExtension(c.getString(7));
                    streams.add(model);
                } while (c.moveToNext());
            }

            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return streams;
        }
        catch (SQLiteException e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        catch (Exception e)
        {
            if(db!=null)
            {db.endTransaction();
                db.close();
            }
        }
        return null;

    }

    /**
     * Both statements use IF NOT EXISTS, so clearMovieTables and onUpgrade can call this after
     * dropping the tables, and a repeated call leaves existing tables alone.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamsTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // newVersion is the new version. Moving to version 2 or above drops the tables and recreates them
    // empty through onCreate.
    if(newVersion>1)
    {
        db.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
        db.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
        onCreate(db);
    }
    }
}
