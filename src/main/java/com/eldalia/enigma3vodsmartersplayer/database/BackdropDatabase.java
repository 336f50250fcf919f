/*
 * Caches movie and series details in a local SQLite table so they can be read back later.
 * insertAll writes a whole list of SeriesInfo in one transaction. getAll reads every row back into
 * SeriesInfo objects by column position. clear empties the table by dropping and recreating it.
 * The column order in createTableSql is therefore shared between the schema and getAll, and the
 * two must change together.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class BackdropDatabase extends SQLiteOpenHelper {
    Context context;

    /**
     * getAll reads these columns by index: 0 id, 1 name, 2 movieseriesId, and so on through 13
     * youtube_trailer. id is an INTEGER PRIMARY KEY, so SQLite assigns it when insertAll leaves it
     * out of the values.
     */
    private String createTableSql =  "CREATE TABLE IF NOT EXISTS BackdropTable(" +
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
            "youtube_trailer TEXT" +
            " )";

    public BackdropDatabase(Context context){
        // Schema version 3; an installed database with a lower version goes through onUpgrade,
        // which discards its cached rows.
        super(context, "BackdropMoviesSeriesdb.db",null,3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The helper is fixed at version 3, so newVersion is always above 1 here. Any upgrade
        // therefore drops the table and recreates it empty rather than migrating rows.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }
    }
    public  void clear(){
        SQLiteDatabase db;
        try{
            db = this.getWritableDatabase();
            // Dropping and recreating through onCreate leaves an empty table with the current
            // schema. An SQLiteException is only logged, so the caller gets no signal that the
            // table was not cleared.
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
            db.close();
        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }
    }

    public void insertAll(ArrayList<SeriesInfo> series){

        SQLiteDatabase db;
        Long row =-1L;
        db = this.getWritableDatabase();
        db.beginTransaction();
        try{

            // All inserts share one transaction. If an SQLiteException escapes,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            // SQLiteDatabase.insert itself returns -1 for a failed row instead of throwing, so
            // such a row is simply missing while the rest commit.
            for (int i=0; i < series.size();i ++){
                ContentValues contentValues = new ContentValues();
                contentValues.put("movieseriesId",series.get(i).getMovieSeriesId());
                contentValues.put("name", series.get(i).getName());
                contentValues.put("streamIcon", series.get(i).getMovieSeriesImage());
                contentValues.put("streamType", series.get(i).getStreamType());
                contentValues.put("plot", series.get(i).getPlot());
                contentValues.put("casts", series.get(i).getCast());
                contentValues.put("director", series.get(i).getDirector());
                contentValues.put("genre", series.get(i).getGenre());
                contentValues.put("releaseDate", series.get(i).getReleaseDate());
                contentValues.put("rating", series.get(i).getRating());
                contentValues.put("backdrop_path", series.get(i).getBackdropPath());
                contentValues.put("containerExtension", series.get(i).getContainerExtension());
                contentValues.put("youtube_trailer", series.get(i).getYoutubeTrailer());
                row = db.insert("BackdropTable", null, contentValues);
            }
            db.setTransactionSuccessful();

        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }
        finally {
            // Runs on success and failure alike. It commits only if setTransactionSuccessful was
            // reached, then closes the connection opened above.
            db.endTransaction();
            db.close();
        }
    }

    public ArrayList<SeriesInfo> getAll() {
        String query = "SELECT * FROM BackdropTable ";
        SeriesInfo series;

        ArrayList<SeriesInfo> list = new ArrayList<>();
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            // SELECT * returns columns in table order, and the index-based getters below depend on
            // that order.
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    series = new SeriesInfo();
                    series.setName(cursor.getString(1));
                    // movieseriesId is stored as TEXT; getInt has SQLite convert the stored value
                    // back to an integer.
                    series.setMovieSeriesId(cursor.getInt(2));
                    series.setMovieSeriesImage(cursor.getString(3));
                    series.setContainerExtension(cursor.getString(4));
                    series.setStreamType(cursor.getString(5));
                    series.setPlot(cursor.getString(6));
                    series.setCast(cursor.getString(7));
                    series.setDirector(cursor.getString(8));
                    series.setGenre(cursor.getString(9));
                    series.setReleaseDate(cursor.getString(10));
                    series.setRating(cursor.getString(11));
                    series.setBackdropPath(cursor.getString(12));
                    series.setYoutubeTrailer(cursor.getString(13));

                    list.add(series);
                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();

        } catch (SQLiteException e) {
            // A query failure yields null, while an empty table yields an empty list, so callers
            // must handle both. The finally block still closes the cursor and ends the transaction
            // before this returns.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return list;
    }
}
