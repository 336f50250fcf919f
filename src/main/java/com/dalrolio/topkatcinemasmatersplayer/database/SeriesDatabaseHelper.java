/*
 * Keeps a local SQLite copy of series categories and series entries and reads them back as model
 * objects. Callers fill the tables with saveCategories and saveStreams, optionally after
 * recreateTables has emptied them, and addFavorite records a favorite series for the current user.
 * The readers map each series_streams row onto a SeriesDetails by column position, so the column
 * order in the create statement and the cursor indexes in every reader must stay in step. The list
 * readers apply the series sort choice read from AppSettings and treat category "-1" as all
 * categories. Most methods work inside a transaction, and each closes the database on its success
 * path, so the helper reopens it on the next call.
 */
package com.dalrolio.topkatcinemasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalrolio.topkatcinemasmatersplayer.model.CategoryBase;
import com.dalrolio.topkatcinemasmatersplayer.model.SeriesDetails;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {

    /** TABLE CREATION QUERIES **/
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT,name TEXT)";
    /**
     * Column order fixes the cursor indexes the readers use, from 0 for num to 13 for category_id;
     * adding or moving a column means changing every reader's getInt and getString indexes. All
     * columns are TEXT, so num, series_id and last_modified are stored and sorted as text.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT,backdrop_path TEXT,youtube_trailer TEXT,category_id TEXT )";

    private static final String DB_NAME = "seriesdatabase.db";
    SQLiteDatabase database;
    /**
     * Used for the AppSettings lookups of the user id and the series sort choice.
     */
    Context context;

    public SeriesDatabaseHelper(Context context) {
        // Schema version 4; raising it runs onUpgrade on existing installs, and a fresh install
        // runs onCreate.
        super(context, DB_NAME, null, 4);
        this.context = context;
    }

    /**
     * Count streams by category
     **/
    public int countStreamsByCategory(String categoryId) {
        // COUNT(*) always yields exactly one row, so moving to the first row succeeds even when no
        // series match.
        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            // String.valueOf turns a null id into the text "null", which then matches only rows
            // whose category_id is that text. For example, "-2" counts the series saved without a
            // category.
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(categoryId)});
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            db.close();
            return count;
        } catch (SQLiteException e) {
            if (db != null) {
                db.close();
            }
            // Any failure reports zero, so callers cannot tell an error from an empty category.
            return 0;
        } catch (Exception e) {
            if (db != null) {

                db.close();
            }
            return 0;
        }
    }

    /**
     * Saving series in favorited table
     **/
    public Long addFavorite(int stream_id) {
        // Stays -1 when a SQLiteException is thrown; db.insert itself also returns -1 when the row
        // cannot be written.
        Long in = Long.valueOf(-1);
        // The favorite is stored per user, so the same series can appear once for each user id.
        int userID = AppSettings.getUserId(context);


        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id", stream_id);
            values.put("userid", userID);
            in = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        } catch (Exception e) {
            // Non-SQLite exceptions give null rather than -1, so callers must handle three
            // outcomes: a row id, -1, or null.
            return null;
        }

        return in;
    }


    /**
     * Drop and recreate the tables
     **/
    public void recreateTables() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Only the category and series tables are dropped; any favorites stored by addFavorite
            // are left in place.
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");
            // Rebuilds both tables empty with the same statements used on first install.
            onCreate(db);
            db.close();
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Saving Categories in the database
     **/
    public void saveCategories(ArrayList<CategoryBase> categoryBases) {

        // Tracks the row id of the last insert, but the method returns nothing, so the value is
        // not reported.
        Long in = Long.valueOf(-1);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            // One ContentValues object is reused for every row; each put overwrites the same two
            // keys, so no value carries over from the previous category.
            ContentValues values = new ContentValues();
            int categorySize = categoryBases.size();
            // An empty list still commits an empty transaction, leaving the table unchanged.
            if (categorySize != 0) {
                for (int i = 0; i < categorySize; i++) {

                    values.put("category_id", categoryBases.get(i).getCategoryId());
                    values.put("name", categoryBases.get(i).getCategoryName());
                    in = db.insert("series_category", null, values);
                }
            }

            // Marking the transaction successful before ending it is what commits all inserts at
            // once; ending it without this mark rolls every row back.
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
     * Saving Series streams in the database
     **/
    public Long saveStreams(ArrayList<SeriesDetails> seriesDetails) {
        // The database is opened and the transaction started outside the try, so a failure to open
        // propagates to the caller instead of being caught below.
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        // The returned value is the row id of the last inserted series, or -1 when the list is
        // empty or that last insert failed.
        Long in = Long.valueOf(-1);
        try {
            // Shared across rows; every iteration puts all fourteen columns, so each row fully
            // replaces the previous row's values.
            ContentValues values = new ContentValues();
            int seriesSize = seriesDetails.size();

            if (seriesSize != 0) {
                for (int i = 0; i < seriesSize; i++) {

                    values.put("num", seriesDetails.get(i).getNum());
                    values.put("series_id", seriesDetails.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so readers get "" rather than
                    // null for these columns.
                    values.put("name", seriesDetails.get(i).getName() != null ? seriesDetails.get(i).getName() : "");
                    values.put("cover", seriesDetails.get(i).getCover() != null ? seriesDetails.get(i).getCover() : "");
                    values.put("plot", seriesDetails.get(i).getPlot() != null ? seriesDetails.get(i).getPlot() : "");
                    values.put("casts", seriesDetails.get(i).getCast() != null ? seriesDetails.get(i).getCast() : "");
                    values.put("director", seriesDetails.get(i).getDirector() != null ? seriesDetails.get(i).getDirector() : "");
                    values.put("genre", seriesDetails.get(i).getGenre() != null ? seriesDetails.get(i).getGenre() : "");
                    values.put("releaseDate", seriesDetails.get(i).getReleaseDate() != null ? seriesDetails.get(i).getReleaseDate() : "");
                    values.put("last_modified", seriesDetails.get(i).getLastModified() != null ? seriesDetails.get(i).getLastModified() : "");
                    values.put("rating", seriesDetails.get(i).getRating() != null ? seriesDetails.get(i).getRating() : "");
                    values.put("backdrop_path", seriesDetails.get(i).getBackdropPath() != null ? seriesDetails.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer", seriesDetails.get(i).getYoutubeTrailer() != null ? seriesDetails.get(i).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2", so these series still have a
                    // category value. For example, a series with category "" is later found by
                    // getStreamsByCategory("-2") and counted by countStreamsByCategory("-2").
                    values.put("category_id", seriesDetails.get(i).getCategoryId() != null && !seriesDetails.get(i).getCategoryId().isEmpty() ? seriesDetails.get(i).getCategoryId() : "-2");
                    in = db.insert("series_streams", null, values);


                }
            }

            // All series are committed together; if any insert throws, nothing from this call is
            // kept.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (db != null) {
                // Checking inTransaction avoids ending a transaction that has already been ended,
                // for example when the failure comes from close after the commit.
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

        return in;
    }

    /**
     * Get All Categories from the database
     **/
    public ArrayList<CategoryBase> getCategories() {
        // Returned as an empty list when the table has no rows; null is returned only on an
        // exception.
        ArrayList<CategoryBase> categoryBases = new ArrayList<>();
        CategoryBase categoryBase;
        SQLiteDatabase db = this.getReadableDatabase();
        // A transaction is used even though this only reads, so the success path must mark and end
        // it before closing.
        db.beginTransaction();

        try {
            String selectQuery = "SELECT *FROM " + "series_category";
            Cursor cursor = db.rawQuery(selectQuery, null);
            // moveToFirst returns false on an empty result, which skips the loop and leaves the
            // list empty.
            if (cursor.moveToFirst()) {
                do {
                    categoryBase = new CategoryBase();
                    // Index 0 is category_id and index 1 is name, matching the column order in the
                    // category table's create statement.
                    categoryBase.setCategoryId(cursor.getString(0));
                    categoryBase.setCategoryName(cursor.getString(1));
                    categoryBases.add(categoryBase);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return categoryBases;

        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        // Reached only after an exception, so null means failure, while an empty list means no
        // categories.
        return null;
    }

    /**
     * Get All Series by specific category from the database
     **/
    public ArrayList<SeriesDetails> getStreamsByCategory(String genre) {
        ArrayList<SeriesDetails> seriesDetails = new ArrayList<>();
        SeriesDetails series;
        String selectSQL;
        String[] selectionArgs = null;
        // The sort choice picks the ORDER BY: "1" sorts by last_modified descending, "2" by name
        // ascending, "3" by name descending, and any other value leaves the database's natural
        // order.
        String sortType = AppSettings.getSeriesSort(context);
        // "-1" selects every series without a WHERE clause, and selectionArgs stays null because
        // the query has no placeholder.
        if (genre != null && genre.equalsIgnoreCase("-1")) {

            if (sortType.equalsIgnoreCase("1")){
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " last_modified" + " DESC ";
            }else if (sortType.equalsIgnoreCase("2")) {
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " name" + " ASC ";
            } else if (sortType.equalsIgnoreCase("3")) {
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " name" + " DESC ";
            } else {
                selectSQL = "SELECT *FROM series_streams ";
            }
        } else {
            // Any other value, including null, is bound as the category_id filter. For example,
            // genre "7" with sort "2" runs "SELECT *FROM series_streams WHERE category_id=? ORDER
            // BY name ASC" with the argument "7".
            selectionArgs = new String[]{String.valueOf(genre)};
            if (sortType.equalsIgnoreCase("1")) {
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " last_modified" + " DESC ";
            }else if (sortType.equalsIgnoreCase("2")){
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " name" + " ASC ";
            }else if (sortType.equalsIgnoreCase("3")){
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " name" + " DESC ";
            }else {
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?";
            }
        }

        // Starts as null so the catch blocks can tell whether the database was opened before the
        // failure.
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            // The selection arguments are null for the unfiltered query and a one-element array
            // for the filtered one, matching the number of placeholders.
            Cursor cursor = db.rawQuery(selectSQL, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    series = new SeriesDetails();
                    // num and series_id are stored as TEXT but read with getInt, which relies on
                    // SQLite converting the text; non-numeric text converts to 0.
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    // Index 13 is category_id, so stored rows show "-2" here for series saved
                    // without a category.
                    series.setCategoryId(cursor.getString(13));
                    seriesDetails.add(series);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            // An empty list means no series matched; null, returned after the catches, means the
            // query failed.
            return seriesDetails;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {

            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Get Recent Series from the database
     **/
    public ArrayList<SeriesDetails> getRecentStreams() {
        ArrayList<SeriesDetails> seriesDetails = new ArrayList<>();
        SeriesDetails series;
        // Ignores the sort setting and the category, always taking the ten series with the
        // greatest last_modified, compared as text because the column is TEXT.
        String selectSQL = "SELECT * FROM series_streams ORDER BY " + " last_modified" + " DESC"
                + " LIMIT 10 ";
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectSQL, null);
            if (cursor.moveToFirst()) {
                do {
                    series = new SeriesDetails();
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));
                    seriesDetails.add(series);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            // Holds at most ten entries, and fewer when the table has fewer rows.
            return seriesDetails;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {

            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Get Some Series by specific category from the database
     * (LIMIT 200 for all categories, LIMIT 100 for a single category)
     **/
    public ArrayList<SeriesDetails> getLimitedStreamsByCategory(String genre) {
        ArrayList<SeriesDetails> seriesDetails = new ArrayList<>();
        SeriesDetails series;
        String selectSQL;
        String[] selectionArgs = null;
        String sortType = AppSettings.getSeriesSort(context);
        // Same branching and sort choices as getStreamsByCategory, but capped at 200 rows for all
        // categories.
        if (genre != null && genre.equalsIgnoreCase("-1")) {

            if (sortType.equalsIgnoreCase("1")){
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " last_modified" + " DESC"  + " LIMIT 200";
            }else if (sortType.equalsIgnoreCase("2")) {
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " name" + " ASC" + " LIMIT 200 ";
            } else if (sortType.equalsIgnoreCase("3")) {
                selectSQL = "SELECT *FROM series_streams "
                        + " ORDER BY " + " name" + " DESC" + " LIMIT 200 ";
            } else {
                // Without an ORDER BY, which 200 rows are returned depends on the database's
                // natural order.
                selectSQL = "SELECT *FROM series_streams" + " LIMIT 200 ";
            }
        } else {
            // A single category is capped at 100 rows. For example, genre "5" with sort "1"
            // returns the 100 rows of category "5" with the greatest last_modified text.
            selectionArgs = new String[]{String.valueOf(genre)};
            if (sortType.equalsIgnoreCase("1")) {
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " last_modified" + " DESC" + " LIMIT 100 ";
            }else if (sortType.equalsIgnoreCase("2")){
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " name" + " ASC" + " LIMIT 100 ";
            }else if (sortType.equalsIgnoreCase("3")){
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY " + " name" + " DESC" + " LIMIT 100 ";
            }else {
                selectSQL = "SELECT *FROM series_streams WHERE category_id=?" + " LIMIT 100 ";
            }
        }
        // Opened outside the try, so an exception while opening goes to the caller instead of
        // returning null.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(selectSQL, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    series = new SeriesDetails();
                    series.setNum(cursor.getInt(0));
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    series.setCategoryId(cursor.getString(13));
                    seriesDetails.add(series);

                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return seriesDetails;
        } catch (SQLiteException e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
        }
        return null;
    }

    /**
     * Get Top 14 Series by category
     **/
    public ArrayList<SeriesDetails> getTopStreamsByCategory(String genre) {
        ArrayList<SeriesDetails> topVod = new ArrayList<>();
        String selectSQL;
        // Always filters by category, with no "-1" branch, so "-1" here matches only rows whose
        // stored category_id is "-1".
        String[] selectionArgs = new String[]{String.valueOf(genre)};
        String sortType = AppSettings.getSeriesSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        // Same sort choices as the other readers, each capped at 14 rows.
        if (sortType.equalsIgnoreCase("1")){
            selectSQL = "SELECT * FROM series_streams" + " WHERE category_id=?"
                    + " ORDER BY "   + " last_modified"
                    + " DESC "	 + " LIMIT 14";
        }else if (sortType.equalsIgnoreCase("2")){
            selectSQL = "SELECT * FROM series_streams" + " WHERE category_id=?"
                    + " ORDER BY "   + " name"
                    + " ASC" + " LIMIT 14 ";
        } else if (sortType.equalsIgnoreCase("3")) {
            selectSQL = "SELECT * FROM series_streams" + " WHERE category_id=?"
                    + " ORDER BY "   + " name"
                    + " DESC LIMIT 14 ";
        } else {
            // Without an ORDER BY, the 14 rows come in the database's natural order.
            selectSQL = "SELECT * FROM series_streams" + " WHERE category_id=?"
                    + " LIMIT 14 ";
        }

        try {
            // Uses the same column-to-setter mapping as the other readers, so the same indexes
            // must be kept in step with the create statement.
            Cursor cursor = db.rawQuery(selectSQL, selectionArgs);
            SeriesDetails t;
            if (cursor.moveToFirst()) {
                do {
                    t = new SeriesDetails();
                    t.setNum(cursor.getInt(0));
                    t.setName(cursor.getString(1));
                    t.setSeriesId(cursor.getInt(2));
                    t.setCover(cursor.getString(3));
                    t.setPlot(cursor.getString(4));
                    t.setCast(cursor.getString(5));
                    t.setDirector(cursor.getString(6));
                    t.setGenre(cursor.getString(7));
                    t.setReleaseDate(cursor.getString(8));
                    t.setLastModified(cursor.getString(9));
                    t.setRating(cursor.getString(10));
                    t.setBackdropPath(cursor.getString(11));
                    t.setYoutubeTrailer(cursor.getString(12));
                    t.setCategoryId(cursor.getString(13));
                    topVod.add(t);

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return topVod;
        } catch (Exception ex) {

            // Any exception gives null; an empty list means the category has no series.
            return null;
        }
    }

    /**
     * Called on creating database for the first time
     **/
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // Both statements use IF NOT EXISTS, so calling this from recreateTables and onUpgrade
        // after the drops, or on existing tables, does not fail.
        sqLiteDatabase.execSQL(createCategoryTableSql);
        sqLiteDatabase.execSQL(createStreamsTableSql);

    }


    /**
     * Called on upgrading database version
     **/
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        // Only databases older than version 2 are rebuilt, losing their stored rows; upgrades from
        // version 2 or 3 to 4 keep the existing tables and data unchanged.
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_category");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(sqLiteDatabase);

        }

    }
}
