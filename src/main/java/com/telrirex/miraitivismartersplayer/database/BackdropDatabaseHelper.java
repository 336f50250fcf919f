/*
 * Stores playlist items with their descriptive details in one SQLite table, BackdropTable, and
 * reads them back as PlaylistItem objects. insertMovies writes a whole list in one transaction,
 * getMovies returns every row, and resetTable empties the table by dropping and recreating it.
 * getMovies reads columns by position, so the column order in the CREATE statement matters. Both
 * write methods close the database once they are done.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.PlaylistItem;

import java.util.ArrayList;

public class BackdropDatabaseHelper extends SQLiteOpenHelper {
    Context context;
    /**
     * Column positions used by getMovies: id 0, name 1, movieseriesId 2, streamIcon 3,
     * containerExtension 4, streamType 5 and so on up to youtube_trailer 13; reordering columns
     * here shifts those reads.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable(id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "movieseriesId TEXT," +
            "streamIcon TEXT," +
            "containerExtension TEXT," +
            "streamType  TEXT ," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT " +
            ",rating TEXT " +
            ",backdrop_path TEXT " +
            ",youtube_trailer TEXT )";

    /**
     * Schema version 3 is passed here; raising it makes SQLiteOpenHelper call onUpgrade on
     * existing installs.
     */
    public BackdropDatabaseHelper(Context context) {
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Dropping and recreating removes every row at once; an SQLiteException is only logged, so
     * callers get no signal of failure.
     */
    public void resetTable() {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * All rows go in one transaction, so they commit together, and an empty list commits nothing.
     * id is auto-assigned by the INTEGER PRIMARY KEY and no column is unique, so inserting the
     * same item twice stores two rows.
     */
    public void insertMovies(ArrayList<PlaylistItem> images) {
        Long id = -1l;
        SQLiteDatabase db = this.getWritableDatabase(); // helper is object extends SQLiteOpenHelper
        db.beginTransaction();
        try {
            for (int i = 0; i < images.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("movieseriesId", images.get(i).getMovieSeriesId());
                values.put("name", images.get(i).getName());
                values.put("streamIcon", images.get(i).getMovieSeriesImage());
                values.put("streamType", images.get(i).getStreamType());
                values.put("plot", images.get(i).getPlot());
                values.put("casts", images.get(i).getCast());
                values.put("director", images.get(i).getDirector());
                values.put("genre", images.get(i).getGenre());
                values.put("releaseDate", images.get(i).getReleaseDate());
                values.put("rating", images.get(i).getRating());
                values.put("backdrop_path", images.get(i).getBackdropPath());
                values.put("containerExtension", images.get(i).getContainerExtension());
                values.put("youtube_trailer", images.get(i).getYoutubeTrailer());
                id = db.insert("BackdropTable", null, values);


            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns every row as a PlaylistItem, an empty list when the table has no rows, or null when
     * the query throws SQLiteException; callers must handle both.
     */
    public ArrayList<PlaylistItem> getMovies() {
        ArrayList<PlaylistItem> arrayListQuery = new ArrayList<PlaylistItem>();
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT * FROM " + "BackdropTable" + " ", null);


            if (c.moveToFirst()) {
                do {
                    PlaylistItem image = new PlaylistItem();
                    image.setName(c.getString(1));
                    // movieseriesId is stored as TEXT but read back with getInt, which converts
                    // numeric text such as "42" to 42.
                    image.setMovieSeriesId(c.getInt(2));
                    image.setMovieSeriesImage(c.getString(3));
                    image.setContainerExtension(c.getString(4));

                    image.setStreamType(c.getString(5));
                    image.setPlot(c.getString(6));
                    image.setCast(c.getString(7));
                    image.setDirector(c.getString(8));
                    image.setGenre(c.getString(9));
                    image.setReleaseDate(c.getString(10));
                    image.setRating(c.getString(11));
                    image.setBackdropPath(c.getString(12));
                    image.setYoutubeTrailer(c.getString(13));


                    arrayListQuery.add(image);
                } while (c.moveToNext());
            }
            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            return arrayListQuery;
        } catch (SQLiteException e) {
            if (c != null) {
                c.close();
            }
            // The transaction is ended only if it is still open, so the connection is not left
            // inside a transaction after a failed read.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * Any target version above 1 drops the table and recreates it, so every cached row is lost on
     * upgrade and must be inserted again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }
}
