/*
 * Keeps a local SQLite copy of a list of SeriesItem records. insertAll writes a whole list in one
 * transaction, loadAll reads every row back into new SeriesItem objects, and recreateTable empties
 * the table by dropping and rebuilding it. loadAll reads columns by position, so it depends on the
 * column order declared in createTableSql, and any schema version bump discards all cached rows.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class BackdropDbHelper extends SQLiteOpenHelper {

    /**
     * Column order fixes the cursor indexes used by loadAll: id is 0, name 1, movieseriesId 2,
     * through youtube_trailer at 13. id is an INTEGER PRIMARY KEY, so SQLite assigns it when
     * insertAll leaves it out.
     */
    private String createTableSql =
            "CREATE TABLE IF NOT EXISTS BackdropTable(" +
                    "id INTEGER PRIMARY KEY," +
                    "name TEXT," +
                    "movieseriesId TEXT," +
                    "streamIcon TEXT," +
                    "containerExtension TEXT," +
                    "streamType  TEXT ," +
                    "plot TEXT," +
                    "casts TEXT," +
                    "director  TEXT," +
                    "genre TEXT," +
                    "releaseDate TEXT ," +
                    "rating TEXT ," +
                    "backdrop_path TEXT ," +
                    "youtube_trailer TEXT " +
                    ")";

    Context context;


    /**
     * Opens BackdropMoviesSeriesdb.db at schema version 3; SQLiteOpenHelper runs onCreate when the
     * file is new and onUpgrade when the stored version is lower.
     */
    public BackdropDbHelper(Context ctx) {

        //context,name,factory,version
        super(ctx, "BackdropMoviesSeriesdb.db", null, 3);
        context = ctx;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(createTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // With the version 3 passed by the constructor this holds for every upgrade, so an upgrade
        // from 1 or 2 drops the cached rows and rebuilds an empty table.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }


    /**
     * Empties the cache by dropping and recreating the table, then closes the handle; a
     * SQLiteException is only logged, so the caller gets no signal of failure.
     */
    public void recreateTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        }
    }


    /**
     * Inserts one row per list item, all inside a single transaction that is marked successful and
     * ended after the loop; an empty list commits nothing. Items are appended, not merged, so
     * calling this twice without recreateTable stores each item twice.
     */
    public void insertAll(ArrayList<SeriesItem> list) {

        long rec = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {

            //Add records here,
            for (int i = 0; i < list.size(); i++) {
                ContentValues cv = new ContentValues();
                cv.put("movieseriesId", list.get(i).getMovieSeriesId());
                cv.put("name", list.get(i).getName());
                cv.put("streamIcon", list.get(i).getMovieSeriesImage());
                cv.put("streamType", list.get(i).getStreamType());
                cv.put("plot", list.get(i).getPlot());
                cv.put("casts", list.get(i).getCast());
                cv.put("director", list.get(i).getDirector());
                cv.put("genre", list.get(i).getGenre());
                cv.put("releaseDate", list.get(i).getReleaseDate());
                cv.put("rating", list.get(i).getRating());
                cv.put("backdrop_path", list.get(i).getBackdropPath());
                cv.put("containerExtension", list.get(i).getContainerExtension());
                cv.put("youtube_trailer", list.get(i).getYoutubeTrailer());
                rec = db.insert("BackdropTable", null, cv);

            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }

    }

    /**
     * Returns every cached row in table order, an empty list when the table is empty, or null on a
     * SQLiteException, so callers must tell null from empty.
     */
    public ArrayList<SeriesItem> loadAll() {
        ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();

        SQLiteDatabase db = this.getReadableDatabase();
        // The read runs inside a transaction; on a SQLite exception the catch closes the cursor
        // and ends it.
        db.beginTransaction();

        Cursor cursor = null;
        try {
            String selectQuery = "SELECT * FROM BackdropTable ";
            cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    SeriesItem item = new SeriesItem();
                    item.setName(cursor.getString(1));

                    // movieseriesId is a TEXT column; getInt converts the stored text, so '123'
                    // comes back as 123.
                    item.setMovieSeriesId(cursor.getInt(2));
                    item.setMovieSeriesImage(cursor.getString(3));
                    item.setContainerExtension(cursor.getString(4));
                    item.setStreamType(cursor.getString(5));

                    item.setPlot(cursor.getString(6));
                    item.setCast(cursor.getString(7));
                    item.setDirector(cursor.getString(8));
                    item.setGenre(cursor.getString(9));
                    item.setReleaseDate(cursor.getString(10));

                    item.setRating(cursor.getString(11));
                    item.setBackdropPath(cursor.getString(12));
                    item.setYoutubeTrailer(cursor.getString(13));

                    // Adding object to list
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            return list;
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }

}
