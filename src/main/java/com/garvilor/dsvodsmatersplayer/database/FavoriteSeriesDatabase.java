/*
 * Keeps each user's favourite series in one SQLite table, with every row tagged by the user id
 * that AppPreferences reports for the current context. addSeries inserts a row, removeSeries
 * deletes the matching rows, isSeriesFavorite tests for a match, and getAllSeries reads the rows
 * back as SeriesDetail objects in the favourites sort order. Each of these four methods reads the
 * user id when it is called, so one user's rows are never returned for another user.
 * SQLiteOpenHelper runs onCreate or onUpgrade when a handle is first opened, before any of them
 * touches the table.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.SeriesDetail;

import java.util.ArrayList;

public class FavoriteSeriesDatabase extends SQLiteOpenHelper {

    /**
     * Set only by isSeriesFavorite; every other method works on a local handle.
     */
    SQLiteDatabase db;
    Context context;
    /**
     * The column order fixes the cursor indexes in getAllSeries: id is 0, name 1, series_id 2 and
     * so on up to userid 13. series_id and userid have TEXT affinity, so the integers put by
     * addSeries are stored as text, and the unquoted numbers in the WHERE clauses still match
     * because SQLite applies the column's affinity to the compared value.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable(id INTEGER PRIMARY KEY ,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT,userid TEXT )";

    public FavoriteSeriesDatabase(Context context) {
        // Schema version 2; raising it makes SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    /**
     * Deletes every row for this series under the current user and returns how many went, or 0
     * when none matched or an SQLiteException was caught. For example, series 42 and user 7 give
     * the clause series_id=42 AND userid=7.
     */
    public int removeSeries(int series_id) {
        int userid = AppPreferences.getUserID(context);
        String seriesid = String.valueOf(series_id);
        try {
            SQLiteDatabase database = getWritableDatabase();
            int ret = database.delete("seriesfavoritetable", "series_id" + "=" + seriesid + " AND userid" + "=" + userid, null);
            database.close();
            return ret;
        } catch (SQLiteException e) {
        }
        return 0;
    }

    /**
     * Inserts one favourite for the current user and returns the new row id, or -1 if insert
     * reports failure or an SQLiteException is caught. There is no duplicate check, so a second
     * call adds a second row; isSeriesFavorite still answers true and removeSeries deletes both.
     */
    public Long addSeries(int series_id, String name, String cover, String plot, String cast, String director, String genre, String releaseDate, String lastModified, String rating, String backdrop_path, String youtube_trailer) {
        Long status = Long.valueOf(-1);
        int userid = AppPreferences.getUserID(context);

        try {
            SQLiteDatabase database = getWritableDatabase();

            database.beginTransaction();
            ContentValues cv = new ContentValues();

            cv.put("series_id", Integer.valueOf(series_id));
            cv.put("name", name);
            cv.put("cover", cover);
            cv.put("plot", plot);
            cv.put("casts", cast);
            cv.put("director", director);
            cv.put("genre", genre);
            cv.put("releaseDate", releaseDate);
            cv.put("last_modified", lastModified);
            cv.put("rating", rating);
            cv.put("backdrop_path", backdrop_path);
            cv.put("youtube_trailer", youtube_trailer);
            // This tag is what removeSeries, getAllSeries and isSeriesFavorite filter on.
            cv.put("userid", userid);


            status = Long.valueOf(database.insert("seriesfavoritetable", null, cv));

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

            return status;
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
        return status;
    }

    /**
     * Returns the current user's favourites, an empty list when there are none, or null when the
     * query throws an SQLiteException.
     */
    public ArrayList<SeriesDetail> getAllSeries() {
        int userid = AppPreferences.getUserID(context);
        ArrayList<SeriesDetail> list = new ArrayList<>();
        String orderby;
        String sortoption = AppPreferences.getFavSort(context);
        SQLiteDatabase database = getReadableDatabase();

        // The transaction starts before the query is built, so the catch below must end it; ending
        // it without setTransactionSuccessful rolls it back.
        database.beginTransaction();
        // Sort option "2" orders by name A to Z ignoring case, "3" orders Z to A, and any other
        // value orders by id, the rowid SQLite assigns on insert.
        if (sortoption.equalsIgnoreCase("2")) {
            orderby = "SELECT * FROM seriesfavoritetable WHERE userid" + "=" + userid + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        } else if (sortoption.equalsIgnoreCase("3")) {
            orderby = "SELECT * FROM seriesfavoritetable WHERE userid" + "=" + userid + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        } else {
            orderby = "SELECT * FROM seriesfavoritetable WHERE userid" + "=" + userid + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }
        String query = orderby;
        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail si = new SeriesDetail();
                    // Reading starts at index 1 because index 0 is the id column, which
                    // SeriesDetail does not receive.
                    si.setName(cursor.getString(1));
                    si.setSeriesId(cursor.getInt(2));
                    si.setCover(cursor.getString(3));
                    si.setPlot(cursor.getString(4));
                    si.setCast(cursor.getString(5));
                    si.setDirector(cursor.getString(6));
                    si.setGenre(cursor.getString(7));
                    si.setReleaseDate(cursor.getString(8));
                    si.setLastModified(cursor.getString(9));
                    si.setRating(cursor.getString(10));
                    si.setBackdropPath(cursor.getString(11));
                    si.setYoutubeTrailer(cursor.getString(12));
                    // Index 13 is the userid column, so the category id field is filled with the
                    // user id.
                    si.setCategoryId(cursor.getString(13));

                    list.add(si);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            return list;
        } catch (SQLiteException e) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }

    }

    /**
     * Answers true when at least one row matches the series and the current user; LIMIT 1 keeps
     * the cursor to one row at most. A caught SQLiteException gives false.
     */
    public Boolean isSeriesFavorite(int series_id) {
        ArrayList<SeriesDetail> listData = new ArrayList<>();

        String file_id = String.valueOf(series_id);
        int userid = AppPreferences.getUserID(context);
        String query = "SELECT  * FROM seriesfavoritetable WHERE series_id" + "=" + file_id + " AND userid" + "=" + userid + " LIMIT 1";
        try {
            db = getReadableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail seriesDetail = new SeriesDetail();
                    seriesDetail.setName(cursor.getString(1));
                    listData.add(seriesDetail);

                } while (cursor.moveToNext());
            }
            cursor.close();

            // listData is created above and cannot be null here, so only the size decides the
            // answer.
            if (listData != null && listData.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
        }
        return false;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps the table and the saved favourites; it is only created if missing.
        onCreate(db);
    }
}
