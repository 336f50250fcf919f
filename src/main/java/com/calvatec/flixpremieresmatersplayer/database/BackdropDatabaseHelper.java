/*
 * Keeps a local SQLite cache of movie and series items in one table, BackdropTable, holding each
 * item's backdrop, plot, cast, rating and trailer details. saveBackdrops writes a whole list and
 * getAllBackdrops reads every stored row back as MovieSeriesItem objects. saveBackdrops only
 * inserts, so rows from earlier saves stay until resetTable drops and recreates the table.
 * SQLiteOpenHelper runs onCreate when the database file is first created and onUpgrade when the
 * stored version is lower than 3.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;

import java.util.ArrayList;

public class BackdropDatabaseHelper extends SQLiteOpenHelper {

    Context context;
    //Create the backdrop table if not exists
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
            "youtube_trailer TEXT " +
            ")";

    public BackdropDatabaseHelper(Context context) {
        // Raising the version number makes SQLiteOpenHelper call onUpgrade on the next open, which
        // drops every cached row.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;

    }

    public void resetTable() {
        //Drop the table and create it again
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String TABLE_CONTACTS = "BackdropTable";

            // IF EXISTS keeps the drop from failing when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);

            // Recreates the empty table on the same connection before it is closed, so later reads
            // find an empty table rather than none.
            onCreate(db);
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        }
    }

    public void saveBackdrops(ArrayList<MovieSeriesItem> BackdropList) {

        Long _id = Long.valueOf(-1);

        // Create and/or open a database that will be used for reading and writing.
        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();// It's used to add records into the database all together. It increases the performance.

        try {
            // An empty list commits an empty transaction and adds nothing.
            for (int i = 0; i < BackdropList.size(); i++) {
                ContentValues values = new ContentValues();

                values.put("movieseriesId", BackdropList.get(i).getMovieSeriesId());
                values.put("name", BackdropList.get(i).getName());
                values.put("streamIcon", BackdropList.get(i).getMovieSeriesImage());
                values.put("streamType", BackdropList.get(i).getStreamType());
                values.put("plot", BackdropList.get(i).getPlot());
                values.put("casts", BackdropList.get(i).getCast());
                values.put("director", BackdropList.get(i).getDirector());
                values.put("genre", BackdropList.get(i).getGenre());
                values.put("releaseDate", BackdropList.get(i).getReleaseDate());
                values.put("rating", BackdropList.get(i).getRating());
                values.put("backdrop_path", BackdropList.get(i).getBackdropPath());
                values.put("containerExtension", BackdropList.get(i).getContainerExtension());
                values.put("youtube_trailer", BackdropList.get(i).getYoutubeTrailer());


                // Each item becomes a new row with a fresh id, so saving the same item twice
                // stores it twice.
                _id = db.insert("BackdropTable", null, values);

            }
            // Marking the transaction successful before ending it is what commits the whole batch.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {

            Log.w("msg", "exception");
            // Ending without having marked success rolls back every insert made in this call, so
            // none of the list is kept.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
    }

    public ArrayList<MovieSeriesItem> getAllBackdrops() {
        ArrayList<MovieSeriesItem> itemList = new ArrayList<MovieSeriesItem>();
        // Select All Query
        SQLiteDatabase db = this.getReadableDatabase();

        // The read runs inside a transaction that is ended on both the success path and the
        // failure path.
        db.beginTransaction();

        String selectQuery = "SELECT * FROM BackdropTable ";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);


            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                // Columns are read by position in createSql order: index 0, the id, is skipped,
                // then 1 is name, 2 movieseriesId, and so on up to 13, youtube_trailer. Reordering
                // the table's columns would shift every field.
                do {
                    MovieSeriesItem item = new MovieSeriesItem();
                    item.setName(cursor.getString(1));
                    // movieseriesId is stored as TEXT; getInt has SQLite convert it to an integer.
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
                    itemList.add(item);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            // An empty table gives an empty list, not null.
            return itemList;

        } catch (SQLiteException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (db.inTransaction()) {
                db.endTransaction();
            }
            // A query failure returns null, so callers must handle both null and an empty list.
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // With the constructor's version 3, this condition holds on every upgrade, so each upgrade
        // discards all cached backdrops.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }
}
