/*
 * SQLite store for movie and series details shown with backdrops, kept in one table of the
 * BackdropMoviesSeriesdb.db database. saveMovies writes a whole StreamItem list inside one
 * transaction. getAllMovies reads every row back into StreamItems by column position. resetTable
 * empties the store by dropping and recreating the table. The column order in createTableSql
 * therefore has to match the indexes getAllMovies reads. Any schema version upgrade throws away
 * all stored rows.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

public class BackdropDatabaseHelper extends SQLiteOpenHelper {

    Context context;
    /**
     * Column positions matter: id 0, name 1, movieseriesId 2, streamIcon 3, containerExtension 4,
     * streamType 5, plot 6, casts 7, director 8, genre 9, releaseDate 10, rating 11, backdrop_path
     * 12, youtube_trailer 13. Reordering columns would shift every index used in getAllMovies.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable(id INTEGER PRIMARY KEY,"
            + "name TEXT,"
            + "movieseriesId TEXT,"
            + "streamIcon TEXT,"
            + "containerExtension TEXT,"
            + "streamType  TEXT ,"
            + "plot TEXT,"
            + "casts TEXT,"
            + "director  TEXT,"
            + "genre TEXT," +
            "releaseDate TEXT ," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
            "youtube_trailer TEXT )";

    public BackdropDatabaseHelper(Context context) {
        // Schema version 3: when an installed database has a lower version, SQLiteOpenHelper calls
        // onUpgrade before the first use.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Drops and recreates the table instead of deleting rows, so the ids restart. SQLite errors
     * are only logged, and the caller cannot tell the reset failed.
     */
    public void resetTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS " + "BackdropTable");
            onCreate(db);
            db.close();
        } catch (SQLiteException exp) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Inserts each item as a new row, with id assigned by SQLite, so saving the same list twice
     * stores duplicates. Either the whole list is committed or, when a SQLiteException interrupts
     * it, nothing is.
     */
    public void saveMovies(ArrayList<StreamItem> moviesList) {
        Long status = -1L;
        SQLiteDatabase db = this.getWritableDatabase();
        // On an error the catch ends the transaction without marking it successful.
        db.beginTransaction();
        try {
            for (int index = 0; index < moviesList.size(); index++) {
                ContentValues values = new ContentValues();
                values.put("movieseriesId", moviesList.get(index).getMovieSeriesId());
                values.put("name", moviesList.get(index).getName());
                values.put("streamIcon", moviesList.get(index).getMovieSeriesImage());
                values.put("streamType", moviesList.get(index).getStreamType());
                values.put("plot", moviesList.get(index).getPlot());
                values.put("casts", moviesList.get(index).getCast());
                values.put("director", moviesList.get(index).getDirector());
                values.put("genre", moviesList.get(index).getGenre());
                values.put("releaseDate", moviesList.get(index).getReleaseDate());
                values.put("rating", moviesList.get(index).getRating());
                values.put("backdrop_path", moviesList.get(index).getBackdropPath());
                values.put("containerExtension", moviesList.get(index).getContainerExtension());
                values.put("youtube_trailer", moviesList.get(index).getYoutubeTrailer());
                status = db.insert("BackdropTable", null, values);
            }
            // The transaction is marked successful only after every insert has run, so
            // endTransaction commits all the rows together.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException exp) {
            Log.w("msg", "exception");
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
    }

    /**
     * Returns every stored row as a StreamItem in the order SQLite returns them. An empty table
     * gives an empty list, and a SQLiteException gives null instead, so callers must check for
     * both.
     */
    public ArrayList<StreamItem> getAllMovies() {
        ArrayList<StreamItem> movies = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM BackdropTable ", null);
            if (cursor.moveToFirst()) {
                do {
                    StreamItem item = new StreamItem();
                    item.setName(cursor.getString(1));
                    // Column 2, movieseriesId, is read as an int and boxed for the setter.
                    item.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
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
                    movies.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();

        } catch (SQLiteException exp) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // Null, not an empty list, tells the caller the read failed.
            movies = null;
        }
        return movies;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With the current version of 3, every upgrade path gives a newVersion above 1. Going from
        // 2 to 3, for example, drops BackdropTable and recreates it empty.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS " + "BackdropTable");
            onCreate(db);
        }
    }
}
