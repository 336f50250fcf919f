/*
 * Stores favourite series per user in seriesfavoritetable, along with each series' cover, plot,
 * cast, director, genre, dates, rating, backdrop and trailer. Every method limits its work to the
 * user id that SettingsPreferences returns at call time. addSeriesFavourite inserts a row,
 * deleteBySeriesId removes the user's rows for a series, isSeriesFavourite checks whether one
 * exists, and getAllSeriesFavourites lists the rows as SeriesItem objects. The listing order comes
 * from the same favourites sort setting that the stream favourites use.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesFavouritesDatabaseHelper extends SQLiteOpenHelper {

    Context context;
    /**
     * Holds the connection last opened by isSeriesFavourite; the other methods open local handles.
     */
    SQLiteDatabase database;
    //Create the series favourites table if not exists
    private String createSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable(" +
            "id INTEGER PRIMARY KEY ," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT," +
            "last_modified TEXT," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
            "youtube_trailer TEXT," +
            "userid TEXT " +
            ")";

    public SeriesFavouritesDatabaseHelper(Context context) {
        // This helper uses version 2; any upgrade to it runs onUpgrade, which drops the table.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;

    }

    public int deleteBySeriesId(int seriesId) {
        int UserId = SettingsPreferences.getUserId(context);
        String sId = String.valueOf(seriesId);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every row for this series and user, so duplicates go together; the result is
            // 0 when none matched.
            int rowsAffected = db.delete("seriesfavoritetable", "series_id=" + sId + " AND userid=" + UserId, null);
            db.close();
            return rowsAffected;
        } catch (SQLiteException e) {

            // A failure is reported as 0, the same as no match.
            return 0;
        }
    }

    public Long addSeriesFavourite(int sId, String sName, String sCover, String sPlot, String sCasts,
                                   String sDirector, String sGenre, String sReleasedate, String sLastmodified,
                                   String sRating, String sBakdroppath, String sTrailer) {

        // Stays -1 if opening the database fails; SQLiteDatabase.insert also returns -1 when the
        // row cannot be written.
        Long _id = Long.valueOf(-1);
        int UserId = SettingsPreferences.getUserId(context);
        try {
            // Create and/or open a database that will be used for reading and writing.
            SQLiteDatabase db = this.getWritableDatabase();

            db.beginTransaction();// It's used to add records into the database all together. It increases the performance.

            ContentValues values = new ContentValues();

            values.put("series_id", sId);
            values.put("name", sName);
            values.put("cover", sCover);
            values.put("plot", sPlot);
            values.put("casts", sCasts);
            values.put("director", sDirector);
            values.put("genre", sGenre);
            values.put("releaseDate", sReleasedate);
            values.put("last_modified", sLastmodified);
            values.put("rating", sRating);
            values.put("backdrop_path", sBakdroppath);
            values.put("youtube_trailer", sTrailer);
            values.put("userid", UserId);
            // No existing row is checked for, so adding the same series twice stores two rows.
            _id = db.insert("seriesfavoritetable", null, values);


            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {

            Log.w("msg", "exception");
        }
        return _id;
    }

    public ArrayList<SeriesItem> getAllSeriesFavourites() {
        int UserId = SettingsPreferences.getUserId(context);
        ArrayList<SeriesItem> itemList = new ArrayList<SeriesItem>();
        // This reads the same setting as getAllFavourites, so one sort choice orders both lists.
        String series_sort = SettingsPreferences.getFavSort(context);
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "";
        db.beginTransaction();
        // "2" and "3" sort by name with NOCASE collation, so "apple" comes before "Zed" in
        // ascending order. Any other value, including "1", sorts ascending by id; NOCASE has no
        // effect on integer ids, so the oldest favourite comes first.
        if (series_sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + UserId + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        } else if (series_sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + UserId + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        } else {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + UserId + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        try {
            Cursor cursor = db.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    // Index 0, the id, is skipped, and each following index is read in createSql
                    // order.
                    SeriesItem item = new SeriesItem();
                    item.setName(cursor.getString(1));
                    // series_id is stored as TEXT; getInt has SQLite convert it back to an
                    // integer.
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
                    itemList.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            // A user with no series favourites gets an empty list rather than null.
            return itemList;

        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // A query error returns null, so callers must handle both null and an empty list.
            return null;
        }
    }

    public Boolean isSeriesFavourite(int streamid) {
        String UserId = String.valueOf(SettingsPreferences.getUserId(context));
        String SId = String.valueOf(streamid);
        ArrayList<SeriesItem> itemList = new ArrayList<SeriesItem>();
        // Select the first matching row

        String selectQuery = "SELECT  * FROM seriesfavoritetable WHERE series_id=" + SId + " AND userid=" + UserId + " LIMIT 1";
        // LIMIT 1 caps the result at one row, and finding any row is all that decides the answer.
        try {

            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem item = new SeriesItem();
                    item.setName(cursor.getString(1));
                    itemList.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
            if (itemList != null && itemList.size() > 0) {
                return true;
            } else {
                return false;
            }

        } catch (SQLiteException e) {

            // A database error is reported as not a favourite.
            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Unlike the other two helpers, this drops the table on every upgrade whatever the old and
        // new versions are, discarding all stored series favourites.
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
        onCreate(db);
    }
}
