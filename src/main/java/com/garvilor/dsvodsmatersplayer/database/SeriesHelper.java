/*
 * Caches series categories and series entries in a local SQLite database. saveCategories and
 * saveStreams bulk-insert lists, each inside one transaction, and clearTables empties both tables.
 * The getters read rows back filtered by category, ordered by the series sort preference from
 * AppPreferences, and capped at different sizes for full, limited, home and recent views. Each
 * method closes the database before returning normally, so the next call depends on
 * SQLiteOpenHelper reopening it. The list readers return null rather than an empty list when they
 * catch an exception.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.SeriesCategory;
import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

public class SeriesHelper extends SQLiteOpenHelper {


    /**
     * category_id has no key or uniqueness rule, so saving the same categories twice stores both
     * copies until clearTables removes them.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT,name TEXT)";

    /**
     * The readers fetch fields by position 0 to 13 in exactly this column order, from num to
     * category_id, so adding or reordering columns means changing every cursor index below.
     */
    private String createStreamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT,backdrop_path TEXT,youtube_trailer TEXT,category_id TEXT )";

    Context context;

    SQLiteDatabase database;

    public SeriesHelper(Context context) {
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createCategoryTableSql);
        db.execSQL(createStreamsTableSql);
    }


    /**
     * Only a version 1 database is rebuilt, by dropping both tables and recreating them empty.
     * Upgrading from 2 or 3 to 4 runs nothing, so a later schema change needs its own version
     * check here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");

            onCreate(db);
        }

    }

    /**
     * Inserts the series id and the current user id into seriesfavoritetable and returns the new
     * row id. SQLiteDatabase.insert reports its own failure as -1, a caught SQLiteException also
     * yields -1, and any other exception yields null.
     */
    public Long addFavorite(int series_id) {
        Long id = (long) -1;
        int uid = AppPreferences.getUserID(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues contentValues = new ContentValues();

            contentValues.put("series_id", series_id);
            contentValues.put("userid", uid);
            id = db.insert("seriesfavoritetable", null, contentValues);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return id;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            return id;
        } catch (Exception e) {
            return null;
        }
    }
    /**
     * Leaves both cache tables empty; a SQLiteException is only logged.
     */
    public void clearTables() {

        try {
            SQLiteDatabase db = this.getWritableDatabase();

            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");


            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }
    /**
     * Inserts all categories in one transaction, so they appear together when it commits, and an
     * empty list commits an empty transaction. One ContentValues object is reused: each pass
     * overwrites both keys before inserting, so nothing from the previous category carries over.
     */
    public void saveCategories(ArrayList<SeriesCategory> categories) {
        try {
            Long id = (long) -1;
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues contentValues = new ContentValues();

            int size = categories.size();

            if (size != 0) {
                for (int i = 0; i < size; i++) {

                    contentValues.put("category_id", categories.get(i).getCategoryId());
                    contentValues.put("name", categories.get(i).getCategoryName());

                    id = db.insert("series_category", null, contentValues);
                }
            }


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
     * All inserts share one transaction. If anything throws before setTransactionSuccessful,
     * endTransaction in a catch rolls back every row written by this call. The returned id is the
     * last insert's row id (-1 if that insert failed), -1 for an empty list, or whatever id held
     * when an exception was caught.
     */
    public Long saveStreams(ArrayList<SeriesDetail> streams) {
        Long id;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        id = (long) -1;
        try {
            ContentValues contentValues = new ContentValues();

            int size = streams.size();
            if (size != 0) {
                for (int i = 0; i < size; i++) {

                    contentValues.put("num", streams.get(i).getSeriesNum());
                    contentValues.put("series_id", streams.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so readers get "" rather than
                    // null for these columns.
                    contentValues.put("name", streams.get(i).getName() != null ? streams.get(i).getName() : "");
                    contentValues.put("cover", streams.get(i).getCover() != null ? streams.get(i).getCover() : "");
                    contentValues.put("plot", streams.get(i).getPlot() != null ? streams.get(i).getPlot() : "");
                    contentValues.put("casts", streams.get(i).getCast() != null ? streams.get(i).getCast() : "");
                    contentValues.put("director", streams.get(i).getDirector() != null ? streams.get(i).getDirector() : "");
                    contentValues.put("genre", streams.get(i).getGenre() != null ? streams.get(i).getGenre() : "");
                    contentValues.put("releaseDate", streams.get(i).getReleaseDate() != null ? streams.get(i).getReleaseDate() : "");
                    contentValues.put("last_modified", streams.get(i).getLastModified() != null ? streams.get(i).getLastModified() : "");
                    contentValues.put("rating", streams.get(i).getRating() != null ? streams.get(i).getRating() : "");
                    contentValues.put("backdrop_path", streams.get(i).getBackdropPath() != null ? streams.get(i).getBackdropPath() : "");
                    contentValues.put("youtube_trailer", streams.get(i).getYoutubeTrailer() != null ? streams.get(i).getYoutubeTrailer() : "");
                    // A missing or empty category id is stored as "-2". For example, a stream with
                    // category "" is returned by getStreamsByCategory("-2") and by the "-1"
                    // all-streams query, but under no other category.
                    contentValues.put("category_id",streams.get(i).getCategoryId() !=null && !streams.get(i).getCategoryId().isEmpty() ? streams.get(i).getCategoryId() : "-2" );

                    id =  db.insert("series_streams", null, contentValues);
                }
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return id;
        }catch (SQLiteException e) {

            Log.e("msg", "exception" + e);
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            return id;
        } catch (Exception e) {
            if (db != null) {
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }
            return id;
        }
    }

    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> categories = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();
        try {
            // select series category
            String query = "SELECT *FROM series_category";

            Cursor cursor = db.rawQuery(query, null);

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
            return categories;

        } catch (SQLiteException e) {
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
    }

    public ArrayList<SeriesDetail> getStreamsByCategory(String category) {
        ArrayList<SeriesDetail> streams = new ArrayList<>();

        String selectSeriesQuery;
        String[] selectionArgs = null;
        String sortType = AppPreferences.getSeriesSort(context);
        // "-1" selects every stream with no filter and no bound argument. Any other value is bound
        // as category_id; String.valueOf turns null into the text "null", which matches only rows
        // stored with that text.
        if (category != null && category.equalsIgnoreCase("-1")) {
            // Sort "1" is last_modified newest first, "2" name A to Z, "3" name Z to A, and
            // anything else leaves SQLite's own order. last_modified is TEXT, so it sorts as text:
            // under DESC "9" comes before "10", while values of equal width sort as numbers would.
            selectSeriesQuery = sortType.equalsIgnoreCase("1") ? "SELECT *FROM series_streams  ORDER BY  last_modified DESC " :
                    sortType.equalsIgnoreCase("2") ? "SELECT *FROM series_streams  ORDER BY  name ASC " :
                            sortType.equalsIgnoreCase("3") ? "SELECT *FROM series_streams  ORDER BY  name DESC " : "SELECT *FROM series_streams ";
        } else {
            selectSeriesQuery = sortType.equalsIgnoreCase("1") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC " : sortType.equalsIgnoreCase("2") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC " : sortType.equalsIgnoreCase("3") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC " :
                    "SELECT *FROM series_streams WHERE category_id=?";
            selectionArgs = new String[]{String.valueOf(category)};
        }
        SQLiteDatabase db = null;

        try {
            db = this.getReadableDatabase();

            db.beginTransaction();

            Cursor cursor = db.rawQuery(selectSeriesQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail stream = new SeriesDetail();

                    // Indexes follow the series_streams column order; num and series_id are TEXT
                    // columns read with getInt, so SQLite converts the stored text to an integer.
                    stream.setSeriesNum(cursor.getInt(0));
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

            return streams;

        } catch (SQLiteException e) {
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
        }
        // Reached after the generic Exception branch, so both catch branches end with null.
        return null;
    }

    /**
     * Returns at most 10 streams with the largest last_modified text across all categories; the
     * sort preference is not used.
     */
    public ArrayList<SeriesDetail> getRecentStreams() {
        ArrayList<SeriesDetail> streams = new ArrayList<>();
        SQLiteDatabase db = null;

        try {
            db = this.getReadableDatabase();
            db.beginTransaction();

            String query = "SELECT * FROM series_streams ORDER BY  last_modified DESC LIMIT 10 ";

            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail stream = new SeriesDetail();

                    stream.setSeriesNum(cursor.getInt(0));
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

            return streams;
        } catch (SQLiteException e) {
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
        }
        return null;
    }

    /**
     * Uses the same filter and sort choice as getStreamsByCategory, but returns at most 200 rows
     * for "-1" and at most 100 for one category. With sort "1" and category "5", for example,
     * these are the 100 rows in "5" with the largest last_modified text.
     */
    public ArrayList<SeriesDetail> getLimitedStreamsByCategory(String category) {
        ArrayList<SeriesDetail> streams = new ArrayList<>();

        String selectQuery;
        String[] selectionArgs = null;
        String sortType = AppPreferences.getSeriesSort(context);
        if (category != null && category.equalsIgnoreCase("-1")) {
            selectQuery = sortType.equalsIgnoreCase("1") ? "SELECT *FROM series_streams  ORDER BY  last_modified DESC LIMIT 200" : sortType.equalsIgnoreCase("2") ? "SELECT *FROM series_streams  ORDER BY  name ASC LIMIT 200 " :
                    sortType.equalsIgnoreCase("3") ? "SELECT *FROM series_streams  ORDER BY  name DESC LIMIT 200 " : "SELECT *FROM series_streams LIMIT 200 ";
        } else {
            selectQuery = sortType.equalsIgnoreCase("1") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC LIMIT 100 " :
                    sortType.equalsIgnoreCase("2") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 100 " :
                            sortType.equalsIgnoreCase("3") ? "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 100 " :
                                    "SELECT *FROM series_streams WHERE category_id=?" + " LIMIT 100 ";
            selectionArgs = new String[]{String.valueOf(category)};
        }
        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();

        try {
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail stream = new SeriesDetail();

                    stream.setSeriesNum(cursor.getInt(0));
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

            return streams;
        } catch (SQLiteException e) {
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
    }

    /**
     * Caps results at 14 rows and has no "-1" case: the category is always bound, so "-1" matches
     * only rows stored under that id, and null binds as "null".
     */
    public ArrayList<SeriesDetail> getHomeStreamsByCategory(String category) {
        ArrayList<SeriesDetail> streams = new ArrayList<>();

        String sortType = AppPreferences.getSeriesSort(context);
        String selectQuery;

        // The transaction begins before the try block. If the query throws, the catch ends it
        // and closes the database.
        SQLiteDatabase db = this.getReadableDatabase();

        db.beginTransaction();

        selectQuery = sortType.equalsIgnoreCase("1") ? "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "last_modified" + " DESC  LIMIT 14" :
                sortType.equalsIgnoreCase("2") ? "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 14 " :
                        sortType.equalsIgnoreCase("3") ? "SELECT * FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " DESC LIMIT 14 " :
                                "SELECT * FROM series_streams WHERE category_id=?" + " LIMIT 14 ";

        try {
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(category)});

            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail stream = new SeriesDetail();

                    stream.setSeriesNum(cursor.getInt(0));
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

            return streams;
        } catch (Exception e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            return null;
        }
    }

    /**
     * COUNT(*) always yields exactly one row, so moveToFirst succeeds and the count is 0 when
     * nothing matches. Any exception also returns 0, and no transaction is opened here.
     */
    public int countStreamsInCategory(String cat_id) {
        String countQuery = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(cat_id)});
            cursor.moveToFirst();
            int count = cursor.getInt(0);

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

}
