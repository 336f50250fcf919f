/*
 * Caches series categories and series stream rows in a local SQLite database, and reads them back
 * as model objects. The writers, saveCategories and saveStreams, insert a whole list inside one
 * transaction. The readers run a raw SELECT, walk the cursor by column position and rebuild
 * SeriesCategory or SeriesStream objects. Most stream readers share a sort code from
 * AppPreferences that picks the ORDER BY clause, and some also cap the row count. On the normal
 * path each public method opens its own handle and closes it before returning. onCreate and
 * onUpgrade define the two tables, and resetDatabase drops and recreates them.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.SeriesCategory;
import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Local variables named database in addFavorite, resetDatabase and saveStreams shadow this
     * field inside those methods.
     */
    SQLiteDatabase database;
    /**
     * The category table has no key or unique constraint, so saving the same category twice stores
     * two identical rows.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT," +
            "name TEXT)";
    /**
     * Every reader maps cursor columns by index in this exact order, num at 0 through category_id
     * at 13. Inserting or reordering a column here shifts every cursor.getX(n) call below.
     */
    private String streamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +

            "releaseDate TEXT," +
            "last_modified TEXT," +
            "rating TEXT," +
            "backdrop_path TEXT," +
            "youtube_trailer TEXT," +
            "category_id TEXT )";
    Context context;

    public SeriesDatabaseHelper(Context context) {
        // Version 4 is passed to SQLiteOpenHelper. onUpgrade only rebuilds the tables when the old
        // version is below 2, so installs at version 2 or 3 keep their existing tables and rows.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;

    }


    /**
     * Returns the number of stored streams whose category_id equals the argument exactly, or 0 if
     * anything throws. Unlike the readers below, "-1" gets no special case here:
     * countStreamsByCategory("-1") counts only rows stored with category_id "-1".
     */
    public int countStreamsByCategory(String categoryId) {
        int count = 0;

        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";


        SQLiteDatabase db = getReadableDatabase();

        try {
            // String.valueOf turns a null id into the text "null", so the query binds that text
            // instead of failing.
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(categoryId)});
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds and column 0 holds
            // the count even when no rows match.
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
     * Inserts one (series_id, userid) row, with the user id taken from AppPreferences. The result
     * is the new row id, -1 if the insert or an SQLiteException fails, or null for any other
     * exception.
     */
    public Long addFavorite(int seriesId) {

        Long LONG = Long.valueOf(-1);
        int userid = AppPreferences.getUserId(context);
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id", seriesId);
            values.put("userid", userid);

            // SQLiteDatabase.insert reports an insert error by returning -1 instead of throwing.
            LONG = database.insert("seriesfavoritetable", null, values);


            // Marking the transaction successful before endTransaction is what commits the row.
            // Without it, endTransaction rolls the insert back.
            database.setTransactionSuccessful();
            database.endTransaction();

            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        } catch (Exception ex) {
            return null;
        }

        return LONG;
    }

    /**
     * Drops both cache tables and lets onCreate rebuild them empty, discarding every cached
     * category and stream. An SQLiteException is only logged.
     */
    public void resetDatabase() {

        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS series_category");
            database.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(database);
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }


    /**
     * Writes every category in one transaction, so the rows become visible together. An empty list
     * still begins and commits a transaction that inserts nothing. The insert result kept in LONG
     * is not returned.
     */
    public void saveCategories(ArrayList<SeriesCategory> categories) {
        Long LONG = Long.valueOf(-1);
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            // One ContentValues is reused for all rows. This works because each pass overwrites
            // both keys, so no value carries over from the previous category.
            ContentValues values = new ContentValues();
            int count = categories.size();

            if (!(count == 0)) {
                for (int i = 0; i < count; i++) {
                    values.put("category_id", categories.get(i).getCategoryId());
                    values.put("name", categories.get(i).getCategoryName());
                    LONG = database.insert("series_category", null, values);

                }
            }
            // setTransactionSuccessful must run before endTransaction, or all of the inserts above
            // are rolled back.
            database.setTransactionSuccessful();
            database.endTransaction();

            database.close();
        } catch (SQLiteException e) {

            // the catch blocks act on the shared field, not on the local handle opened above
            if (database != null) {
                database.endTransaction();
                database.close();

            }
            Log.e("msg", "exception" + e);
        } catch (Exception ex) {

            if (database != null) {
                database.endTransaction();
                database.close();
            }
        }


    }


    /**
     * Saves a list of streams in one transaction and returns the row id of the last insert. For
     * example, three streams give the id of the third row; an empty list leaves -1. The handle and
     * transaction are opened before the try, so a failure there reaches the caller instead of
     * being caught.
     */
    public Long saveStreams(ArrayList<SeriesStream> streams) {
        SQLiteDatabase database = this.getWritableDatabase();

        database.beginTransaction();
        Long LONG = Long.valueOf(-1);
        try {


            // Reused for every row. Each key is overwritten each pass, so no field of one stream
            // leaks into the next.
            ContentValues values = new ContentValues();


            int count = streams.size();

            if (!(count == 0)) {
                for (int i = 0; i < count; i++) {
                    // num and series_id are put as they come from the model. Every other text
                    // field falls back to an empty string, so those columns hold "" rather than
                    // NULL for missing data.
                    values.put("num", streams.get(i).getNum());
                    values.put("series_id", streams.get(i).getSeriesId());
                    values.put("name", streams.get(i).getName() != null ? streams.get(i).getName() : "");
                    values.put("cover", streams.get(i).getCover() != null ? streams.get(i).getCover() : "");
                    values.put("plot", streams.get(i).getPlot() != null ? streams.get(i).getPlot() : "");
                    values.put("casts", streams.get(i).getCast() != null ? streams.get(i).getCast() : "");
                    values.put("director", streams.get(i).getDirector() != null ? streams.get(i).getDirector() : "");
                    values.put("genre", streams.get(i).getGenre() != null ? streams.get(i).getGenre() : "");
                    values.put("releaseDate", streams.get(i).getReleaseDate() != null ? streams.get(i).getReleaseDate() : "");
                    values.put("last_modified", streams.get(i).getLastModified() != null ? streams.get(i).getLastModified() : "");
                    values.put("rating", streams.get(i).getRating() != null ? streams.get(i).getRating() : "");
                    values.put("backdrop_path", streams.get(i).getBackdropPath() != null ? streams.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer", streams.get(i).getYoutubeTrailer() != null ? streams.get(i).getYoutubeTrailer() : "");
                    // A missing or empty category id is stored as "-2". For example, a stream with
                    // category id "" is then returned by getStreamsByCategory("-2") or by the "-1"
                    // all-streams query, but not by its original empty id.
                    values.put("category_id", streams.get(i).getCategoryId() != null && !streams.get(i).getCategoryId().isEmpty() ? streams.get(i).getCategoryId() : "-2");
                    LONG = database.insert("series_streams", null, values);
                }
            }


            // Commits all inserts at once. If an exception skips this line, the whole batch is
            // discarded.
            database.setTransactionSuccessful();

            database.endTransaction();

            database.close();

        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (database != null) {
                database.close();
            }
        } catch (Exception ex) {
            // inTransaction is checked because the exception may come after endTransaction has
            // already run, for example from close, and ending a transaction twice would throw.
            if (database != null) {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }


        }

        return LONG;
    }


    /**
     * Reads every category in table order, with column 0 as the id and column 1 as the name. The
     * result is an empty list when the table is empty, or null on any exception.
     */
    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> categories = new ArrayList<>();


        // SQLite tokenises "*" and "FROM" separately, so the missing space still parses.
        String selectQuery = "SELECT *FROM series_category";

        SQLiteDatabase db = this.getReadableDatabase();
        // The read runs inside a transaction that is marked successful and ended before close,
        // matching the pattern of the other readers.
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
        } catch (Exception ex) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            return null;
        }

        return categories;
    }

    /**
     * Lists streams for one category. The id "-1" instead selects every stream with no WHERE
     * clause. The sort code picks the order: "1" is last_modified descending, "2" is name
     * ascending, "3" is name descending, and any other value gives no ORDER BY.
     */
    public ArrayList<SeriesStream> getStreamsByCategory(String categorydId) {
        ArrayList<SeriesStream> streams = new ArrayList<>();
        String selectQuery = "";
        String[] selectionArgs = null;
        String typeSort = AppPreferences.getSeriesSort(context);
        if (categorydId != null && categorydId.equalsIgnoreCase("-1")) {
            if (typeSort.equalsIgnoreCase("1")) {
                // last_modified is a TEXT column, so the order is by string comparison. For
                // example, "9" sorts ahead of "10" under DESC.
                selectQuery = "SELECT *FROM series_streams  ORDER BY  last_modified DESC ";
            } else if (typeSort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams  ORDER BY  name ASC ";
            } else if (typeSort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams  ORDER BY  name DESC ";
            } else{
                selectQuery = "SELECT *FROM series_streams ";
            }

        } else {
            // A null id also reaches this branch and is bound as the text "null".
            selectionArgs = new String[]{String.valueOf(categorydId)};
            if (typeSort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC ";
            } else if (typeSort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC ";
            } else if (typeSort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC ";
            } else{

                selectQuery = "SELECT *FROM series_streams WHERE category_id=?";
            }

        }
        SQLiteDatabase db = null;
        try {

            // The handle is opened inside the try, so failing to open it returns null instead of
            // throwing to the caller.
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesStream stream = new SeriesStream();
                    // num and series_id are stored as TEXT and read back through getInt. The
                    // indexes 0 to 13 follow the column order of streamsTableSql.
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));

                    streams.add(stream);

                } while (cursor.moveToNext());
            }
            // The cursor is closed before the transaction ends and the handle closes. On the
            // exception paths below it is left open.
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
        } catch (Exception ex) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            return null;
        }

        return streams;
    }

    /**
     * Returns up to 10 streams with the greatest last_modified text, across all categories. The
     * sort preference is ignored here.
     */
    public ArrayList<SeriesStream> getRecentStreams() {
        ArrayList<SeriesStream> streams = new ArrayList<>();


        String selectQuery = "SELECT * FROM series_streams ORDER BY  last_modified DESC LIMIT 10 ";
        SQLiteDatabase db = null;
        try {

            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesStream stream = new SeriesStream();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));

                    streams.add(stream);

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
        } catch (Exception ex) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            return null;
        }

        return streams;
    }

    /**
     * Uses the same branching as getStreamsByCategory but caps the result: 200 rows for the "-1"
     * all-streams case, 100 rows for a single category.
     */
    public ArrayList<SeriesStream> getStreamsByCategoryLimited(String categorydId) {
        ArrayList<SeriesStream> streams = new ArrayList<>();
        String selectQuery = "";
        String[] selectionArgs = null;
        String typeSort = AppPreferences.getSeriesSort(context);
        if (categorydId != null && categorydId.equalsIgnoreCase("-1")) {
            if (typeSort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams  ORDER BY  last_modified DESC LIMIT 200";
            } else if (typeSort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams  ORDER BY  name ASC LIMIT 200 ";
            } else if (typeSort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams  ORDER BY  name DESC LIMIT 200 ";
            } else{
                selectQuery="SELECT *FROM series_streams LIMIT 200 ";
            }
        } else {
            selectionArgs = new String[]{String.valueOf(categorydId)};
            if (typeSort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC LIMIT 100 ";
            } else if (typeSort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 100 ";
            } else if (typeSort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 100 ";
            } else{
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?" +" LIMIT 100 ";
            }
        }


        // Unlike getStreamsByCategory, the handle is opened and the transaction begun before the
        // try, so a failure here propagates instead of returning null.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {

            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesStream stream = new SeriesStream();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));

                    streams.add(stream);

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
        } catch (Exception ex) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }

            return null;
        }

        return streams;
    }


    /**
     * Returns at most 14 streams of one category, ordered by the same sort codes. "-1" has no
     * all-streams case here: it only matches rows stored with category_id "-1".
     */
    public ArrayList<SeriesStream> getStreamsByCategoryPreview(String categorydId) {
        ArrayList<SeriesStream> streams = new ArrayList<>();
        String selectQuery = "";
        // Bound as an argument, so the id is never spliced into the SQL text. A null id is bound
        // as "null".
        String[] selectionArgs = new String[]{String.valueOf(categorydId)};

        String typeSort = AppPreferences.getSeriesSort(context);
        // Opened and put into a transaction before the try, so a failure while opening reaches the
        // caller.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        if (typeSort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC  LIMIT 14";
        } else if (typeSort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 14 ";
        } else if (typeSort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 14 ";
        } else{
            selectQuery = "SELECT * FROM series_streams WHERE category_id=?" + " LIMIT 14 ";
        }


        try {

            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesStream stream = new SeriesStream();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));

                    streams.add(stream);

                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();

            db.endTransaction();

            db.close();

        } catch (Exception ex) {


            // This catch ends the transaction and closes the handle. The result is still null on
            // any failure.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            return null;
        }

        return streams;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Both statements use IF NOT EXISTS, so calling onCreate while the tables already exist
        // leaves them and their rows untouched. resetDatabase relies on this after dropping them.
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamsTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only databases older than version 2 are rebuilt, and that rebuild empties both tables.
        // Upgrades from 2 or 3 to the current 4 change nothing.
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_category");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(sqLiteDatabase);
        }

    }
}
