/*
 * Stores favourite series, together with their detail fields, for each user in the
 * seriesfavoritetable table of Favseriesdatabase.db. addSeriesFavourite tags each row with the
 * value of AppPrefs.getUserID at that moment. removeBySeriesId and isSeriesFavourite match on
 * series_id plus that user id. getFavourites reads the user's rows in the order chosen by
 * AppPrefs.getFavSort and maps them to SeriesInfo by column position. Because of that index-based
 * reading, the column order in createTableSql is what addSeriesFavourite and getFavourites rely on
 * to line up.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class SeriesFavouritesDatabase extends SQLiteOpenHelper {
    /**
     * This is assigned only in isSeriesFavourite and holds the connection that call last opened.
     */
    SQLiteDatabase readableDb;
    Context context;

    /**
     * There are fourteen columns, from id at index 0 to userid at index 13. series_id and userid
     * are TEXT, so ints written to them are stored as text and compared as text.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable(id INTEGER PRIMARY KEY ," +
            "name TEXT,series_id TEXT,cover TEXT,plot TEXT," +
            "casts TEXT,director  TEXT,genre TEXT," +
            "releaseDate TEXT,last_modified TEXT,rating TEXT " +
            ",backdrop_path TEXT ,youtube_trailer TEXT,userid TEXT )";

    public SeriesFavouritesDatabase(Context context) {
        // Version 2 is compared with the version stored in the file. A file at version 1 goes
        // through onUpgrade, which discards all rows.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context=context;
    }


    public int removeBySeriesId(int seriesId) {
        int  userId= AppPrefs.getUserID(context);
        String series_id=String.valueOf(seriesId);
        int count=-1;
        try{
            SQLiteDatabase database = this.getWritableDatabase();
            // The result is the number of rows deleted for this series and user: 0 if it was not a
            // favourite, and more than 1 if it had been added more than once.
            count = database.delete("seriesfavoritetable", "series_id" + "=" + series_id+ " AND "+"userid" + "=" +userId, null);
            database.close();
        }
        catch(SQLiteException ex)
        {
            // On failure the result is 0, the same as "nothing deleted".
            count=0;
        }
        return count;

    }

    /**
     * No duplicate check is made. seriesid goes into the TEXT series_id column as text, so 77
     * becomes '77', which isSeriesFavourite and removeBySeriesId then match with an unquoted 77.
     * The result is the new row id, or -1 on failure.
     */
    public Long addSeriesFavourite(int seriesid,
                                   String name,String cover,String plot,String casts,
                                   String director,String genre,String releasedate,String lastmodified,
                                   String rating,String backdrop_path,String youtube_trailer ) {
        Long rowId=-1L;
        int  userId= AppPrefs.getUserID(context);
        try {
            SQLiteDatabase database = this.getWritableDatabase();
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id", seriesid);
            values.put("name", name);
            values.put("cover", cover);
            values.put("plot", plot);
            values.put("casts", casts);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releasedate);
            values.put("last_modified", lastmodified);
            values.put("rating", rating);
            values.put("backdrop_path", backdrop_path);
            values.put("youtube_trailer", youtube_trailer);
            values.put("userid", userId);
            rowId = database.insert("seriesfavoritetable", null, values);
            // The single insert is committed inside its own transaction, which is ended before the
            // connection is closed.
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        }
        catch(SQLiteException ex)
        {
            // Failures are only logged, and the method returns -1.
            Log.w("msg","exception");
        }
        return rowId;
    }


    public ArrayList<SeriesInfo> getFavourites() {
        int  userId= AppPrefs.getUserID(context);
        ArrayList<SeriesInfo> favorites=new ArrayList<SeriesInfo>();
        // The sort mode is a string and is matched against "1" to "3" with equalsIgnoreCase.
        String sortby=AppPrefs.getFavSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        try {
            // sort mode: 2 = name ascending, 3 = name descending, otherwise by id
            String query = "";
            if (sortby.equalsIgnoreCase("1"))
            {
                // Mode 1 sorts by id ascending, oldest first, just like the fallback. COLLATE
                // NOCASE changes nothing here, because id holds integers and collations apply only
                // to text.
                query = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " +"id"+" COLLATE NOCASE  ";
            }
            else if (sortby.equalsIgnoreCase("2")) {
                // NOCASE makes the name order ignore ASCII case, so "apple" sorts before "Zed".
                query = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
            }
            else if (sortby.equalsIgnoreCase("3")) {
                query = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
            }
            else
            {
                query = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " +"id"+" COLLATE NOCASE  ";
            }
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo info = new SeriesInfo();
                    info.setName(cursor.getString(1));
                    // getInt on the TEXT series_id relies on SQLite converting the text, so '77'
                    // is read as 77.
                    info.setSeriesId(cursor.getInt(2));
                    info.setCover(cursor.getString(3));
                    info.setPlot(cursor.getString(4));
                    info.setCast(cursor.getString(5));
                    info.setDirector(cursor.getString(6));
                    info.setGenre(cursor.getString(7));
                    info.setReleaseDate(cursor.getString(8));
                    info.setLastModified(cursor.getString(9));
                    info.setRating(cursor.getString(10));
                    info.setBackdropPath(cursor.getString(11));
                    info.setYoutubeTrailer(cursor.getString(12));
                    info.setCategoryId(cursor.getString(13));
                    favorites.add(info);

                } while (cursor.moveToNext());
            }
            // On success the cursor is closed and the transaction ended, while the connection
            // stays open.
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        catch(SQLiteException ex)
        {
            // inTransaction is checked because the exception may have come before or after
            // endTransaction. Returning null marks a failure, whereas no rows gives an empty list.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            favorites=null;

        }
        return favorites;
    }

    public Boolean isSeriesFavourite(int seriesid) {
        ArrayList<SeriesInfo> favorites =new ArrayList<SeriesInfo>();

        int  userId= AppPrefs.getUserID(context);
       // With LIMIT 1 the list holds at most one entry. The result is true exactly when this user
       // has a row for the series, and any SQLiteException yields false.
       String query = "SELECT  * FROM seriesfavoritetable WHERE series_id="+seriesid+" AND "
               +"userid="+userId+" LIMIT 1";
        try {
            readableDb = this.getReadableDatabase();
            Cursor cursor = readableDb.rawQuery(query, null);
            if (cursor.moveToFirst()) {

                do {
                    SeriesInfo info = new SeriesInfo();
                    info.setName(cursor.getString(1));
                    favorites.add(info);

                } while (cursor.moveToNext());
            }
            cursor.close();

            if (favorites != null && favorites.size() > 0) {
                return true;
            }

        } catch (SQLiteException e) {


        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This runs with no version check, so every upgrade discards all stored series favourites
        // before recreating the empty table.
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
        onCreate(db);
    }



}
