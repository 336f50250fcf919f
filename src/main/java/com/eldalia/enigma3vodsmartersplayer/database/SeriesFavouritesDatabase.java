/*
 * Stores each user's favourite series, with their descriptive details, in a local SQLite table.
 * Rows carry the user id from PlayerSettings, and every method filters on it, so each user of the
 * device has a separate list. addFavourite copies the series fields into a new row, while
 * removeFavourite and isFavourite match on series_id. getAll rebuilds SeriesItem objects by column
 * position, ordered by the favourites sort setting. The column order in createTableSql must
 * therefore stay in step with the indexes used in getAll.
 */
package com.eldalia.enigma3vodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.eldalia.enigma3vodsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesFavouritesDatabase extends SQLiteOpenHelper {

    Context context;
    SQLiteDatabase database;

    /**
     * Column positions are 0 id, 1 name, 2 series_id, and so on through 12 youtube_trailer, then
     * 13 userid. SQLite assigns id because addFavourite never sets it.
     */
    private String createTableSql =  "CREATE TABLE IF NOT EXISTS seriesfavoritetable(" +
            "id INTEGER PRIMARY KEY ," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT," +
            "last_modified TEXT," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
        "youtube_trailer TEXT," +
            "userid TEXT )";

    public SeriesFavouritesDatabase(Context context){
        // Schema version 2, kept in its own database file separate from the channel favourites.
        super(context, "Favseriesdatabase.db",null,2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no version check here, so every upgrade discards all saved series favourites
        // and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
            onCreate(db);
    }
    public int removeFavourite(int id){
        SQLiteDatabase db;
        int rowsDeleted = 0;
        // Deletion matches both series_id and the current user's id. Another user's favourite of
        // the same series is kept, and every duplicate row for this user and series is removed.
        int uid = PlayerSettings.getUserId(context);
        String streamIdStr = String.valueOf(id);
        try{
            db = this.getWritableDatabase();
            // The TEXT columns are compared with integer literals, which SQLite matches by
            // applying text affinity to the literal. The result is 0 when no row matched or an
            // SQLiteException was thrown.
            rowsDeleted=  db.delete("seriesfavoritetable", "series_id="+streamIdStr+" AND userid="+uid,null);
            db.close();
        }catch (SQLiteException e){

        }
        return  rowsDeleted;
    }

    public Long addFavourite(int  series_id,
                             String name,
                             String cover,
                             String plot,
                             String cast,
                             String director,
                             String genre,
                             String releaseDate,
                             String last_modified,
                             String rating,
                             String backdrop_path,
                             String youtube_trailer){

        SQLiteDatabase db;
        // Returned as -1 when the insert fails or an SQLiteException is caught; otherwise it is
        // the new row id.
        Long row = -1L;
        int uid = PlayerSettings.getUserId(context);

        try{
            db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            // series_id is passed as an int but lands in a TEXT column, so it is stored as text
            // and getAll reads it back with getInt.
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
            contentValues.put("userid", uid);

            // No existing row is checked first, so adding the same series twice leaves two rows
            // for this user.
            row = db.insert("seriesfavoritetable", null, contentValues);

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }
        return row;
    }

    public ArrayList<SeriesItem> getAll() {
       int id = PlayerSettings.getUserId(context);
        SeriesItem item;
        ArrayList<SeriesItem> list = new ArrayList<>();
        String favSort = PlayerSettings.getFavSort(context);

        String query = "";
        // Sort "1", and any unrecognised value, orders by ascending id, oldest addition first,
        // which is the reverse of the channel favourites default. "2" and "3" sort by name
        // ignoring case, so "apple" comes before "Banana" in ascending order. COLLATE NOCASE has
        // no effect on the integer id.
        if(favSort.equalsIgnoreCase("1")) {
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + id + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }
        else if(favSort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + id + "  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        }
        else if(favSort.equalsIgnoreCase("3")) {
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + id + "  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        }
        else{
            query = "SELECT * FROM seriesfavoritetable WHERE userid=" + id + "  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    item = new SeriesItem();
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));

                    list.add(item);
                } while (cursor.moveToNext());
            }
            database.setTransactionSuccessful();

        } catch (SQLiteException e) {
            // A failed query returns an empty list rather than null, so an error looks the same as
            // having no favourites.
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.endTransaction();
        }
        return list;
    }
    public Boolean isFavourite(int id){
        int myuserid = PlayerSettings.getUserId(context);
        SeriesItem item;
        ArrayList<SeriesItem> list = new ArrayList<>();
        String query = "SELECT  * FROM seriesfavoritetable WHERE series_id=" + id + " AND userid="+myuserid+" LIMIT 1";

        try{
            // Assigns the shared database field; the cursor is closed before returning, but the
            // connection stays open.
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    item = new SeriesItem();
                    item.setName(cursor.getString(1));
                    list.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // With LIMIT 1 the list holds at most one item, so this returns true exactly when the
            // current user has this series_id saved.
            if(list!= null && list.size()>0){
                return true;
            }
            return false;
        }catch (SQLiteException e){

        }
        return false;
    }
}
