/*
 * Stores favourite series per user in seriesfavoritetable, each row tagged with the user id
 * SettingsPrefs returns at call time. addSeriesFavourite inserts a full series record,
 * deleteBySeriesId removes it, isSeriesFavourite tests membership and getSeriesFavourites lists
 * the current user's rows sorted by the saved preference. getSeriesFavourites maps columns by
 * position, so it depends on the column order in createTableSql, and every upgrade drops the
 * table.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class SeriesFavouritesDbHelper extends SQLiteOpenHelper {


    /**
     * Column positions read by getSeriesFavourites: name 1, series_id 2, cover 3, plot 4, casts 5,
     * director 6, genre 7, releaseDate 8, last_modified 9, rating 10, backdrop_path 11,
     * youtube_trailer 12, userid 13.
     */
    private String createTableSql =
            "CREATE TABLE IF NOT EXISTS seriesfavoritetable" +
                    "(id INTEGER PRIMARY KEY ," +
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

    /**
     * Holds the readable handle opened by isSeriesFavourite.
     */
    SQLiteDatabase database;

    Context context;

    /**
     * Opens Favseriesdatabase.db at schema version 2; SQLiteOpenHelper calls onCreate for a new
     * file and onUpgrade when the stored version is lower.
     */
    public SeriesFavouritesDbHelper(Context context) {
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Unlike the other helpers there is no version check: any upgrade, such as 1 to 2, drops
        // every user's series favourites and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
        onCreate(db);
    }


    /**
     * Removes all rows of the current user with this series id and returns the count; since adds
     * are not deduplicated the count can exceed 1, and it is 0 when nothing matched or a
     * SQLiteException was caught.
     */
    public int deleteBySeriesId(int id) {
        int c = 0;
        int uid = SettingsPrefs.getUserID(context);
        String sid = String.valueOf(id);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            c = db.delete("seriesfavoritetable", "series_id=" + sid + " AND userid=" + uid, null);
            db.close();
        } catch (SQLiteException e) {
            c = 0;
        }
        return c;
    }

    /**
     * Returns the new row id, or -1 when the insert fails or throws. seriesId is stored as text in
     * series_id and read back with getInt by getSeriesFavourites, so 7 round-trips as 7.
     */
    public Long addSeriesFavourite(int seriesId, String name, String cover , String plot ,String casts, String director, String genre,String releaseDate, String lastModified,String rating,String backdroppath,String youtubetrailer) {
        long rec = -1;
        int uid = SettingsPrefs.getUserID(context);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            //Add record here,
            ContentValues cv = new ContentValues();
            cv.put("series_id", seriesId);
            cv.put("name", name);
            cv.put("cover", cover);
            cv.put("plot", plot);

            cv.put("casts", casts);
            cv.put("director", director);
            cv.put("genre", genre);

            cv.put("releaseDate",releaseDate);
            cv.put("last_modified", lastModified);
            cv.put("rating", rating);
            cv.put("backdrop_path", backdroppath);
            cv.put("youtube_trailer", youtubetrailer);
            cv.put("userid", uid);

            rec = db.insert("seriesfavoritetable", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

        return rec;
    }


    public ArrayList<SeriesItem2> getSeriesFavourites() {
        int uid = SettingsPrefs.getUserID(context);
        ArrayList<SeriesItem2> list = new ArrayList<SeriesItem2>();

        //Sort order: 2 for a to z, 3 for z to a, otherwise by id
        String favsort = SettingsPrefs.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();


        String selectQuery;

        // For "1" and for any unrecognised value rows come back by id with no direction, which
        // SQLite treats as ascending, so oldest first, the reverse of FavouritesDbHelper; COLLATE
        // NOCASE does not change integer ordering.
        if (favsort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + uid + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        } else
        if (favsort.equalsIgnoreCase("2")) {
            // COLLATE NOCASE folds ASCII case, so 'apple' sorts before 'Banana'; the default
            // binary collation would put 'Banana' first because uppercase letters have lower byte
            // values.
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + uid + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        } else
        if (favsort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + uid + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        } else{
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid=" + uid + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        try {
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    SeriesItem2 item = new SeriesItem2();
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
                    // userid comes back as the text that addSeriesFavourite stored from the int
                    // user id.
                    item.setUserId(cursor.getString(13));


                    // Adding object to list
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            return list;
        } catch (SQLiteException e) {
            // Null on a SQLite failure; the transaction opened above is ended first.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }


    //Check if an item is a favourite
    public Boolean isSeriesFavourite(int seriesId) {

        ArrayList<SeriesItem2> favList = new ArrayList<SeriesItem2>();

        int uid = SettingsPrefs.getUserID(context);

        // LIMIT 1 leaves favList with zero or one items, so the result is true only if the current
        // user has saved this series; a SQLiteException gives false.
        String selectQuery = "SELECT  * FROM seriesfavoritetable WHERE series_id=" + seriesId + " AND userid=" + uid + " LIMIT 1";

        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    SeriesItem2 item = new SeriesItem2();
                    item.setName(cursor.getString(1));

                    // Adding object to list
                    favList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();

            if (favList != null && favList.size() > 0) {
                return true;
            } else {
                return false;

            }
        } catch (SQLiteException e) {
            return false;
        }

    }
}
