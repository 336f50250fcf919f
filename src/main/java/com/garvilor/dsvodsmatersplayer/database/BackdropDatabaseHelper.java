/*
 * Stores a flat list of SeriesItem records in one SQLite table, BackdropTable, inside
 * BackdropMoviesSeriesdb.db. insertAll writes a whole list in one transaction. loadAll reads every
 * row back into SeriesItem objects by column position, and resetTable drops and recreates the
 * table to empty it. Reads have no filter and the id is assigned per row, so calling insertAll
 * twice without resetTable stores the items twice.
 */
package com.garvilor.dsvodsmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvilor.dsvodsmatersplayer.model.SeriesItem;

import java.util.ArrayList;

public class BackdropDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Column order matters because loadAll reads by index: name is 1, movieseriesId 2, and so on
     * up to youtube_trailer at 13. The id at 0 is filled by SQLite because it is an INTEGER
     * PRIMARY KEY.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable" +
            "(" +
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

    public BackdropDatabaseHelper(Context context) {
        // The schema version is 3; a database file saved with a lower version runs onUpgrade when
        // it is opened.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade to a version above 1 drops the table, so stored rows are lost until
        // insertAll fills it again.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS " + "BackdropTable");
            onCreate(db);
        }
    }

    /**
     * Empties the table by dropping and recreating it on a writable connection, then closes that
     * connection; SQLite errors are logged and swallowed.
     */
    public void resetTable() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS " + "BackdropTable");
            onCreate(database);
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Each item becomes one row, and the list commits as a unit. If an SQLiteException is thrown
     * before setTransactionSuccessful, the transaction ends without it, so this call's rows are
     * rolled back. The database is closed on both paths.
     */
    public void insertAll(ArrayList<SeriesItem> array) {
        Long streamId = -1L;
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        try {
            ContentValues values;
            for (int i = 0; i < array.size(); i++) {
                values = new ContentValues();
                values.put("movieseriesId", array.get(i).getMovieSeriesId());
                values.put("name", array.get(i).getName());
                values.put("streamIcon", array.get(i).getMovieSeriesImage());
                values.put("streamType", array.get(i).getStreamType());
                values.put("plot", array.get(i).getPlot());
                values.put("casts", array.get(i).getCast());
                values.put("director", array.get(i).getDirector());
                values.put("genre", array.get(i).getGenre());
                values.put("releaseDate", array.get(i).getReleaseDate());
                values.put("rating", array.get(i).getRating());
                values.put("backdrop_path", array.get(i).getBackdropPath());
                values.put("containerExtension", array.get(i).getContainerExtension());
                values.put("youtube_trailer", array.get(i).getYoutubeTrailer());

                streamId = database.insert("BackdropTable", null, values);

            }
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            if (database.inTransaction()) {
                database.endTransaction();
            }
            database.close();
        }
    }


    /**
     * Returns every row as SeriesItem objects in the order SQLite yields them. The list is empty
     * when the table is, and the result is null on an SQLite error, so callers must handle null.
     * The transaction is ended on both paths, but the database is not closed here.
     */
    public ArrayList<SeriesItem> loadAll() {
        ArrayList<SeriesItem> array = new ArrayList<>();
        SeriesItem recentItem;
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM " + "BackdropTable" + " ", null);
            if (cursor.moveToFirst()) {
                do {
                    recentItem = new SeriesItem();
                    recentItem.setName(cursor.getString(1));
                    // movieseriesId is stored as TEXT but read with getInt, which converts numeric
                    // text to an integer.
                    recentItem.setMovieSeriesId(cursor.getInt(2));
                    recentItem.setMovieSeriesImage(cursor.getString(3));
                    recentItem.setContainerExtension(cursor.getString(4));
                    recentItem.setStreamType(cursor.getString(5));
                    recentItem.setPlot(cursor.getString(6));
                    recentItem.setCast(cursor.getString(7));
                    recentItem.setDirector(cursor.getString(8));
                    recentItem.setGenre(cursor.getString(9));
                    recentItem.setReleaseDate(cursor.getString(10));
                    recentItem.setRating(cursor.getString(11));
                    recentItem.setBackdropPath(cursor.getString(12));
                    recentItem.setYoutubeTrailer(cursor.getString(13));
                    array.add(recentItem);
                } while (cursor.moveToNext());

            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return array;
    }


}
