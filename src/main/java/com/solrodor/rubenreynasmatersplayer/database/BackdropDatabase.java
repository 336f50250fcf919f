/*
 * Caches a list of SeriesItem records in a local SQLite table so they can be read back later.
 * saveBackdrops writes a whole list inside one transaction. getBackdrops rebuilds SeriesItem
 * objects from every row by column position. recreateTable drops and rebuilds the table to empty
 * it. Rows are only ever added, never updated, so a caller that wants the table to hold just the
 * newest list calls recreateTable before saveBackdrops.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;

import java.util.ArrayList;

public class BackdropDatabase extends SQLiteOpenHelper {
    /**
     * The column order here fixes the indices getBackdrops reads: 0 id, 1 name, 2 movieseriesId, 3
     * streamIcon, 4 containerExtension, 5 streamType, 6 plot, 7 casts, 8 director, 9 genre, 10
     * releaseDate, 11 rating, 12 backdrop_path, 13 youtube_trailer. Adding or reordering a column
     * shifts every later index. IF NOT EXISTS lets onCreate run against an existing table without
     * an error.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable(" +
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

    public BackdropDatabase(Context context) {
        // Schema version 3. When the installed file has a lower version, SQLiteOpenHelper calls
        // onUpgrade, which throws away the cached rows.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Empties the cache by dropping and rebuilding the table. A SQLiteException is only logged, so
     * the caller is not told that the clear failed.
     */
    public void recreateTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Adds each item as a new row and leaves id out so SQLite assigns the next key. All inserts
     * share one transaction, so the batch commits once instead of once per row. An empty list
     * commits an empty transaction.
     */
    public void saveBackdrops(ArrayList<SeriesItem> list) {
        Long rowID = Long.valueOf(-1L);

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < list.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("movieseriesId", list.get(i).getMovieSeriesId());
                contentValues.put("name", list.get(i).getName());
                contentValues.put("streamIcon", list.get(i).getMovieSeriesImage());
                contentValues.put("streamType", list.get(i).getStreamType());
                contentValues.put("plot", list.get(i).getPlot());
                contentValues.put("casts", list.get(i).getCast());
                contentValues.put("director", list.get(i).getDirector());
                contentValues.put("genre", list.get(i).getGenre());
                contentValues.put("releaseDate", list.get(i).getReleaseDate());
                contentValues.put("rating", list.get(i).getRating());
                contentValues.put("backdrop_path", list.get(i).getBackdropPath());
                contentValues.put("containerExtension", list.get(i).getContainerExtension());
                contentValues.put("youtube_trailer", list.get(i).getYoutubeTrailer());

                // insert reports a rejected row by returning -1 instead of throwing, so one bad
                // row does not stop the rest of the batch from committing.
                Long id = db.insert("BackdropTable", null, contentValues);
                rowID = id;
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
        }
    }

    /**
     * Returns every cached row, in whatever order SQLite yields, because the query has no ORDER
     * BY. An empty table gives an empty list and a SQLiteException gives null, so callers must
     * handle both.
     */
    public ArrayList<SeriesItem> getBackdrops() {
        ArrayList<SeriesItem> list = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            cursor = db.rawQuery("SELECT * FROM BackdropTable ", null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesItem card = new SeriesItem();
                    // Indices follow the CREATE order; index 0, the generated id, is not copied.
                    card.setName(cursor.getString(1));
                    // movieseriesId is stored as TEXT but read with getInt, so SQLite converts the
                    // stored numeric text back to an integer.
                    card.setMovieSeriesId(cursor.getInt(2));

                    card.setMovieSeriesImage(cursor.getString(3));
                    card.setContainerExtension(cursor.getString(4));
                    card.setStreamType(cursor.getString(5));
                    card.setPlot(cursor.getString(6));
                    card.setCast(cursor.getString(7));
                    card.setDirector(cursor.getString(8));
                    card.setGenre(cursor.getString(9));
                    card.setReleaseDate(cursor.getString(10));
                    card.setRating(cursor.getString(11));
                    card.setBackdropPath(cursor.getString(12));
                    card.setYoutubeTrailer(cursor.getString(13));

                    list.add(card);
                } while (cursor.moveToNext());
            }

            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException ex) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return list;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version passed to the constructor is 3, so every upgrade passes this check and
        // rebuilds the table with the current columns, discarding cached rows.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }
}
