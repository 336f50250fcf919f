/*
 * Keeps a local SQLite copy of movie and series detail entries as PlaylistEntry rows in a single
 * table of the BackdropMoviesSeriesdb.db file. resetTable empties the table by dropping and
 * recreating it, saveAll appends a whole list inside one transaction, and getAll reads every row
 * back by column position. Because getAll reads by index, the column order in createTableSql is
 * what the writer and the reader must agree on. saveAll only inserts and never checks for
 * duplicates, so replacing the contents takes resetTable followed by saveAll.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;

import java.util.ArrayList;

public class BackdropDatabase extends SQLiteOpenHelper {
    Context context;
    /**
     * id INTEGER PRIMARY KEY makes id an alias for the rowid, so inserts that leave it out get the
     * next id automatically. IF NOT EXISTS lets onCreate run over an existing table without error.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS BackdropTable(id INTEGER PRIMARY KEY," +
            "name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT," +
            "genre TEXT,releaseDate TEXT ,rating TEXT " +
            ",backdrop_path TEXT ,youtube_trailer TEXT )";

    public BackdropDatabase(Context context) {
        // SQLiteOpenHelper compares version 3 with the version stored in the file, and a file with
        // a lower version goes through onUpgrade.
        super(context, "BackdropMoviesSeriesdb.db", null, 3);
        this.context=context;
    }

    public void resetTable()
    {
        try{
            SQLiteDatabase database = this.getWritableDatabase();
            database.execSQL("DROP TABLE IF EXISTS BackdropTable");
            // The table is recreated straight away so that later saveAll or getAll calls still
            // find it.
            onCreate(database);
            // Closing releases the helper's cached connection, and the next
            // getWritable/ReadableDatabase call reopens it.
            database.close();
        }
        catch(SQLiteException ex)
        {
            // A failure is only logged, and the caller gets no signal that the old rows may still
            // be there.
            Log.w("msg","exception");
        }
    }


    public void saveAll(ArrayList<PlaylistEntry> playlist) {

        Long rowId=-1L;
        SQLiteDatabase database = this.getWritableDatabase();
        // Wrapping all inserts in one transaction commits them together instead of committing once
        // per row.
        database.beginTransaction();
        try {
            ContentValues values = null;
            for(int i=0;i<playlist.size();i++)
            {
                values=new ContentValues();
                values.put("movieseriesId", playlist.get(i).getMovieSeriesId());
                values.put("name", playlist.get(i).getName());
                values.put("streamIcon",playlist.get(i).getMovieSeriesImage());
                values.put("streamType", playlist.get(i).getStreamType());
                values.put("plot", playlist.get(i).getPlot());
                values.put("casts", playlist.get(i).getCast());
                values.put("director", playlist.get(i).getDirector());
                values.put("genre",playlist.get(i).getGenre());
                values.put("releaseDate", playlist.get(i).getReleaseDate());
                values.put("rating", playlist.get(i).getRating());
                values.put("backdrop_path",playlist.get(i).getBackdropPath());
                values.put("containerExtension", playlist.get(i).getContainerExtension());
                values.put("youtube_trailer", playlist.get(i).getYoutubeTrailer());
                // insert reports a failed row by returning -1 instead of throwing, so the loop
                // carries on and the other rows still commit.
                rowId = database.insert("BackdropTable", null, values);
            }
            // This is reached only if no SQLiteException left the loop. Without it, endTransaction
            // would roll back every insert.
            database.setTransactionSuccessful();
        }
        catch(SQLiteException ex)
        {
            Log.w("msg","exception");
        }
        finally {
            // endTransaction commits or rolls back depending on setTransactionSuccessful, and it
            // has to run before close.
            database.endTransaction();
            database.close();
        }
    }


    public ArrayList<PlaylistEntry> getAll() {
        ArrayList<PlaylistEntry> movies=new ArrayList<PlaylistEntry>();
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        Cursor cursor = null;
        try {
            String query = "SELECT * FROM BackdropTable ";

            cursor = database.rawQuery(query, null);
            // moveToFirst is false on an empty table, and the method then returns an empty list,
            // not null.
            if (cursor.moveToFirst()) {
                do {
                    PlaylistEntry entry = new PlaylistEntry();
                    // Indexes follow createTableSql: 1 is name, 2 movieseriesId, and so on up to
                    // 13 youtube_trailer. Index 0, the id, is never read.
                    entry.setName(cursor.getString(1));
                    // getInt on the TEXT column relies on SQLite converting the stored text, so
                    // "1542" becomes 1542.
                    entry.setMovieSeriesId(cursor.getInt(2));
                    entry.setMovieSeriesImage(cursor.getString(3));
                    entry.setContainerExtension(cursor.getString(4));
                    entry.setStreamType(cursor.getString(5));
                    entry.setPlot(cursor.getString(6));
                    entry.setCast(cursor.getString(7));
                    entry.setDirector(cursor.getString(8));
                    entry.setGenre(cursor.getString(9));
                    entry.setReleaseDate(cursor.getString(10));
                    entry.setRating(cursor.getString(11));
                    entry.setBackdropPath(cursor.getString(12));
                    entry.setYoutubeTrailer(cursor.getString(13));

                    movies.add(entry);

                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();
        }
        catch(SQLiteException ex)
        {
            // null marks a query failure, so callers have to tell it apart from an empty list,
            // which means no rows.
            movies=null;

        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return movies;
    }



    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any upgrade lands here, because newVersion is 3. It drops every saved row and recreates
        // an empty table.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS BackdropTable");
            onCreate(db);
        }

    }
}
