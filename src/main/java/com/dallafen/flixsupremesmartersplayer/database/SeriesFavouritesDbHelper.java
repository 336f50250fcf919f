/*
 * Keeps per-user series favourites in their own SQLite file, storing the display details (cover,
 * plot, cast, rating and so on) alongside each series id. That lets the favourites list be built
 * from this table alone. Each method reads the user id from AppPreferences when called: inserts
 * tag rows with it, and deleteBySeriesId, isSeriesFavourite and loadSeriesFavourites filter on it.
 * loadSeriesFavourites maps columns by position, so it depends on the exact column order in
 * createTableSql. Sorting follows the same saved setting as the stream favourites, but here names
 * are compared without regard to case.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class SeriesFavouritesDbHelper extends SQLiteOpenHelper {


    /**
     * Positions used by loadSeriesFavourites: 1 name, 2 series_id, 3 cover, through 12
     * youtube_trailer, then 13 userid. Moving a column shifts every index after it.
     */
    private String createTableSql ="CREATE TABLE IF NOT EXISTS seriesfavoritetable(id INTEGER PRIMARY KEY " +
            ",name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT," +
            "releaseDate TEXT,last_modified TEXT,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT,userid TEXT )";

    Context context;
    SQLiteDatabase database;

    public SeriesFavouritesDbHelper(Context context) {
        // Database version 2 in a separate file from the stream favourites, so the two tables
        // upgrade independently.
        super(context, "Favseriesdatabase.db", null, 2);
        this.context=context;
    }

    /**
     * Deletes the current user's rows for this series id and returns the count, or 0 on a SQLite
     * error. series_id has TEXT affinity, so SQLite compares the literal as text: 77 matches a
     * stored "77".
     */
    public int deleteBySeriesId(int id){
        int userid =AppPreferences.getUserId(context);
        String  categoryId=String.valueOf(id);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            int rowsDeleted   = db.delete("seriesfavoritetable", "series_id="+categoryId+" AND" +
                    " userid=" + userid, null);
            db.close();

            return rowsDeleted;
        } catch(android.database.sqlite.SQLiteException e){
        }
        return 0;
    }





    /**
     * Writes one favourite row with all of its display fields and the current user id. It returns
     * the new row id, or -1 on failure. No duplicate check is made, so isSeriesFavourite is the
     * way to avoid storing the same series twice.
     */
    public Long insertSeriesFavourite(int series_id,String name,String cover,String plot,String casts,String director,String genre,
                             String releaseDate,String last_modified,String rating,String backdrop_path,String youtube_trailer) {

        int userid =AppPreferences.getUserId(context);
        Long result = -1L;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("series_id", series_id);
            values.put("name", name);
            values.put("cover", cover);
            values.put("plot", plot);
            values.put("casts", casts);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releaseDate);
            values.put("last_modified", last_modified);
            values.put("rating", rating);
            values.put("backdrop_path", backdrop_path);
            values.put("youtube_trailer", youtube_trailer);
            values.put("userid", userid);
            result = db.insert("seriesfavoritetable", null, values);



            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch(android.database.sqlite.SQLiteException e){
            Log.w("msg", "exception");
        }
        return result;
    }

    /**
     * Sort codes: "2" gives name A to Z, "3" gives name Z to A, and anything else, including "1",
     * orders by id ascending, so the oldest favourites come first. Returns an empty list when
     * nothing matches and null on a SQLite error.
     */
    public ArrayList<SeriesInfo> loadSeriesFavourites(){
        int userid =AppPreferences.getUserId(context);
        ArrayList<SeriesInfo>streamItems= new ArrayList<SeriesInfo>();
        String tableName = "seriesfavoritetable";
        String sortBy =AppPreferences.getFavSort(context);
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        String selectQuery;
        if(sortBy.equalsIgnoreCase("2")){
            // NOCASE makes "alpha" sort before "Beta"; under the default binary collation "Beta"
            // would come first, because uppercase letters sort before lowercase.
            selectQuery = "SELECT * FROM "+tableName+" WHERE userid="+userid+"  ORDER BY "+"name"+ " COLLATE NOCASE ASC ";
        }else if(sortBy.equalsIgnoreCase("3")){
            selectQuery = "SELECT * FROM "+tableName +" WHERE userid="+userid+"  ORDER BY "+"name"+ " COLLATE NOCASE DESC ";
        }else{
            selectQuery = "SELECT * FROM "+tableName +" WHERE userid="+userid+"  ORDER BY "+"id"+ " COLLATE NOCASE  ";
        }

        try{

            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo item =new SeriesInfo();

                    item.setName(cursor.getString(1));
                    // series_id is stored as TEXT; getInt converts it, so "77" becomes 77.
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

                    streamItems.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();


            db.setTransactionSuccessful();
            db.endTransaction();
        } catch(android.database.sqlite.SQLiteException e){
            if (db.inTransaction()) {
                db.endTransaction();
            }
            streamItems =null;

        }
        return streamItems;
    }


    /**
     * Returns true when the current user already has this series saved. LIMIT 1 stops at the first
     * match, and a SQLite error reports false.
     */
    public Boolean isSeriesFavourite(int series_id){

        ArrayList<SeriesInfo> items = new ArrayList<SeriesInfo>();
        String sql = "SELECT  * FROM seriesfavoritetable WHERE series_id="+series_id+" AND userid="+ AppPreferences.getUserId(context)+" LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    SeriesInfo i = new SeriesInfo();
                    i.setName(cursor.getString(1));


                    items.add(i);

                } while (cursor.moveToNext());
            }
            cursor.close();

            if(items!=null&&items.size()>0){

                return true;
            }else{
                return false;
            }

        }catch (SQLiteException e){
            return false;
        }
    }





    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * Runs on any version increase and always drops the table, so raising the version discards
     * every stored series favourite.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newVersion) {
        // LOGIC TO UPGRADE TABLES

            db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
            onCreate(db);
        }

    }
