/*
 * Stores favourite series in one SQLite table, with cover, plot, cast, rating and trailer details,
 * scoped to the user id that UserPreferences returns at call time. addFavourite writes a row from
 * individual field values. removeBySeriesId and isFavourite match on series id plus user id.
 * getAll rebuilds SeriesDetail objects for the current user in the order set by the favourites
 * sort preference. getAll reads columns by position, so its indexes depend on the column order in
 * createSql. Any schema version change makes onUpgrade drop every stored favourite.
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

import java.util.ArrayList;

public class SeriesFavouritesDbHelper extends SQLiteOpenHelper {


    /**
     * Only isFavourite assigns this field; the other methods use a local database reference.
     */
    SQLiteDatabase db;
    Context context;


    /**
     * The column order fixes the positions getAll reads: name is 1, series_id is 2, and so on up
     * to userid at 13.
     */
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
            "userid TEXT )";


    public SeriesFavouritesDbHelper(Context context) {
        // The schema is version 2, so a version 1 file is handed to onUpgrade and recreated empty.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    /**
     * Removes all of the current user's rows for this series, so duplicates from repeated adds are
     * removed together. The result is the deleted row count, and it stays 0 when an
     * SQLiteException is caught.
     */
    public int removeBySeriesId(int seriesId) {
        int affected = 0;

        int userId = UserPreferences.getUserId(context);
        String seriesId2 = String.valueOf(seriesId);

        try {

            SQLiteDatabase db = this.getWritableDatabase();

            affected = db.delete("seriesfavoritetable",
                    "series_id=" + seriesId2 + " AND userid=" + userId, null);

            db.close();
        } catch (SQLiteException ex) {

        }
        return affected;
    }

    /**
     * No existence check is made, so adding the same series twice stores two rows. Returns the row
     * id from insert, or -1 when the insert fails or an SQLiteException is caught.
     */
    public Long addFavourite(int seriesId, String name,
                             String coverImage, String plot, String cast,
                             String director, String genre, String releaseDate,
                             String lastModified, String rating, String backdropPath,
                             String youtubeTrailer) {

        Long entryID = -1L;

        int userId = UserPreferences.getUserId(context);

        try {

            SQLiteDatabase db = this.getWritableDatabase();

            db.beginTransaction();
            ContentValues values = new ContentValues();

            values.put("series_id", seriesId);
            values.put("name", name);
            values.put("cover", coverImage);
            values.put("plot", plot);
            values.put("casts", cast);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releaseDate);
            values.put("last_modified", lastModified);
            values.put("rating", rating);
            values.put("backdrop_path", backdropPath);
            values.put("youtube_trailer", youtubeTrailer);
            values.put("userid", userId);


            entryID = db.insert("seriesfavoritetable", null, values);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return entryID;

        } catch (SQLiteException ex) {


            Log.w("msg","exception");

        }
        return entryID;
    }

    /**
     * Sort preference "2" orders by name ascending and "3" by name descending, both ignoring
     * letter case. Any other value orders by id ascending, oldest first, which is the reverse of
     * the live-stream favourites' default. Returns null on an SQLiteException.
     */
    public ArrayList<SeriesDetail> getAll() {

        int userId = UserPreferences.getUserId(context);
        ArrayList<SeriesDetail> streams = new ArrayList<SeriesDetail>();
        String sortOrder = UserPreferences.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        // The transaction is marked successful only after every row is read. The catch block ends
        // it unmarked.
        db.beginTransaction();

        String selectQuery = "";
        if (sortOrder.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + " " +
                    " ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        } else if (sortOrder.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + " " +
                    " ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        } else {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + userId + " " +
                    " ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        try {

            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesDetail series = new SeriesDetail();


                    series.setName(cursor.getString(1));
                    // series_id is a TEXT column; getInt relies on SQLite converting the stored
                    // digits back to an int.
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

                    streams.add(series);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();

            return streams;
        } catch (SQLiteException ex) {
            if (db.inTransaction()) {
                db.endTransaction();
            }


            return null;
        }
    }

    /**
     * LIMIT 1 means at most one row is read, so a non-empty list means the series is a favourite
     * for this user. Any SQLiteException is answered as false.
     */
    public Boolean isFavourite(int seriesId) {

        ArrayList<SeriesDetail> series = new ArrayList<SeriesDetail>();
        int userId = UserPreferences.getUserId(context);
        String selectQuery = "SELECT  * FROM seriesfavoritetable " +
                "WHERE series_id=" + seriesId + " AND userid=" + userId + " LIMIT 1";
        try {

            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {

                    SeriesDetail storageSeries = new SeriesDetail();
                    storageSeries.setName(cursor.getString(1));

                    series.add(storageSeries);
                } while (cursor.moveToNext());
            }
            cursor.close();

            if (series != null && series.size() > 0) {
                return true;
            }

            return false;
        } catch (SQLiteException ex) {


            return false;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int version) {

        // No version test guards this step, so every upgrade drops the table and its favourites
        // before recreating it.
        String selectQuery = "DROP TABLE IF EXISTS " + "seriesfavoritetable";
        db.execSQL(selectQuery);
        onCreate(db);


    }
}
