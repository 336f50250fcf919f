/*
 * Caches a list of movie and series entries in one SQLite table so they can be rebuilt as
 * SeriesItem objects later. insertBackdrops writes a whole list inside one transaction, and
 * loadBackdrops reads every row back. reset empties the table by dropping it and recreating it
 * through onCreate. The column order in createTableSql is state that the other methods share:
 * loadBackdrops reads by position, so index 1 is name, 2 is movieseriesId, and so on up to 13 for
 * youtube_trailer.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class BackdropDbHelper extends SQLiteOpenHelper {



    /**
     * The column order here fixes the cursor indexes used in loadBackdrops, so adding or moving a
     * column means renumbering those reads. id is an INTEGER PRIMARY KEY, so SQLite assigns it
     * when insertBackdrops leaves it out.
     */
    private String createTableSql ="CREATE TABLE IF NOT EXISTS BackdropTable(id INTEGER PRIMARY KEY,name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT )";

   Context context;

    public BackdropDbHelper(Context context) {
        // Database version 3: opening a file created under a lower version runs onUpgrade, which
        // drops the table.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context=context;
    }

    /**
     * Empties the cache by dropping the table and recreating it with the same schema. A SQLite
     * error is only logged, and the table may be left as it was.
     */
    public void reset(){
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        } catch(android.database.sqlite.SQLiteException e){
            Log.w("msg", "exception");
        }
    }




    /**
     * Appends each item as a new row without checking for a row with the same movieseriesId, so
     * calling it twice stores duplicates unless reset runs in between. An empty list commits an
     * empty transaction.
     */
    public void insertBackdrops(ArrayList<SeriesItem> items) {
        Long result = -1L;
        SQLiteDatabase dbw = this.getWritableDatabase();
        // One transaction covers all inserts, so the rows are written in a single commit rather
        // than one commit per insert.
        dbw.beginTransaction();
        try {

            for (int j = 0; j < items.size(); j++) {
                ContentValues values = new ContentValues();
                values.put("movieseriesId", items.get(j).getMovieSeriesId());
                values.put("name", items.get(j).getName());
                values.put("streamIcon", items.get(j).getMovieSeriesImage());
                values.put("streamType", items.get(j).getStreamType());
                values.put("plot", items.get(j).getPlot());
                values.put("casts", items.get(j).getCast());
                values.put("director", items.get(j).getDirector());
                values.put("genre", items.get(j).getGenre());
                values.put("releaseDate", items.get(j).getReleaseDate());
                values.put("rating", items.get(j).getRating());
                values.put("backdrop_path", items.get(j).getBackdropPath());
                values.put("containerExtension", items.get(j).getContainerExtension());
                values.put("youtube_trailer", items.get(j).getYoutubeTrailer());
                result = dbw.insert("BackdropTable", null, values);

            }


            dbw.setTransactionSuccessful();
            dbw.endTransaction();
            dbw.close();



        } catch(android.database.sqlite.SQLiteException e){
            Log.w("msg", "exception");
            // The transaction was never marked successful, so ending it rolls back every row
            // inserted so far in this call.
            if (dbw.inTransaction()) {
                dbw.endTransaction();
            }
            dbw.close();
        }


    }




    /**
     * Returns every cached row as a SeriesItem, or an empty list when the table has no rows. It
     * returns null if a SQLite error occurs, so callers must handle null.
     */
    public ArrayList<SeriesItem> loadBackdrops(){


        String selectQuery = "SELECT * FROM BackdropTable ";

        ArrayList<SeriesItem>seriesItems= new ArrayList<SeriesItem>();
        SQLiteDatabase dbr = this.getReadableDatabase();
        dbr.beginTransaction();
        Cursor cursor = null;
        try {

            cursor = dbr.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {

                    SeriesItem item = new SeriesItem();

                    item.setName(cursor.getString(1));
                    // movieseriesId is stored as TEXT, and getInt converts it, so a stored "1234"
                    // comes back as 1234.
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


                    seriesItems.add(item);
                } while (cursor.moveToNext());
            }


            cursor.close();

            dbr.setTransactionSuccessful();
            dbr.endTransaction();


        } catch(android.database.sqlite.SQLiteException e){
            if (cursor != null) {
                cursor.close();
            }
            if (dbr.inTransaction()) {
                dbr.endTransaction();
            }
            // Failure is signalled by null rather than by a partial list.
            seriesItems =null;

        }

        return seriesItems;
    }





    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }







    /**
     * With the version set to 3, every upgrade passes newVersion 3 and takes this branch, so the
     * table is dropped and cached rows are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
        // LOGIC TO UPGRADE TABLES
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }
}
