/*
 * Caches movie stream and category lists in a local SQLite file and reads them back as StreamItem
 * and VodCategory objects. Writers insert a whole list inside one transaction. Readers build a
 * SELECT whose filter, order and row limit depend on the requested category and on the sort
 * setting read through SettingsPrefs, then map each cursor row to a model by column position. Most
 * methods open the database, wrap their work in a transaction and close the handle before
 * returning, so each call stands alone. Readers return null rather than a list when a query or a
 * row conversion throws.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Every reader fetches SELECT * and reads columns by index 0 to 7 in this declared order, so
     * adding or reordering columns shifts those indexes. All columns are TEXT, so num_ and
     * streamId are parsed back to int on read, and ORDER BY added compares strings.
     */
    private String createStreamTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams("+"num_ TEXT,name TEXT," +
            "streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT," +
            "categoryId TEXT,containerExtension TEXT)";

    /**
     * Category rows hold only an id and a display name, which getCategories reads back as columns
     * 0 and 1.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category(categoryId TEXT," +
            "name TEXT)";

    /**
     * Kept so the query methods can read the current sort preference from SettingsPrefs.
     */
    Context context;

    public MovieDatabaseHelper(Context context) {
        // Schema version 2: opening an older file triggers onUpgrade, which discards both cached
        // tables.
        super(context,  "moviesdb.db", null,2);
        this.context = context;


    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamTableSql);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The helper is built with version 2, so any upgrade reaches this branch. Cached rows are
        // dropped rather than migrated, and both tables are rebuilt empty through onCreate.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS "+"Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS "+"Nonuu_tv_movie_category");
            onCreate(db);
        }    // Drop older table if existed


    }





    /**
     * Inserts every item as a row of the stream table in one transaction and returns the row id of
     * the last insert, or -1 when the list is empty. The result reflects only the final row,
     * because insert reports a failed row as -1 instead of throwing. The table has no key, so
     * repeated calls add duplicate rows.
     */
    public Long addMovies(ArrayList<StreamItem> streamItems)
    {
        Long lastRowId = (long)-1;


        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();

        try {

            // One ContentValues is reused for all rows. That works because each pass puts all
            // eight keys again, overwriting the previous row's values.
            ContentValues values = new ContentValues();
            int count = streamItems.size();
            if (count != 0) {
                for (int len = 0; len < count; len++) {
                    values.put("num_", streamItems.get(len).getNum());
                    values.put("name", streamItems.get(len).getName());
                    values.put("streamType", streamItems.get(len).getStreamType());
                    values.put("streamId", streamItems.get(len).getStreamId());
                    values.put("streamIcon", streamItems.get(len).getStreamIcon());
                    values.put("added", streamItems.get(len).getAdded());
                    // Rows without a category are stored under -2, so a lookup with category -2
                    // returns them; like every row, they also come back from the unfiltered -1
                    // branch of the readers.
                    values.put("categoryId", (streamItems.get(len).getCategoryId() != null) ? streamItems.get(len).getCategoryId() : "-2");
                    values.put("containerExtension", streamItems.get(len).getContainerExtension());
                    // A failed insert returns -1 rather than throwing, so the loop carries on to
                    // the next item.
                    lastRowId = db.insert("Nonnu_tv_Movie_streams", null, values);

                }
            }

            // Marking success before endTransaction commits all inserts together. The catch blocks
            // end the transaction without this mark, which rolls back every row of the batch.
            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return lastRowId;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
            db.endTransaction();
            db.close();}
            Log.w("msg", "exception");
            return lastRowId;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return lastRowId;
        }


    }



    /**
     * Returns up to 100 stored movies: all of them when the category is -1, otherwise only those
     * whose categoryId equals the argument. Sort setting 1 orders by added descending, 2 by name
     * ascending and 3 by name descending; any other value leaves SQLite's natural order. An empty
     * list means no rows matched, while null means the query or a row conversion threw.
     */
    public ArrayList<StreamItem> getMovies(String category) {
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String query = "";
        String[] selectionArgs = null;
        String sort = SettingsPrefs.getVODSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

            // A null category falls to the else branch, where String.valueOf binds it as the text
            // "null". It then matches only rows whose categoryId holds that string.
            if(category!=null &&category.equalsIgnoreCase("-1"))
            {
                if(sort.equalsIgnoreCase("1")) {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + " ORDER BY  " + "added" + " DESC LIMIT 100";
                }
                else if(sort.equalsIgnoreCase("2"))
                {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + " ORDER BY  " + "name" + " ASC LIMIT 100";
                }
                else if(sort.equalsIgnoreCase("3"))
                {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + "ORDER BY  " + "name" + " DESC LIMIT 100";
                }
                else
                    query= "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + "LIMIT 100";

            }
            else {
                // the category is bound as a parameter instead of being spliced into the SQL
                selectionArgs = new String[]{String.valueOf(category)};
                if(sort.equalsIgnoreCase("1")) {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "added" + " DESC LIMIT 100";
                }
                else if(sort.equalsIgnoreCase("2"))
                {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " +"name" + " ASC LIMIT 100";
                }
                else if(sort.equalsIgnoreCase("3"))
                {
                    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "name" + " DESC LIMIT 100";
                }
                else
                {    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " LIMIT 100";
                }

            }
        try {
            // selectionArgs stays null in the -1 branch, which matches queries that have no
            // placeholder.
            Cursor cursor = db.rawQuery(query, selectionArgs);

            if (cursor.moveToFirst()) {
                do {


                    StreamItem streamItem= new StreamItem();

                    // num_ and streamId are stored as text and parsed back here. A null or
                    // non-numeric value throws NumberFormatException, and the generic catch turns
                    // that into a null result for the whole call.
                    streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                    streamItem.setName(cursor.getString(1));
                    streamItem.setStreamType(cursor.getString(2));
                    streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                    streamItem.setStreamIcon(cursor.getString(4));
                    streamItem.setAdded(cursor.getString(5));
                    streamItem.setCategoryId(cursor.getString(6));
                    streamItem.setContainerExtension(cursor.getString(7));
                    streamItems.add(streamItem);





                } while (cursor.moveToNext());


            }

            cursor.close();

            // The transaction only wraps reads, so marking it successful commits nothing. It is
            // ended before close so the handle is not closed while a transaction is still open.
            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return streamItems;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
    }

    /**
     * Empties the movie cache by dropping both tables and recreating them through onCreate. An
     * SQLiteException is logged and swallowed, so callers are not told whether the clearing
     * worked.
     */
    public void clearMovieTables()
    {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS "+"Nonnu_tv_Movie_streams");
            db.execSQL("DROP TABLE IF EXISTS "+"Nonuu_tv_movie_category");

            onCreate(db);
            db.close();
        }
        catch(SQLiteException se)
        {



            Log.w("msg", "exception");
        }

    }

    /**
     * Stores each category as a new row in one transaction. Nothing removes existing rows, so
     * saving the same list twice duplicates it unless clearMovieTables runs first. Any exception
     * rolls the whole batch back and is swallowed.
     */
    public void saveCategories(List<VodCategory> vodCategoryList)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        Long lastRowId = (long)-1;
        try {

            ContentValues values = new ContentValues();

            int len = vodCategoryList.size();
            if (len != 0) {
                for (int i = 0; i < len; i++) {
                    values.put("categoryId", vodCategoryList.get(i).getCategoryId());
                    values.put("name", vodCategoryList.get(i).getCategoryName());
                    lastRowId = db.insert("Nonuu_tv_movie_category", null, values);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(SQLiteDatabaseLockedException se)
        {if(db!=null){
            db.endTransaction();
            db.close();}
            Log.w("msg", "exception");

        }
        catch(SQLiteException se)
        {
            if(db!=null){
                db.endTransaction();
                db.close();
                Log.w("msg", "exception");}

        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}

        }

    }



    /**
     * Reads every stored category with no ORDER BY, mapping column 0 to the id and column 1 to the
     * name. Returns null if the query throws.
     */
    public ArrayList<VodCategory> getCategories()
    {
        String query = "";
        ArrayList<VodCategory> vodCategories = new ArrayList<VodCategory>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        try

        {



                query = "SELECT * FROM " + "Nonuu_tv_movie_category";


            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {


                    VodCategory vodCategory= new VodCategory();

                    vodCategory.setCategoryId(cursor.getString(0));
                    vodCategory.setCategoryName(cursor.getString(1));
                    vodCategories.add(vodCategory);





                } while (cursor.moveToNext());


            }

            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return vodCategories;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
            db.endTransaction();
            db.close();}
            return null;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }


    }




    /**
     * Uses the same filter and sort rules as getMovies but has no 100-row limit, so category -1
     * returns the entire table.
     */
    public ArrayList<StreamItem> getMoviesUnlimited(String category) {
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String query = "";
        String[] selectionArgs = null;
        String sort = SettingsPrefs.getVODSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();


        if(category!=null &&category.equalsIgnoreCase("-1"))
        {
            if(sort.equalsIgnoreCase("1")) {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + " ORDER BY  " + "added" + " DESC ";
            }
            else if(sort.equalsIgnoreCase("2"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + " ORDER BY  " + "name" + " ASC ";
            }
            else if(sort.equalsIgnoreCase("3"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " + "ORDER BY  " + "name" + " DESC ";
            }
            else
                query= "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " " ;

        }
        else {
            // the category is bound as a parameter instead of being spliced into the SQL
            selectionArgs = new String[]{String.valueOf(category)};
            if(sort.equalsIgnoreCase("1")) {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "added" + " DESC ";
            }
            else if(sort.equalsIgnoreCase("2"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " +"name" + " ASC ";
            }
            else if(sort.equalsIgnoreCase("3"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "name" + " DESC ";
            }
            else
            {    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?";
            }

        }
        try {
            Cursor cursor = db.rawQuery(query, selectionArgs);

            if (cursor.moveToFirst()) {
                do {


                    StreamItem streamItem= new StreamItem();

                    streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                    streamItem.setName(cursor.getString(1));
                    streamItem.setStreamType(cursor.getString(2));
                    streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                    streamItem.setStreamIcon(cursor.getString(4));
                    streamItem.setAdded(cursor.getString(5));
                    streamItem.setCategoryId(cursor.getString(6));
                    streamItem.setContainerExtension(cursor.getString(7));
                    streamItems.add(streamItem);





                } while (cursor.moveToNext());


            }

            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return streamItems;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
    }


    /**
     * Counts rows whose categoryId equals the argument. COUNT(*) always yields one row, so
     * moveToFirst succeeds even for an unknown category, which gives 0. Unlike the other methods,
     * it opens no transaction and does not close the database. Any exception is reported as 0,
     * which looks the same as an empty category.
     */
    public int countMovies(String category)
    {
        String query = "SELECT  COUNT(*) FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?";

        try{
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(category)});
            cursor.moveToFirst();
            int count =  cursor.getInt(0);
            cursor.close();

            return count;}
        catch(Exception e)
        {

            return 0;
        }
    }


    /**
     * Returns the 10 rows with the greatest added value across all categories and ignores the sort
     * setting. Because added is TEXT, the comparison is by string: "9" ranks above "10", while
     * timestamps of equal length order as numbers would.
     */
    public ArrayList<StreamItem> getRecentMovies() {   ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
       String query = "";

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();


        {
           query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY  " + "added" + " DESC LIMIT 10";
        }
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {


                    StreamItem streamItem= new StreamItem();

                    streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                    streamItem.setName(cursor.getString(1));
                    streamItem.setStreamType(cursor.getString(2));
                    streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                    streamItem.setStreamIcon(cursor.getString(4));
                    streamItem.setAdded(cursor.getString(5));
                    streamItem.setCategoryId(cursor.getString(6));
                    streamItem.setContainerExtension(cursor.getString(7));
                    streamItems.add(streamItem);





                } while (cursor.moveToNext());


            }

            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return streamItems;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }


}



    /**
     * Returns up to 17 movies of one category for a preview row, using the same sort setting as
     * getMovies. There is no -1 branch, so -1 is matched literally against categoryId rather than
     * meaning all categories.
     */
    public ArrayList<StreamItem> getMoviePreview(String category) {
        ArrayList<StreamItem> streamItems = new ArrayList<StreamItem>();
        String query = "";
String sort = SettingsPrefs.getVODSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();


        {
            if(sort.equalsIgnoreCase("1")) {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "added" + " DESC LIMIT 17";
            }
            else if(sort.equalsIgnoreCase("2"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " +"name" + " ASC LIMIT 17";
            }
            else if(sort.equalsIgnoreCase("3"))
            {
                query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " ORDER BY  " + "name" + " DESC LIMIT 17";
            }
            else
            {    query = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " WHERE " + "categoryId" + "=?" + " LIMIT 17";
            }
        }
        try {
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(category)});

            if (cursor.moveToFirst()) {
                do {


                    StreamItem streamItem= new StreamItem();

                    streamItem.setNum(Integer.parseInt(cursor.getString(0)));
                    streamItem.setName(cursor.getString(1));
                    streamItem.setStreamType(cursor.getString(2));
                    streamItem.setStreamId(Integer.parseInt(cursor.getString(3)));
                    streamItem.setStreamIcon(cursor.getString(4));
                    streamItem.setAdded(cursor.getString(5));
                    streamItem.setCategoryId(cursor.getString(6));
                    streamItem.setContainerExtension(cursor.getString(7));
                    streamItems.add(streamItem);





                } while (cursor.moveToNext());


            }

            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();

            return streamItems;
        }
        catch(SQLiteException se)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
        catch(Exception e)
        {
            if(db!=null){
                db.endTransaction();
                db.close();}
            return null;
        }
    }
}
