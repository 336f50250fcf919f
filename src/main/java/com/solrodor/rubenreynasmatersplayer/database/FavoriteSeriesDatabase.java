/*
 * Keeps each user's favourite series in SQLite, tagging every row with the user id returned by
 * AppPreferences.getUserId. The add, remove, check and list methods all filter on that id, so each
 * user sees only their own rows in the shared table. getFavoriteSeries also reads the saved
 * favourites sort preference to pick an ordering. It then maps each row back to a SeriesStream by
 * column position.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.SeriesStream;

import java.util.ArrayList;

public class FavoriteSeriesDatabase extends SQLiteOpenHelper {

    /**
     * Column indices used by getFavoriteSeries: 0 id, 1 name, 2 series_id, 3 cover, 4 plot, 5
     * casts, 6 director, 7 genre, 8 releaseDate, 9 last_modified, 10 rating, 11 backdrop_path, 12
     * youtube_trailer, 13 userid. There is no unique constraint on series_id and userid, so adding
     * the same series twice stores two rows.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable("+
            "id INTEGER PRIMARY KEY ,"+
            "name TEXT,"+
            "series_id TEXT,"+
            "cover TEXT,"+
            "plot TEXT,"+
            "casts TEXT,"+
            "director  TEXT,"+
            "genre TEXT,"+
            "releaseDate TEXT,"+
            "last_modified TEXT,"+
            "rating TEXT ,"+
            "backdrop_path TEXT ,"+
            "youtube_trailer TEXT,"+
            "userid TEXT "+
            ")";

    /**
     * Set only by isFavoriteSeries; the other methods open their own local handle.
     */
    SQLiteDatabase database;
    Context context;


    public FavoriteSeriesDatabase(Context context) {
        // Schema version 2. onUpgrade drops the table whatever the versions are, so raising this
        // number deletes every user's saved series.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    // Helper Function to Remove a series Favorite of the current user
    public  int removeFavoriteSeries(int streamId){

        // Deletes every row that matches both the series id and the current user, so duplicate
        // rows go together. For series 42 and user 7 the clause is series_id=42 AND userid=7. The
        // result is the number of rows deleted, and 0 both when nothing matched and on a
        // SQLiteException.
        int userId = AppPreferences.getUserId(context);
        String streamID = String.valueOf(streamId);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int count = db.delete("seriesfavoritetable", "series_id" +"="+streamID+" AND "+
                    "userid"+"="+userId
                    , null);


            db.close();
            return count;
        } catch (SQLiteException ex) {
            return 0;
        }

    }

    // Helper Function to Add a series Favorite for the current user

    public Long addFavoriteSeries(int series_id,String name,String cover,String plot,String cast,
                                  String director,String genre,String releaseDate,String last_modified,String rating,
                                  String backdrop_path,String youtube_trailer){

        // Stays -1 if opening the database throws. A successful insert replaces it with the new
        // row id, and a rejected insert sets it to -1 again.
        Long rowID = Long.valueOf(-1L);

        // Stored in the userid column so that the favourites of different users in the same table
        // stay apart.
        int userId = AppPreferences.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("series_id", series_id);
            contentValues.put("name", name);
            contentValues.put("cover", cover);
            contentValues.put("plot", plot);
            contentValues.put("casts", cast);
            contentValues.put("director", director);
            contentValues.put("genre", genre);
            contentValues.put("releaseDate", releaseDate);
            contentValues.put("last_modified", last_modified);
            contentValues.put("rating", rating);
            contentValues.put("backdrop_path", backdrop_path);
            contentValues.put("youtube_trailer", youtube_trailer);
            contentValues.put("userid", userId);
            rowID = db.insert("seriesfavoritetable", null, contentValues);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch(SQLiteException ex){
            Log.w("msg", "exception");
        }
        return rowID;
    }

    // Helper Function to get all series Favorites of the current user, ordered by the saved sort type
    public ArrayList<SeriesStream> getFavoriteSeries() {

        int userId = AppPreferences.getUserId(context);

        ArrayList<SeriesStream> seriesList = new ArrayList<SeriesStream>();

        // Compared with "2" and "3" below to choose the ORDER BY clause.
        String sortType  = AppPreferences.getFavSort(context);

        Cursor cursor = null;
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        String selectQuery = "";

         // "2" sorts by name A to Z ignoring case and "3" sorts Z to A. Any other value orders by
         // id ascending, which is the order the rows were added, since each insert takes a key
         // above the current largest.
         if(sortType.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " +  "name" + " COLLATE NOCASE ASC ";
        } else if( sortType.equalsIgnoreCase("3")){
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " +  "name" + " COLLATE NOCASE DESC ";
        } else {
            selectQuery = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " +  "id" + " COLLATE NOCASE  ";
        }
        try {
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesStream series = new SeriesStream();
                    // Indices follow the CREATE order; index 0, the generated id, is not copied.
                    series.setName(cursor.getString(1));
                    series.setSeriesId(cursor.getInt(2));
                    series.setCover(cursor.getString(3));
                    series.setPlot(cursor.getString(4));
                    series.setCast(cursor.getString(5));
                    series.setDirector(cursor.getString(6));
                    series.setGenre(cursor.getString(7));
                    series.setReleaseDate(cursor.getString(8));
                    series.setLastModified(cursor.getString(9));
                    series.setRating(cursor.getString(10));
                    series.setBackdropPath(cursor.getString(11));
                    series.setYoutubeTrailer(cursor.getString(12));
                    // Index 13 is the userid column, so the value set here is the user id the row
                    // was saved under.
                    series.setCategoryId(cursor.getString(13));

                    seriesList.add(series);
                } while (cursor.moveToNext());
            }

            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (SQLiteException ex) {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

        return seriesList;
    }

    // Helper Function to check series Stream is Favorite or not
    public Boolean isFavoriteSeries(int series_id){
        String favouritesListSql = "";

        ArrayList<SeriesStream> list = new ArrayList();

        // For series 42 and user 7 this reads "series_id=42 AND userid=7 LIMIT 1". LIMIT 1 is
        // enough because the method only needs to know whether any row exists.
        favouritesListSql += "SELECT  * FROM seriesfavoritetable WHERE " +
                "series_id" + "=" + series_id +
                " AND "+  "userid" + "=" + AppPreferences.getUserId(context)+
                " LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(favouritesListSql, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesStream stream = new SeriesStream();
                    stream.setName(cursor.getString(1));
                    list.add(stream);
                } while (cursor.moveToNext());
            }

            cursor.close();

            // True as soon as one matching row was found; no match and a SQLiteException both give
            // false.
            if (list != null) {
                if (list.size() > 0) {
                    return true;

                }
            }
        } catch (SQLiteException ex) {
            return false;
        }

        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs on any version change, dropping all stored series favourites before recreating the
        // empty table.
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
        onCreate(db);
    }

}
