/*
 * Keeps a local SQLite cache of series categories and series items in two all-TEXT tables,
 * series_category and series_streams. A refresh wipes both tables with resetTables and then
 * refills them with saveCategories and saveStreams, since neither table has a key to stop
 * duplicate rows. The getters read rows back, filtered by category and ordered by the sort choice
 * from PlayerSettings.getSeriesSort. Each save and query method opens its own handle from this
 * helper and closes it before returning, and the row readers also wrap their query in a
 * transaction. Rows are mapped to SeriesItem by column position 0–13, so the CREATE statement and
 * every reader must change together. Favourites go to a separate database opened through
 * SeriesFavouritesDatabase.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesCategory;
import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Needed by PlayerSettings lookups and by the favourites database opened in addFavorite.
     */
    Context context;

    // No method of this class assigns it.
    SQLiteDatabase database;

    /**
     * The two columns are read back by position: 0 is category_id and 1 is name. There is no key
     * or UNIQUE constraint, so saving the same categories twice without resetTables stores them
     * twice.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT," + "name TEXT)";
    /**
     * The column order fixes the positions the readers use, from num at 0 to category_id at 13.
     * Every column is TEXT, so the readers get num and series_id through getInt, which relies on
     * SQLite converting the stored text; text that is not numeric reads as 0.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT," + "name TEXT," + "series_id TEXT," + "cover TEXT," +  "plot TEXT," + "casts TEXT," + "director  TEXT," +"genre TEXT," +"releaseDate TEXT," + "last_modified TEXT,"+"rating TEXT,"+ "backdrop_path TEXT,"+"youtube_trailer TEXT,"+"category_id TEXT )";


    public SeriesDatabaseHelper(Context context) {
        // Schema version 4. onUpgrade only rebuilds when the old version is below 2, so an install
        // already at version 2 or 3 keeps its tables and rows.
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }

    /**
     * Counts the rows stored with exactly this category_id and returns 0 on any exception. Unlike
     * getStreamsByCategory, "-1" gets no special handling here, so it matches only rows literally
     * stored as "-1". A null id is bound as the text "null".
     */
    public int countStreamsInCategory(String categoryId) {
        String selectQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? " ;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(categoryId)});
            // COUNT(*) always returns one row, so moveToFirst succeeds even when nothing matches,
            // and the count reads 0.
            cursor.moveToFirst();
            int count = cursor.getInt(0);
            cursor.close();
            database.close();
            return count;
        } catch (SQLiteException e) {
            if (database != null) {
                database.close();
            }
            return 0;
        } catch (Exception e) {
            if (database != null) {
                database.close();
            }
            return 0;
        }
    }

    /**
     * Adds a favourite for the current user to the series favourites database, which the
     * favourite checks read, and returns the new row id, -1 when the insert fails inside SQLite,
     * or null for any other exception.
     */
    public Long addFavorite(int id) {
        // Stays -1 when an SQLiteException is caught. database.insert also returns -1 itself when
        // the row cannot be written.
        Long id_ = (long) -1;
        // The userid column ties the favourite to the user id stored in PlayerSettings.
        int uid = PlayerSettings.getUserId(context);
        try {
            SQLiteDatabase database = new SeriesFavouritesDatabase(context).getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id", id);
            values.put("userid", uid);
            id_ = database.insert("seriesfavoritetable", null, values);
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        } catch (Exception e) {
            return null;
        }
        return id_;
    }

    /**
     * Drops both tables and lets onCreate recreate them empty, which clears the cache before a
     * refill. Failures are only logged, so the caller cannot tell whether the wipe happened.
     */
    public void resetTables() {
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
     * Inserts every category inside one transaction. database.insert returns -1 instead of
     * throwing for a row that fails, so one bad row does not stop the rest. An empty list commits
     * an empty transaction.
     */
    public void saveCategories(ArrayList<SeriesCategory> categories) {
        Long id_ = (long) -1;
        SQLiteDatabase database = null;
        try {
            database = this.getWritableDatabase();
            database.beginTransaction();
            // One ContentValues is reused for every row. Both keys are overwritten on each pass,
            // so no value carries over from the previous category.
            ContentValues values = new ContentValues();
            int length = categories.size();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    values.put("category_id", categories.get(i).getCategoryId());
                    values.put("name", categories.get(i).getCategoryName());
                    id_ = database.insert("series_category", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            if (database != null) {
                // Ending without setTransactionSuccessful rolls back every insert made by this
                // call, so a failure leaves the table as it was before the save.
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
     * Returns the row id of the last insert, or -1 for an empty list. On an exception the
     * transaction is rolled back, but the id last assigned is still returned, so a positive result
     * does not prove the rows were kept.
     */
    public Long saveStreams(ArrayList<SeriesItem> streams) {
        // Opened and put into a transaction before the try, so a failure to open the database
        // reaches the caller instead of being caught.
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        Long id_ = (long) -1;
        try {
            // Reused for every item. Every column is put on each pass, so no field leaks from one
            // series into the next.
            ContentValues values = new ContentValues();
            int length =   streams.size();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    values.put("num", streams.get(i).getNum());
                    values.put("series_id", streams.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so the readers return ""
                    // rather than null for them.
                    values.put("name", streams.get(i).getName() != null ? streams.get(i).getName() : "");
                    values.put("cover",  streams.get(i).getCover() != null ? streams.get(i).getCover() : "");
                    values.put("plot",  streams.get(i).getPlot() != null ? streams.get(i).getPlot() : "");
                    values.put("casts",  streams.get(i).getCast() != null ? streams.get(i).getCast() : "");
                    values.put("director",  streams.get(i).getDirector() != null ? streams.get(i).getDirector(): "");
                    values.put("genre",  streams.get(i).getGenre() != null ? streams.get(i).getGenre() : "");
                    values.put("releaseDate",  streams.get(i).getReleaseDate() != null ? streams.get(i).getReleaseDate() : "");
                    values.put("last_modified",  streams.get(i).getLastModified() != null ? streams.get(i).getLastModified() : "");
                    values.put("rating",  streams.get(i).getRating() != null ? streams.get(i).getRating() : "");
                    values.put("backdrop_path",  streams.get(i).getBackdropPath() != null ? streams.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer",  streams.get(i).getYoutubeTrailer() != null ? streams.get(i).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2". Such series only match a
                    // query for "-2", but they still appear in "-1" queries, which ignore the
                    // category.
                    values.put("category_id",  streams.get(i).getCategoryId() != null && !streams.get(i).getCategoryId().isEmpty()? streams.get(i).getCategoryId() : "-2");

                    id_ = database.insert("series_streams", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
            return  id_;
        } catch (SQLiteException e) {
            Log.e("msg", "exception" + e);
            if (database != null) {
                // The guard avoids a second endTransaction when the failure happened after the
                // transaction was already ended, for example in close.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }
            return  id_;
        } catch (Exception e) {
            if (database != null) {
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }
            return  id_;
        }
    }

    /**
     * Returns every stored category in SQLite's row order, because there is no ORDER BY. An empty
     * table gives an empty list, while any exception gives null, so callers must check for null.
     */
    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> categories = new ArrayList<SeriesCategory>();
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        try {
            // SQLite reads "*FROM" as "*" followed by FROM, so the missing space still forms a
            // valid query.
            String selectQuery = "SELECT *FROM series_category";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesCategory category = new SeriesCategory();

                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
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
        return categories;
    }


    /**
     * Returns the series of one category, or all series when the id is "-1". Sort setting "1"
     * orders by last_modified descending, "2" by name ascending, "3" by name descending, and any
     * other value keeps storage order. Returns null on any exception during the read.
     */
    public ArrayList<SeriesItem> getStreamsByCategory(String categoryId) {
        ArrayList<SeriesItem> streams = new ArrayList<SeriesItem>();
        String sort = PlayerSettings.getSeriesSort(context);
        String selectQuery = "";
        String[] selectionArgs = null;

        // A null id goes to the else branch and is bound as the text "null". The sort value is
        // read before the try, so a null sort throws to the caller instead of being caught.
        if (categoryId!= null && categoryId.equalsIgnoreCase("-1")) {
            if (sort.equalsIgnoreCase("1")) {
                // last_modified is TEXT, so it sorts as text rather than as a number. With DESC,
                // "9" comes before "10" because "9" > "1". Names also sort by binary comparison,
                // so in ascending order "Zeta" comes before "alpha".
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY " + " last_modified" + " DESC ";
            } else if (sort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY  " + "name" + " ASC ";
            } else if (sort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY  " + "name" + " DESC ";

            } else {

                selectQuery = "SELECT *FROM series_streams ";
            }
        }
        else {
            // For a non-null String, String.valueOf returns the same string, so this simply binds
            // the category id.
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (sort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC ";
            } else if (sort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC ";
            } else if (sort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC ";

            } else {

                selectQuery = "SELECT *FROM series_streams WHERE category_id=?";
            }
        }
        SQLiteDatabase database = null;
        try {
            database = this.getReadableDatabase();
            database.beginTransaction();
            // selectionArgs is null on the "-1" branch because those queries have no placeholder.
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    // The positions follow the column order in createStreamsTableSql.
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));
                    streams.add(item);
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
        return streams;
    }


    /**
     * Returns the ten series with the highest last_modified text across all categories, ignoring
     * the sort setting. Returns null on failure.
     */
    public ArrayList<SeriesItem> getRecentStreams() {
        ArrayList<SeriesItem> streams = new ArrayList<SeriesItem>();
        String selectQuery = "";
        // The LIMIT applies after the ORDER BY, so these are the ten newest rows by text
        // comparison, not the first ten stored.
        selectQuery = "SELECT * FROM series_streams ORDER BY "+" last_modified" + " DESC LIMIT 10 ";
        SQLiteDatabase database = null;
        try {
            database = this.getReadableDatabase();
            database.beginTransaction();
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));
                    streams.add(item);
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
        return streams;
    }

    /**
     * Same filtering and sort choices as getStreamsByCategory, but capped at 200 rows for "-1" and
     * at 100 rows for a single category. The cap applies after ordering, so with sort "2" it
     * returns the first 100 names.
     */
    public ArrayList<SeriesItem> getLimitedStreamsByCategory(String categoryId) {
        ArrayList<SeriesItem> streams = new ArrayList<SeriesItem>();
        String sort = PlayerSettings.getSeriesSort(context);
        String selectQuery = "";
        String[] selectionArgs = null;
        if (categoryId!= null && categoryId.equalsIgnoreCase("-1")) {
            if (sort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY " + " last_modified" + " DESC LIMIT 200";
            } else if (sort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY  " + "name" + " ASC LIMIT 200 ";
            } else if (sort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams " + " ORDER BY  " + "name" + " DESC LIMIT 200 ";
            } else {
                selectQuery = "SELECT *FROM series_streams LIMIT 200 ";
            }
        }
        else {
            selectionArgs = new String[]{String.valueOf(categoryId)};
            if (sort.equalsIgnoreCase("1")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC LIMIT 100 ";
            } else if (sort.equalsIgnoreCase("2")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 100 ";
            } else if (sort.equalsIgnoreCase("3")) {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 100 ";
            } else {
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?" + " LIMIT 100 ";
            }
        }
        // Opened and put into a transaction outside the try, so an open failure propagates to the
        // caller instead of returning null.
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        try {
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));
                    streams.add(item);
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
        return streams;
    }

    /**
     * Returns up to 14 series of one category for a preview, using the same four sort choices.
     * "-1" gets no special handling here, so it matches only rows stored with that literal id. Any
     * exception returns null.
     */
    public ArrayList<SeriesItem> getPreviewStreams(String categoryId) {
        ArrayList<SeriesItem> streams = new ArrayList<SeriesItem>();
        String sort = PlayerSettings.getSeriesSort(context);
        String selectQuery = "";
        SQLiteDatabase database = this.getReadableDatabase();
        // The database is opened and the transaction started before the query is chosen and before
        // the try, so an open failure or a null sort reaches the caller.
        database.beginTransaction();
        if (sort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=?" + " ORDER BY  " + "last_modified" + " DESC " + " LIMIT 14";
        } else if (sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=?" + " ORDER BY  " + "name" + " ASC LIMIT 14 ";
        } else if (sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=?" + " ORDER BY  " + "name" + " DESC LIMIT 14 ";
        } else {
            selectQuery = "SELECT * FROM series_streams WHERE category_id=?" + " LIMIT 14 ";
        }
        Cursor cursor = null;
        try {
            // A null id is bound as the text "null".
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();

                    item.setNum(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));
                    streams.add(item);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        }
        catch (Exception e){
            // Closes the cursor on failure, since the exception may come after rawQuery has
            // already returned one.
            if (cursor != null) {
                cursor.close();
            }
            // Ends the transaction only if it is still open, because the failure may have happened
            // after endTransaction ran in the try.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            database.close();
            return null;
        }

        return streams;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements use IF NOT EXISTS, so onCreate is harmless on existing tables. It runs
        // on first open and again after the drops in resetTables and onUpgrade.
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamsTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases older than version 2 are rebuilt, and the rebuild discards their cached
        // rows. Later version steps make no schema change.
        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(db);
        }
    }


}
