/*
 * Caches movie and series entries, each with backdrop image, plot, cast and trailer fields, in one
 * SQLite table. insertAll writes a list of SeriesItem objects inside a single transaction, getAll
 * reads every row back into new SeriesItem objects, and resetTable drops and recreates the table
 * to empty it. getAll reads columns by position, so its indexes must follow the column order in
 * createSql. Raising the version passed to the constructor makes onUpgrade drop the table and
 * every cached row with it.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class BackdropDbHelper extends SQLiteOpenHelper {


    /**
     * insertAll never supplies id, so SQLite assigns each row's id as an INTEGER PRIMARY KEY. The
     * column order here fixes the cursor indexes 0 to 13 that getAll reads.
     */
    private String createSql = "CREATE TABLE IF NOT EXISTS BackdropTable(" +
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
            "youtube_trailer TEXT )";

    Context context;

    public BackdropDbHelper(Context context) {
        // Version 3 is the schema version: opening a file made under a lower version runs
        // onUpgrade, which recreates the table empty.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Empties the cache by dropping and recreating the table rather than deleting rows. An
     * SQLiteException is only logged, so the caller gets no signal that the reset failed.
     */
    public void resetTable() {

        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        } catch (SQLiteException ex) {

            Log.w("msg","exception");
        }
    }

    /**
     * Appends one row per list item without clearing the table or checking for duplicates, so
     * inserting the same list twice stores every item twice. An empty list commits an empty
     * transaction and changes nothing.
     */
    public void insertAll(ArrayList<SeriesItem> data) {
        Long entryID = -1L;

        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            for (int i = 0; i < data.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("movieseriesId", data.get(i).getMovieSeriesId());
                values.put("name", data.get(i).getName());
                values.put("streamIcon", data.get(i).getMovieSeriesImage());
                values.put("streamType", data.get(i).getStreamType());
                values.put("plot", data.get(i).getPlot());
                values.put("casts", data.get(i).getCast());
                values.put("director", data.get(i).getDirector());
                values.put("genre", data.get(i).getGenre());
                values.put("releaseDate", data.get(i).getReleaseDate());
                values.put("rating", data.get(i).getRating());
                values.put("backdrop_path", data.get(i).getBackdropPath());
                values.put("containerExtension", data.get(i).getContainerExtension());
                values.put("youtube_trailer", data.get(i).getYoutubeTrailer());

                entryID = db.insert("BackdropTable", null, values);
            }
            // If an SQLiteException is thrown inside the loop, the catch ends the transaction
            // without marking it successful, so no row commits.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException ex) {

            Log.w("msg","exception");
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }

    }

    /**
     * Returns an empty list when the table has no rows, and null when the query throws an
     * SQLiteException, so callers must handle both results.
     */
    public ArrayList<SeriesItem> getAll() {
        ArrayList<SeriesItem> data = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The read runs inside a transaction that is marked successful only after the whole cursor
        // is consumed. The catch block ends it without that mark.
        db.beginTransaction();
        String selectQuery = "SELECT * FROM " + "BackdropTable" + " ";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);
            // moveToFirst is false on an empty result, which skips the loop without reading any
            // column.
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem storageCategory = new SeriesItem();
                    storageCategory.setName(cursor.getString(1));
                    // Index 2 is movieseriesId, which is stored as TEXT and read back as an int
                    // through SQLite's conversion.
                    storageCategory.setMovieSeriesId(cursor.getInt(2));
                    storageCategory.setMovieSeriesImage(cursor.getString(3));
                    storageCategory.setContainerExtension(cursor.getString(4));
                    storageCategory.setStreamType(cursor.getString(5));
                    storageCategory.setPlot(cursor.getString(6));
                    storageCategory.setCast(cursor.getString(7));
                    storageCategory.setDirector(cursor.getString(8));
                    storageCategory.setGenre(cursor.getString(9));
                    storageCategory.setReleaseDate(cursor.getString(10));
                    storageCategory.setRating(cursor.getString(11));
                    storageCategory.setBackdropPath(cursor.getString(12));
                    storageCategory.setYoutubeTrailer(cursor.getString(13));

                    data.add(storageCategory);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();

            return data;
        } catch (SQLiteException ex) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int version) {
        // The constructor passes version 3, so this test holds on every upgrade, and every upgrade
        // discards the cached rows.
        if (version > 1) {

            String selectQuery = "DROP TABLE IF EXISTS " + "BackdropTable";
            sqLiteDatabase.execSQL(selectQuery);
            onCreate(sqLiteDatabase);

        }
    }

}
