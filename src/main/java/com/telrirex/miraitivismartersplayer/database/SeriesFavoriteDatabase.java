/*
 * Stores favourite TV series in a local SQLite table, one row per favourite tagged with the user
 * id that AppPrefs reports at call time. addSeries writes rows, deleteSeries removes them,
 * isSeriesFavorite checks for them and getAllSeries lists them. All four filter or tag by the
 * current user, so switching users in AppPrefs changes which rows each method sees without
 * touching the data. getAllSeries maps rows to SeriesItem by column position, so the table
 * definition and the index reads must stay in step.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class SeriesFavoriteDatabase extends SQLiteOpenHelper {
    /**
     * id is an INTEGER PRIMARY KEY, so SQLite assigns it as the row id. The remaining 13 columns
     * are read back by index 1 to 13 in this order, and userid is the last column.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS " + "seriesfavoritetable" + "(" + "id" + " INTEGER PRIMARY KEY ," + "name"  + " TEXT,"  + "series_id" + " TEXT,"  + "cover" + " TEXT,"  + "plot" + " TEXT,"   + "casts" + " TEXT,"  + "director "  + " TEXT," + "genre" + " TEXT,"  + "releaseDate" + " TEXT," + "last_modified" + " TEXT,"  + "rating" + " TEXT " +","+ "backdrop_path"  + " TEXT ,"  + "youtube_trailer"  + " TEXT," + "userid" + " TEXT )";

    /**
     * Needed only to read the user id and favourite sort order from AppPrefs.
     */
    Context context;

    public SeriesFavoriteDatabase(Context context) {
        // Version 2. Any version change runs onUpgrade, which keeps every stored favourite.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    /**
     * Adds one favourite for the current user and returns its row id, or -1. No column is unique,
     * so adding the same series_id twice for a user creates two rows.
     */
    public Long addSeries(int series_id, String name, String cover, String plot, String cast, String director, String genre, String releaseDate,String last_modified, String rating, String bak_path, String trailer) {

        Long insertId = -1L;
        // The user id is read at call time, so the row belongs to whichever user is active then.
        int loid=AppPrefs.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();

            values.put("series_id",series_id);
            values.put("name",name);
            values.put("cover", cover);
            values.put("plot",plot);
            values.put("casts",cast);
            values.put("director",director);
            values.put("genre",genre);
            values.put("releaseDate",releaseDate);
            values.put("last_modified",last_modified);
            values.put("rating",rating);
            values.put("backdrop_path",bak_path);
            values.put("youtube_trailer",trailer);
            values.put("userid",loid);


            insertId = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return insertId;
        } catch (SQLiteException e) {
            // On failure the transaction is not ended, and -1 is returned.
            Log.w("msg", "exception");
        }

        return insertId;
    }

    /**
     * Lists the current user's favourites, or returns null on a SQLite error. The sort code "2"
     * orders by name A to Z and "3" by name Z to A, both ignoring case; any other code orders by
     * id.
     */
    public ArrayList<SeriesItem> getAllSeries() {
        int loid=AppPrefs.getUserId(context);
        ArrayList<SeriesItem> name = new ArrayList<>();

        String sorting = AppPrefs.getFavSort(context);

        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String query = "";
        if (sorting.equalsIgnoreCase("2")) {
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + loid + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        } else if (sorting.equalsIgnoreCase("3")) {
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + loid + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        } else {
            // Ordering by id follows when rows were added, since each new row id is normally one
            // above the largest existing one.
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + loid + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        try {
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem iteam = new SeriesItem();
                    iteam.setName(cursor.getString(1));
                    // Reading starts at index 1 because index 0 is the id column, which SeriesItem
                    // does not receive.
                    iteam.setSeriesId(cursor.getInt(2));
                    iteam.setCover(cursor.getString(3));
                    iteam.setPlot(cursor.getString(4));
                    iteam.setCast(cursor.getString(5));
                    iteam.setDirector(cursor.getString(6));
                    iteam.setGenre(cursor.getString(7));
                    iteam.setReleaseDate(cursor.getString(8));
                    iteam.setLastModified(cursor.getString(9));
                    iteam.setRating(cursor.getString(10));
                    iteam.setBackdropPath(cursor.getString(11));
                    iteam.setYoutubeTrailer(cursor.getString(12));
                    iteam.setUserId(cursor.getString(13));

                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            return name;
        } catch (SQLiteException e) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    /**
     * Deletes every row of this series for the current user, including duplicates, and returns how
     * many were removed, or 0 on a SQLite error.
     */
    public int deleteSeries(int streamid) {
        int loid=AppPrefs.getUserId(context);
        String id=String.valueOf(streamid);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int i = db.delete(
                    "seriesfavoritetable", "series_id" + "=" + id + " AND "+"userid"+"="+loid, null);
            db.close();
            return i;
        } catch (SQLiteException e) {
            return 0;
        }
    }

    /**
     * Returns true when at least one row matches the series and the current user. LIMIT 1 stops
     * the query after the first match.
     */
    public Boolean isSeriesFavorite(int streamId) {

        ArrayList<SeriesItem> name = new ArrayList<>();
        int loid=AppPrefs.getUserId(context);
        String query = "SELECT  * FROM seriesfavoritetable WHERE series_id="+streamId+" AND "+"userid"+"="+loid+" LIMIT 1";
        try {

            // The handle is kept in the field rather than a local variable and is not closed here.
            database = this.getReadableDatabase();

            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem iteam = new SeriesItem();
                    iteam.setName(cursor.getString(1));
                    name.add(iteam);
                } while (cursor.moveToNext());
            }
            cursor.close();


            if (name != null && name.size() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * Assigned only by isSeriesFavorite; no other method reads it.
     */
    SQLiteDatabase database;

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Keeps the table and its rows, whatever the old and new versions are.
        onCreate(db);
    }
}
