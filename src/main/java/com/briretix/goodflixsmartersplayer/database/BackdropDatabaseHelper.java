/*
 * Caches movie and series detail records, such as plot, cast, backdrop and trailer, in the local
 * SQLite table BackdropTable. insertAll writes a whole list in one transaction, and loadAll reads
 * every row back into SeriesItem objects. resetTable empties the cache by dropping and recreating
 * the table. No row is ever updated or filtered: readers always get every row, in the order SQLite
 * returns them.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.SeriesItem;

import java.util.ArrayList;

public class BackdropDatabaseHelper extends SQLiteOpenHelper {
    /**
     * This column order fixes the indexes loadAll reads: 0 id, 1 name, 2 movieseriesId, 3
     * streamIcon, 4 containerExtension, 5 streamType, up to 13 youtube_trailer. Reordering the
     * columns would shift every index in loadAll.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable(id INTEGER PRIMARY KEY,name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT,streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT )";
    Context context;

    public BackdropDatabaseHelper(Context context) {
        // Schema version 3; raising this number makes SQLiteOpenHelper call onUpgrade on existing
        // installs.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(this.createTableSql);
    }

    /**
     * Any upgrade to a version above 1 drops and recreates the table, so cached rows are discarded
     * rather than migrated.
     */
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (newVersion > 1) {
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(sQLiteDatabase);
        }
    }

    /**
     * Inserts one row per item inside a single transaction. SQLiteDatabase.insert reports a
     * rejected row by returning -1, so that row is skipped without throwing. A SQLiteException
     * leaves the transaction unmarked, and endTransaction then rolls back the whole batch. An
     * empty list commits nothing, and the database is closed on both paths.
     */
    public void insertAll(ArrayList<SeriesItem> arrayList) {
        Long valueOf = Long.valueOf(-1);
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.beginTransaction();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("movieseriesId", arrayList.get(i).getMovieSeriesId());
                contentValues.put("name", arrayList.get(i).getName());
                contentValues.put("streamIcon", arrayList.get(i).getMovieSeriesImage());
                contentValues.put("streamType", arrayList.get(i).getStreamType());
                contentValues.put("plot", arrayList.get(i).getPlot());
                contentValues.put("casts", arrayList.get(i).getCast());
                contentValues.put("director", arrayList.get(i).getDirector());
                contentValues.put("genre", arrayList.get(i).getGenre());
                contentValues.put("releaseDate", arrayList.get(i).getReleaseDate());
                contentValues.put("rating", arrayList.get(i).getRating());
                contentValues.put("backdrop_path", arrayList.get(i).getBackdropPath());
                contentValues.put("containerExtension", arrayList.get(i).getContainerExtension());
                contentValues.put("youtube_trailer", arrayList.get(i).getYoutubeTrailer());
                valueOf = Long.valueOf(writableDatabase.insert("BackdropTable", null, contentValues));
            }
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
            writableDatabase.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
            if (writableDatabase.inTransaction()) {
                writableDatabase.endTransaction();
            }
            writableDatabase.close();
        }
    }

    /**
     * Returns every cached row as a SeriesItem, an empty list when the table is empty, or null
     * when SQLite throws, so callers must handle all three results.
     */
    public ArrayList<SeriesItem> loadAll() {
        ArrayList<SeriesItem> arrayList = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        Cursor rawQuery = null;
        try {
            rawQuery = readableDatabase.rawQuery("SELECT * FROM BackdropTable ", null);
            // On an empty table moveToFirst is false and the loop is skipped entirely.
            if (rawQuery.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    seriesItem.setName(rawQuery.getString(1));
                    // movieseriesId is stored as TEXT but read with getInt, which converts numeric
                    // text. The id column at index 0 is not read.
                    seriesItem.setMovieSeriesId(Integer.valueOf(rawQuery.getInt(2)));
                    seriesItem.setMovieSeriesImage(rawQuery.getString(3));
                    seriesItem.setContainerExtension(rawQuery.getString(4));
                    seriesItem.setStreamType(rawQuery.getString(5));
                    seriesItem.setPlot(rawQuery.getString(6));
                    seriesItem.setCast(rawQuery.getString(7));
                    seriesItem.setDirector(rawQuery.getString(8));
                    seriesItem.setGenre(rawQuery.getString(9));
                    seriesItem.setReleaseDate(rawQuery.getString(10));
                    seriesItem.setRating(rawQuery.getString(11));
                    seriesItem.setBackdropPath(rawQuery.getString(12));
                    seriesItem.setYoutubeTrailer(rawQuery.getString(13));
                    arrayList.add(seriesItem);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return arrayList;
        } catch (SQLiteException e) {
            if (rawQuery != null) {
                rawQuery.close();
            }
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Empties the cache by dropping and recreating BackdropTable. A SQLiteException is logged and
     * otherwise ignored, so the old rows may remain after a failure.
     */
    public void resetTable() {
        try {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(writableDatabase);
            writableDatabase.close();
        } catch (SQLiteException unused) {
            Log.w("msg", "exception");
        }
    }
}
