/*
 * Keeps a local SQLite cache of series categories and series entries, and reads them back as
 * VodCategory and SeriesDetail lists; it also inserts favorite rows keyed by series and user.
 * Writers load a whole list into series_category or series_streams inside one transaction.
 * resetTables empties both tables by dropping and recreating them, and neither table has a
 * uniqueness constraint, so a reload without a reset appends duplicate rows. Readers build a query
 * from a category id and the series sort setting in UserPreferences, then map each row by column
 * position into a SeriesDetail. Each data method opens its own handle and closes it on its normal
 * path, so no connection is held between calls.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesDetail;
import com.belvirio.streambondmyrootsmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {
    SQLiteDatabase database;
    /**
     * Needed by the readers, which look up the sort setting through UserPreferences, and by
     * addFavorite for the user id.
     */
    Context context;
    /**
     * Neither column is a key, so inserting the same category twice stores two rows.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT,name TEXT)";
    /**
     * The readers use SELECT * and read columns by index, so this column order (num = 0 through
     * category_id = 13) is part of the contract. Inserting or reordering a column here shifts
     * every later index in the row mapping.
     */
    private String streamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT,backdrop_path TEXT,youtube_trailer TEXT,category_id TEXT )";


    public SeriesDatabaseHelper(Context context) {
        // The version passed here is compared with the stored one on open; a higher
        // stored-versus-passed gap is what triggers onUpgrade.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so onCreate can also be called on a database that
        // already has the tables, as onUpgrade and resetTables do.
        db.execSQL(categoryTableSql);
        db.execSQL(streamsTableSql);


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases older than version 2 are rebuilt, which discards their cached rows. For
        // example, upgrading from 1 to 4 drops and recreates both tables, while 2 to 4 or 3 to 4
        // leaves them as they are.
        if (oldVersion < 2) {
            String CATEGORY_TABLE = "DROP TABLE IF EXISTS series_category";
            String STREAMS_TABLE = "DROP TABLE IF EXISTS series_streams";
            db.execSQL(CATEGORY_TABLE);
            db.execSQL(STREAMS_TABLE);
            onCreate(db);

        }

    }


    /**
     * Counts series rows whose category_id equals the argument; the parameter is bound as the
     * category id, not used as SQL. Any exception closes the handle and yields 0, so 0 means
     * either an empty category or a failed query.
     */
    public int countStreamsInCategory(String countquery) {
        int cCount = -1;
        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds even when nothing
            // matches and getInt(0) then reads 0.
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(countquery)});
            cursor.moveToFirst();
            cCount = cursor.getInt(0);
            cursor.close();
            db.close();

        } catch (SQLiteException sqle) {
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

        return cCount;
    }

    /**
     * Inserts one favorite row pairing the series id with the current user id from
     * UserPreferences. Returns the new row id, or -1 if insert reports failure.
     */
    public Long addFavorite(int seriesId) {
        int userId = UserPreferences.getUserId(context);
        Long list = -1L;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("series_id", seriesId);
            contentValues.put("userid", userId);

            // The insert runs inside its own transaction, so the row is only kept once
            // setTransactionSuccessful is reached.
            list = db.insert("seriesfavoritetable", null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return list;
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
        } catch (Exception e) {
            // Any other exception returns null instead of -1, so callers must handle both markers.
            return null;
        }
        return list;
    }


    /**
     * Empties the cache by dropping both tables and recreating them through onCreate. Running it
     * before saving again avoids duplicate rows, because the inserts never replace existing ones.
     */
    public void resetTables() {
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            String CATEGORY_TABLE = "DROP TABLE IF EXISTS series_category";
            String STREAMS_TABLE = "DROP TABLE IF EXISTS series_streams";
            db.execSQL(CATEGORY_TABLE);
            db.execSQL(STREAMS_TABLE);
            onCreate(db);
            db.close();

        } catch (SQLiteException e) {

            Log.w("msg", "exception");
        }
    }

    /**
     * Writes every category in one transaction; an empty list still commits an empty transaction.
     * A null list throws inside the try and is swallowed by the generic catch.
     */
    public void saveCategories(ArrayList<VodCategory> categoryList) {
        Long categoryId = -1L;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            // One ContentValues is reused for all rows. Both keys are overwritten on every pass,
            // so no value from an earlier category carries into the next insert.
            ContentValues contentValues = new ContentValues();
            int categorySize = categoryList.size();
            if (categorySize != 0) {
                for (int i = 0; i < categorySize; i++) {

                    contentValues.put("category_id", categoryList.get(i).getCategoryId());
                    contentValues.put("name", categoryList.get(i).getCategoryName());
                    categoryId = db.insert("series_category", null, contentValues);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
            Log.e("msg", "exception" + ex);
        } catch (Exception e) {
            if (database != null) {
                database.endTransaction();
                database.close();
            }
        }
    }


    /**
     * Writes every series in one transaction and returns the row id of the last insert. For an
     * empty list it returns -1, since no insert runs. For three items, the result is the id insert
     * returned for the third.
     */
    public Long saveStreams(ArrayList<SeriesDetail> streamsList) {
        Long stremId = -1L;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        try {

            // Reused for every row; all fourteen keys are put on each pass, so nothing from the
            // previous series is left behind.
            ContentValues contentValues = new ContentValues();
            int streamSize = streamsList.size();
            if (streamSize != 0) {
                for (int i = 0; i < streamSize; i++) {


                    contentValues.put("num", streamsList.get(i).getNum());
                    contentValues.put("series_id", streamsList.get(i).getSeriesId());
                    // Text columns get "" instead of null, so readers see empty strings for absent
                    // fields rather than SQL NULL.
                    contentValues.put("name", streamsList.get(i).getName() != null ? streamsList.get(i).getName() : "");
                    contentValues.put("cover", streamsList.get(i).getCover() != null ? streamsList.get(i).getCover() : "");
                    contentValues.put("plot", streamsList.get(i).getPlot() != null ? streamsList.get(i).getPlot() : "");
                    contentValues.put("casts", streamsList.get(i).getCast() != null ? streamsList.get(i).getCast() : "");
                    contentValues.put("director", streamsList.get(i).getDirector() != null ? streamsList.get(i).getDirector() : "");
                    contentValues.put("genre", streamsList.get(i).getGenre() != null ? streamsList.get(i).getGenre() : "");
                    contentValues.put("releaseDate", streamsList.get(i).getReleaseDate() != null ? streamsList.get(i).getReleaseDate() : "");
                    contentValues.put("last_modified", streamsList.get(i).getLastModified() != null ? streamsList.get(i).getLastModified() : "");
                    contentValues.put("rating", streamsList.get(i).getRating() != null ? streamsList.get(i).getRating() : "");
                    contentValues.put("backdrop_path", streamsList.get(i).getBackdropPath() != null ? streamsList.get(i).getBackdropPath() : "");
                    contentValues.put("youtube_trailer", streamsList.get(i).getYoutubeTrailer() != null ? streamsList.get(i).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2". For example, an item with
                    // category "" lands in category "-2", so it is never matched by a query for a
                    // real category id.
                    contentValues.put("category_id", streamsList.get(i).getCategoryId() != null && !streamsList.get(i).getCategoryId().isEmpty() ? streamsList.get(i).getCategoryId() : "-2");
                    stremId = db.insert("series_streams", null, contentValues);


                }
            }
            // All inserts commit together. If anything throws before this line, the catch ends the
            // transaction and closes the handle, and none of the rows are marked successful.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException ex) {
            Log.e("msg", "exception" + ex);
            if (db != null) {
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
            // After a non-SQLite failure, the transaction has been ended without being marked
            // successful. The returned id is whatever the last insert produced before the failure.
            return stremId;
        }
        return stremId;
    }

    /**
     * Returns every stored category in table order, an empty list when there are none, and null
     * when the query fails. Callers must therefore tell null apart from empty.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> categoryList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The read is wrapped in a transaction that is always marked successful. The catch blocks
        // end it before closing so the handle is not left inside an open transaction.
        db.beginTransaction();
        try {
            String query = "SELECT *FROM series_category";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory category = new VodCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            // Both catch branches return null, which discards any categories already read.
            return null;
        } catch (Exception e) {
            if (db != null) {
                db.endTransaction();
                db.close();
            }
            return null;
        }
        return categoryList;
    }

    /**
     * Returns every series in one category, or in all categories for "-1", ordered by the sort
     * setting. It returns null when the query fails.
     */
    public ArrayList<SeriesDetail> getStreamsByCategory(String categoryId) {
        ArrayList<SeriesDetail> streamList = new ArrayList<>();
        String query;
        String[] queryArgs = null;
        // sort setting: "1" newest first, "2" name ascending, "3" name descending; category "-1" means all
        String settingsValue = UserPreferences.getSeriesSort(context);
        // A null categoryId skips this branch and is bound through String.valueOf, which turns it
        // into the text "null". It then matches only rows whose category_id is literally "null".
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (settingsValue.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams  ORDER BY  last_modified DESC ";
            } else if (settingsValue.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams  ORDER BY  name ASC ";
            } else if (settingsValue.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams  ORDER BY  name DESC ";
            } else {
                query = "SELECT *FROM series_streams ";
            }
        } else {
            // The category id goes in as a bind argument rather than being concatenated, so any
            // text is compared as a plain value.
            queryArgs = new String[]{String.valueOf(categoryId)};
            if (settingsValue.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC ";
            } else if (settingsValue.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC ";
            } else if (settingsValue.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC ";
            } else {
                query = "SELECT *FROM series_streams WHERE category_id=?";
            }
        }

        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();

            // queryArgs is still null for the "-1" case, which matches queries that contain no
            // placeholder.
            Cursor cursor = db.rawQuery(query, queryArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    // num and series_id are stored as TEXT but read with getInt, so SQLite
                    // converts them on read. Columns 1 and 3–13 are read as strings in the order
                    // set by streamsTableSql.
                    seriesDetail.setNum(cursor.getInt(0));
                    seriesDetail.setName(cursor.getString(1));
                    seriesDetail.setSeriesId(cursor.getInt(2));
                    seriesDetail.setCover(cursor.getString(3));
                    seriesDetail.setPlot(cursor.getString(4));
                    seriesDetail.setCast(cursor.getString(5));
                    seriesDetail.setDirector(cursor.getString(6));
                    seriesDetail.setGenre(cursor.getString(7));
                    seriesDetail.setReleaseDate(cursor.getString(8));
                    seriesDetail.setLastModified(cursor.getString(9));
                    seriesDetail.setRating(cursor.getString(10));
                    seriesDetail.setBackdropPath(cursor.getString(11));
                    seriesDetail.setYoutubeTrailer(cursor.getString(12));
                    seriesDetail.setCategoryId(cursor.getString(13));
                    streamList.add(seriesDetail);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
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
        return streamList;
    }

    /**
     * Returns at most 10 series with the greatest last_modified values, regardless of category or
     * sort setting. It returns null on failure.
     */
    public ArrayList<SeriesDetail> getLatestStreams() {
        ArrayList<SeriesDetail> streamList = new ArrayList<>();
        SQLiteDatabase db = null;
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            // last_modified is a TEXT column, so the ordering compares strings rather than
            // numbers.
            String query = "SELECT * FROM series_streams ORDER BY  last_modified DESC LIMIT 10 ";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    seriesDetail.setNum(cursor.getInt(0));
                    seriesDetail.setName(cursor.getString(1));
                    seriesDetail.setSeriesId(cursor.getInt(2));
                    seriesDetail.setCover(cursor.getString(3));
                    seriesDetail.setPlot(cursor.getString(4));
                    seriesDetail.setCast(cursor.getString(5));
                    seriesDetail.setDirector(cursor.getString(6));
                    seriesDetail.setGenre(cursor.getString(7));
                    seriesDetail.setReleaseDate(cursor.getString(8));
                    seriesDetail.setLastModified(cursor.getString(9));
                    seriesDetail.setRating(cursor.getString(10));
                    seriesDetail.setBackdropPath(cursor.getString(11));
                    seriesDetail.setYoutubeTrailer(cursor.getString(12));
                    seriesDetail.setCategoryId(cursor.getString(13));
                    streamList.add(seriesDetail);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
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
        return streamList;
    }

    /**
     * Same query shapes as getStreamsByCategory, but capped. All categories ("-1") returns at most
     * 200 rows, and one category returns at most 100. For example, a category holding 150 series
     * yields its first 100 in the chosen order.
     */
    public ArrayList<SeriesDetail> getLimitedStreamsByCategory(String categoryId) {
        String query;
        String[] queryArgs = null;
        ArrayList<SeriesDetail> streamList = new ArrayList<>();
        String settingsValue = UserPreferences.getSeriesSort(context);
        // The sort setting is read before the database is opened, so a failure while reading it
        // happens outside the try and reaches the caller.
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            if (settingsValue.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams  ORDER BY  last_modified DESC LIMIT 200";
            } else if (settingsValue.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams  ORDER BY  name ASC LIMIT 200 ";
            } else if (settingsValue.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams  ORDER BY  name DESC LIMIT 200 ";
            } else {
                query = "SELECT *FROM series_streams LIMIT 200 ";
            }
        } else {
            queryArgs = new String[]{String.valueOf(categoryId)};
            if (settingsValue.equalsIgnoreCase("1")) {
                // Ordering is applied before LIMIT, so with setting "1" these are the 100 rows
                // with the greatest last_modified text.
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC LIMIT 100 ";
            } else if (settingsValue.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 100 ";
            } else if (settingsValue.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 100 ";
            } else {
                query = "SELECT *FROM series_streams WHERE category_id=?" + " LIMIT 100 ";
            }
        }

        // The handle and transaction are opened before the try, so errors from opening them are
        // not turned into a null result.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(query, queryArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    seriesDetail.setNum(cursor.getInt(0));
                    seriesDetail.setName(cursor.getString(1));
                    seriesDetail.setSeriesId(cursor.getInt(2));
                    seriesDetail.setCover(cursor.getString(3));
                    seriesDetail.setPlot(cursor.getString(4));
                    seriesDetail.setCast(cursor.getString(5));
                    seriesDetail.setDirector(cursor.getString(6));
                    seriesDetail.setGenre(cursor.getString(7));
                    seriesDetail.setReleaseDate(cursor.getString(8));
                    seriesDetail.setLastModified(cursor.getString(9));
                    seriesDetail.setRating(cursor.getString(10));
                    seriesDetail.setBackdropPath(cursor.getString(11));
                    seriesDetail.setYoutubeTrailer(cursor.getString(12));
                    seriesDetail.setCategoryId(cursor.getString(13));
                    streamList.add(seriesDetail);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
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
        return streamList;
    }

    /**
     * Returns up to 14 series from one category for the home screen, ordered by the sort setting.
     * "-1" gets no special handling here, so it only matches rows stored under category "-1".
     */
    public ArrayList<SeriesDetail> getHomeStreamsByCategory(String categoryId) {
        ArrayList<SeriesDetail> streamList = new ArrayList<>();
        String query;
        // Built from categoryId unconditionally, since every query below has a placeholder; a null
        // id binds as the text "null".
        String[] queryArgs = new String[]{String.valueOf(categoryId)};
        String settingsValue = UserPreferences.getSeriesSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        // The transaction and database are opened before the try, so failures there reach the
        // caller. A failure inside the try ends the transaction, closes the handle and returns null.
        db.beginTransaction();
        // The unknown-setting branch adds no ORDER BY, so the 14 rows come back in whatever order
        // SQLite scans them.
        if (settingsValue.equalsIgnoreCase("1")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC  LIMIT 14";

        } else if (settingsValue.equalsIgnoreCase("2")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 14 ";

        } else if (settingsValue.equalsIgnoreCase("3")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 14 ";
        } else {
            query = "SELECT * FROM series_streams WHERE category_id=?" + " LIMIT 14 ";
        }
        try {
            Cursor cursor = db.rawQuery(query, queryArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    seriesDetail.setNum(cursor.getInt(0));
                    seriesDetail.setName(cursor.getString(1));
                    seriesDetail.setSeriesId(cursor.getInt(2));
                    seriesDetail.setCover(cursor.getString(3));
                    seriesDetail.setPlot(cursor.getString(4));
                    seriesDetail.setCast(cursor.getString(5));
                    seriesDetail.setDirector(cursor.getString(6));
                    seriesDetail.setGenre(cursor.getString(7));
                    seriesDetail.setReleaseDate(cursor.getString(8));
                    seriesDetail.setLastModified(cursor.getString(9));
                    seriesDetail.setRating(cursor.getString(10));
                    seriesDetail.setBackdropPath(cursor.getString(11));
                    seriesDetail.setYoutubeTrailer(cursor.getString(12));
                    seriesDetail.setCategoryId(cursor.getString(13));
                    streamList.add(seriesDetail);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (Exception e) {
            // Checks inTransaction before ending it, so a second endTransaction is never attempted
            // if the failure happens after the commit step.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            return null;
        }
        return streamList;
    }
}
