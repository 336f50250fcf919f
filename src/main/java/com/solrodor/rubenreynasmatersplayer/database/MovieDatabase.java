/*
 * Caches movie streams and their categories in two SQLite tables, so lists can be served again
 * without refetching them. insertStreams and insertCategories bulk-load rows. The load and count
 * methods read them back, building SELECT statements from a category id and from the sort
 * preference they get through AppPreferences. Every reader maps columns by position, so the column
 * order in the CREATE TABLE strings is a contract that writers and readers share. Most methods
 * open the database, work inside one transaction, then close it before returning. Failures caught
 * inside their try blocks are reported as null, -1 or 0 rather than thrown.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;

import java.util.ArrayList;
import java.util.List;

public class MovieDatabase extends SQLiteOpenHelper {
    /**
     * Kept so the query methods can read the VOD sort preference through
     * AppPreferences.getVodSort.
     */
    Context context;

    /**
     * The column order here fixes the cursor indexes 0 to 7 that every stream reader below uses.
     * All columns are TEXT, so num_ and streamId come back as strings and are parsed to int on
     * read.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams"
            + "(num_ TEXT,name TEXT,streamType TEXT,streamId TEXT,streamIcon TEXT,added TEXT,categoryId TEXT,containerExtension TEXT)";

    /**
     * Readers take categoryId from index 0 and name from index 1, matching this order.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category"
            + "(categoryId TEXT,name TEXT)";



    /**
     * Opens moviesdb.db at schema version 2. Raising that number makes onUpgrade drop and recreate
     * both tables, which discards every cached row.
     */
    public MovieDatabase(final Context context) {
        super(context, "moviesdb.db", null, 2);
        this.context = context;
    }


    /**
     * Insert all loaded streams into database
     * @param streams list of streams
     * @return row id of the last inserted stream, or -1
     */
    public Long insertStreams(final ArrayList<LiveStream> streams) {
        // Stays -1 for an empty list. Otherwise it holds the result of the last insert call only,
        // so a failed insert of an earlier row (insert returns -1) is not reported.
        Long rowInserted = (long) -1;
        final SQLiteDatabase database = this.getWritableDatabase();
        // One transaction around the whole batch makes all rows commit together at
        // setTransactionSuccessful. If an exception escapes the loop, endTransaction runs without
        // that call and rolls every row back.
        database.beginTransaction();

        try {
            // One ContentValues is reused for every row. Each iteration puts all eight keys, so no
            // value from the previous stream carries over.
            final ContentValues values = new ContentValues();
            final int size = streams.size();
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    values.put("num_", streams.get(i).getNum());
                    values.put("name", streams.get(i).getName());
                    values.put("streamType", streams.get(i).getStreamType());
                    values.put("streamId", streams.get(i).getStreamId());
                    values.put("streamIcon", streams.get(i).getStreamIcon());
                    values.put("added", streams.get(i).getAdded());

                    // A stream with no category is stored under "-2" instead of NULL, so an
                    // equality query for "-2" finds it. The "-1" branch in the loaders omits the
                    // WHERE clause and returns it as well.
                    values.put("categoryId", (streams.get(i).getCategoryId()!=null)?streams.get(i).getCategoryId():"-2");
                    values.put("containerExtension", streams.get(i).getContainerExtension());

                    // insert returns the new row id, or -1 if this row fails without throwing.
                    rowInserted = database.insert("Nonnu_tv_Movie_streams", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return rowInserted;

        } catch (SQLiteException e) {
            // Ending the transaction without marking it successful rolls back every row inserted
            // so far in this call.
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.w("msg", "exception");
            return rowInserted;

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return rowInserted;
        }

    }

    /**
     * Returns at most 100 streams of one category, or of all categories when categoryId is "-1".
     * Sort preference "1" orders by added descending, "2" by name ascending, "3" by name
     * descending; any other value adds no ORDER BY. Example: categoryId "-1" with sort "2" yields
     * the first 100 streams by name, A to Z. Returns null, not an empty list, on any exception
     * inside the try.
     */
    public ArrayList<LiveStream> loadStreams(final String categoryId) {
        LiveStream stream;
        final ArrayList<LiveStream> list = new ArrayList<>();
        String query="";
        final String sort = AppPreferences.getVodSort(context);
        // String.valueOf turns a null id into the text "null", which sqlEscapeString wraps as
        // 'null', so a null id filters on that literal. The quoting also doubles any single quote
        // inside the id.
        final String quotedCategoryId = DatabaseUtils.sqlEscapeString(String.valueOf(categoryId));
        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        // "-1" selects across all categories rather than naming a stored id, so this branch builds
        // no WHERE clause.
        if(categoryId!=null &&  categoryId.equalsIgnoreCase("-1")) {
            if(sort.equalsIgnoreCase("1")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+"  ORDER BY " + " "+"added" +" DESC LIMIT 100";
            }else if(sort.equalsIgnoreCase("2")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+"  ORDER BY " + " "+"name" +" ASC LIMIT 100";
            }else if(sort.equalsIgnoreCase("3")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+" ORDER BY " + " "+"name" +" DESC LIMIT 100";
            }else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+" LIMIT 100";
            }

        }else {
            if(sort.equalsIgnoreCase("1")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"added" +" DESC LIMIT 100";
            }else if(sort.equalsIgnoreCase("2")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" ASC LIMIT 100";
            }else if(sort.equalsIgnoreCase("3")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" DESC LIMIT 100";
            }else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" LIMIT 100";
            }
        }

        try {
            // SELECT * relies on the column order of createStreamsTableSql for the indexes read
            // below.
            final Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    stream = new LiveStream();
                    // parseInt throws on a null or non-numeric value. The catch then drops the
                    // whole list and returns null, not just the bad row.
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    list.add(stream);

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

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
    }

    /**
     * Drops both tables and recreates them empty through onCreate, leaving the schema version
     * unchanged. A SQLiteException is only logged, so callers cannot tell whether the reset
     * happened.
     */
    public void resetTables() {
        try {
            final SQLiteDatabase database = this.getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            database.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(database);
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Inserts all categories in one transaction, committed only if every insert call returns
     * without throwing. On a locked-database exception, another SQLiteException or any other
     * exception, the transaction ends uncommitted and the database is closed. Only the first two
     * cases are logged.
     */
    public void insertCategories(final List<LiveCategory> categories) {
        Long n = (long) -1;
        final SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            int size = categories.size();
            if (size != 0) {
                for (int i = 0; i < size; ++i) {
                    values.put("categoryId", categories.get(i).getCategoryId());
                    values.put("name", categories.get(i).getCategoryName());
                    n = database.insert("Nonuu_tv_movie_category", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (final SQLiteDatabaseLockedException e) {
            if (database == null) {
                Log.w("msg", "exception");
                return;
            }
            database.endTransaction();
            database.close();
            Log.w("msg", "exception");
        }catch (final SQLiteException e) {
            if (database == null) {
                return;
            }
            database.endTransaction();
            database.close();
            Log.w("msg", "exception");
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Returns every cached category with no ORDER BY, mapping column 0 to the id and column 1 to
     * the name. Returns null on failure rather than an empty list, so callers must tell the two
     * apart.
     */
    public ArrayList<LiveCategory> getCategories() {
        LiveCategory liveTvCategory;
        final ArrayList<LiveCategory> list = new ArrayList<>();
        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        try {
            // SELECT * depends on createCategoryTableSql listing categoryId before name.
            final Cursor cursor = database.rawQuery("SELECT * FROM Nonuu_tv_movie_category", null);
            if (cursor.moveToFirst()) {
                do {
                    liveTvCategory = new LiveCategory();
                    liveTvCategory.setCategoryId(cursor.getString(0));
                    liveTvCategory.setCategoryName(cursor.getString(1));
                    list.add(liveTvCategory);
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

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
    }




    /**
     * Uses the same category and sort rules as loadStreams but has no LIMIT, so it returns every
     * matching stream and holds them all in memory at once.
     */
    public ArrayList<LiveStream> loadCategoryStreams(final String categoryId) {
        LiveStream stream;
        final ArrayList<LiveStream> list = new ArrayList<>();
        String query="";
        final String sort = AppPreferences.getVodSort(context);
        final String quotedCategoryId = DatabaseUtils.sqlEscapeString(String.valueOf(categoryId));

        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        // As in loadStreams, "-1" drops the WHERE clause and spans all categories.
        if(categoryId!=null &&  categoryId.equalsIgnoreCase("-1")) {
            if(sort.equalsIgnoreCase("1")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+"  ORDER BY " + " "+"added" +" DESC ";
            }else if(sort.equalsIgnoreCase("2")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+"  ORDER BY " + " "+"name" +" ASC ";
            }else if(sort.equalsIgnoreCase("3")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams"+" ORDER BY " + " "+"name" +" DESC ";
            }else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams ";
            }

        }else {
            if(sort.equalsIgnoreCase("1")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"added" +" DESC ";
            }else if(sort.equalsIgnoreCase("2")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" ASC ";
            }else if(sort.equalsIgnoreCase("3")){
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" DESC ";
            }else {
                query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId;
            }
        }

        try {
            final Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    stream = new LiveStream();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    list.add(stream);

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

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
    }

    /**
     * Counts the streams whose categoryId equals the given id; a null id becomes the literal
     * 'null', as in loadStreams. This method has no "-1" branch, so "-1" is compared literally.
     * Any exception, including failure to open the database, returns 0, so an error looks the same
     * as an empty category.
     */
    public int countStreamsInCategory(final String categoryId) {
        int totalCount = -1;
        String countQuery = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId="+DatabaseUtils.sqlEscapeString(String.valueOf(categoryId));
        try {
            final SQLiteDatabase db = this.getReadableDatabase();
            final Cursor cursor = db.rawQuery(countQuery, null);
            // COUNT(*) always yields exactly one row, so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            totalCount = cursor.getInt(0);

            cursor.close();

        } catch (Exception ignored) {
            return 0;
        }

        return totalCount;
    }

    /**
     * Returns the ten streams with the greatest added value, ignoring the sort preference and the
     * category. added is a TEXT column, so DESC compares the stored strings.
     */
    public ArrayList<LiveStream> loadRecentStreams() {
        LiveStream stream;
        final ArrayList<LiveStream> list = new ArrayList<>();

        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        String query = "SELECT * FROM Nonnu_tv_Movie_streams ORDER BY " + " "+"added" +" DESC LIMIT 10";


        try {
            final Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    stream = new LiveStream();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    list.add(stream);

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

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
    }

    /**
     * A preview of one category: at most 17 rows, using the same sort codes as loadStreams. There
     * is no "-1" branch here, so "-1" is matched literally against the stored ids.
     */
    public ArrayList<LiveStream> loadCategoryStreamsPreview(final String categoryId) {
        LiveStream stream;
        final ArrayList<LiveStream> list = new ArrayList<>();
        String query="";
        final String sort = AppPreferences.getVodSort(context);
        final String quotedCategoryId = DatabaseUtils.sqlEscapeString(String.valueOf(categoryId));

        final SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        if(sort.equalsIgnoreCase("1")){
            query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"added" +" DESC LIMIT 17";
        }else if(sort.equalsIgnoreCase("2")){
            query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" ASC LIMIT 17";
        }else if(sort.equalsIgnoreCase("3")){
            query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" ORDER BY " + " "+"name" +" DESC LIMIT 17";
        }else {
            query = "SELECT * FROM Nonnu_tv_Movie_streams WHERE categoryId="+quotedCategoryId+" LIMIT 17";
        }


        try {
            final Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    stream = new LiveStream();
                    stream.setNum(Integer.parseInt(cursor.getString(0)));
                    stream.setName(cursor.getString(1));
                    stream.setStreamType(cursor.getString(2));
                    stream.setStreamId(Integer.parseInt(cursor.getString(3)));
                    stream.setStreamIcon(cursor.getString(4));
                    stream.setAdded(cursor.getString(5));
                    stream.setCategoryId(cursor.getString(6));
                    stream.setContainerExtension(cursor.getString(7));
                    list.add(stream);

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

        }catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            return null;
        }
    }

    /**
     * Runs when the file has no schema yet, and is also called from resetTables and onUpgrade
     * after the drops. IF NOT EXISTS means a repeat call on existing tables does nothing.
     */
    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createCategoryTableSql);
        sqLiteDatabase.execSQL(createStreamsTableSql);

    }

    /**
     * Any upgrade to version 2 or later drops both tables and recreates them empty through
     * onCreate.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // This is true for every upgrade this helper can receive, because newVersion is the
        // constructor's version, 2.
        if (newVersion > 1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Nonnu_tv_Movie_streams");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS Nonuu_tv_movie_category");
            onCreate(sqLiteDatabase);
        }
    }
}
