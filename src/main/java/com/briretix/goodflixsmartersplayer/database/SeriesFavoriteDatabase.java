/*
 * Stores favorite series per user in the SQLite file Favseriesdatabase.db, one row per favorite
 * with the series details kept as text. Every query is scoped by the user id read from
 * AppSettingsStore at call time, so adding, removing, listing and checking favorites only touch
 * rows for the current user. getSeries orders rows by the favorites sort value, and
 * isSeriesFavorite is a one-row existence check. Any schema version upgrade drops the table
 * through onUpgrade, losing stored favorites.
 */
package com.briretix.goodflixsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.briretix.goodflixsmartersplayer.e.SeriesInfo;

import java.util.ArrayList;

public class SeriesFavoriteDatabase extends SQLiteOpenHelper {
    /**
     * Set and used only by isSeriesFavorite.
     */
    SQLiteDatabase database;
    Context context;
    /**
     * id is an INTEGER PRIMARY KEY, so SQLite assigns it on insert. series_id has no unique
     * constraint, so adding the same series twice stores two rows, and removeSeries deletes both.
     */
    private String createTableSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable(id INTEGER PRIMARY KEY ,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT,userid TEXT )";


    public SeriesFavoriteDatabase(Context context) {
        super(context,"Favseriesdatabase.db", null, 2);
        this.context = context;
    }

    /**
     * Deletes the rows matching both the series id and the current user and returns how many were
     * removed. It returns 0 when nothing matched or a SQLiteException was caught. For example,
     * streamId 42 with user 7 builds the clause series_id=42 AND userid=7.
     */
    public int removeSeries(int streamId)
    {
        int userid=AppSettingsStore.getUserId(context);
        int result=0;
        String removeStreamSql="series_id="+String.valueOf(streamId)+" AND userid="+userid;
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            result=db.delete("seriesfavoritetable",removeStreamSql,null);
            db.close();

        }
        catch (SQLiteException e)
        {

        }

        return result;
    }

    /**
     * Inserts one favorite for the current user in its own transaction. It returns the new row id,
     * or -1 when the insert fails or a SQLiteException is caught.
     */
    public Long addSeries(int seriesId,String name,String cover,String plot,String cast,String director,String genre,String releaseDate,String lastModified,String rating,String backCoverPath,String youTubeTrailer)
    {
        Long result=-1L;
        int userId=AppSettingsStore.getUserId(context);
        try
        {
            SQLiteDatabase db=this.getWritableDatabase();
            db.beginTransaction();
            ContentValues values=new ContentValues();
            values.put("series_id",seriesId);
            values.put("name",name);
            values.put("cover",cover);
            values.put("plot",plot);
            values.put("casts",cast);
            values.put("director",director);
            values.put("genre",genre);
            values.put("releaseDate",releaseDate);
            values.put("last_modified",lastModified);
            values.put("rating",rating);
            values.put("backdrop_path",backCoverPath);
            values.put("youtube_trailer",youTubeTrailer);
            // Stamping the user id on the row keeps each user's favorites apart in the other
            // queries.
            values.put("userid",userId);

            result = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch (SQLiteException e)
        {
            Log.w("msg","exception");
        }
        return result;
    }

    /**
     * Sort "2" orders by name A to Z and "3" by name Z to A, both ignoring case. Any other value
     * orders by id, which follows insertion order. Returns null when a SQLiteException is caught.
     */
    public ArrayList<SeriesInfo> getSeries()
    {
       SeriesInfo model = null;
       int userId=AppSettingsStore.getUserId(context);
        ArrayList<SeriesInfo> result=new ArrayList<SeriesInfo>();

        String sortBy=AppSettingsStore.getFavSort(context);
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        String sql="";
        if(sortBy.equalsIgnoreCase("2"))
        {
            sql= "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " + "name" + " COLLATE NOCASE ASC ";
        }
        else if(sortBy.equalsIgnoreCase("3"))
        {
            sql= "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " + "name" + " COLLATE NOCASE DESC ";
        }
        else //id
        {
            sql= "SELECT * FROM seriesfavoritetable WHERE userid="+userId+"  ORDER BY " + "id" + " COLLATE NOCASE  ";
        }

        try
        {
            Cursor c=db.rawQuery(sql,null);
            if (c.moveToFirst()) {
                do {

                    model = new SeriesInfo();
                    // Columns are read by position, and index 0, the generated id, is skipped.
                    model.setName(c.getString(1));
                    // series_id is stored as text, and getInt converts numeric text such as "42"
                    // to 42.
                    model.setSeriesId(c.getInt(2));
                    model.setCover(c.getString(3));
                    model.setPlot(c.getString(4));
                    model.setCast(c.getString(5));
                    model.setDirector(c.getString(6));
                    model.setGenre(c.getString(7));
                    model.setReleaseDate(c.getString(8));
                    model.setLastModified(c.getString(9));
                    model.setRating(c.getString(10));
                    model.setBackdropPath(c.getString(11));
                    model.setYoutubeTrailer(c.getString(12));
                    model.setCategoryId(c.getString(13));
                    result.add(model);

                } while (c.moveToNext());

            }
            c.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            return result;
        }
        catch (SQLiteException e)
        {
            // The transaction begun above is ended only if it is still open.
            if (db.inTransaction()) {
                db.endTransaction();
            }

        }
        return null;
    }

    /**
     * The LIMIT 1 query returns at most one row, so the result is true when a matching row exists
     * for this series and user. It is false when none exists or a SQLiteException is caught.
     */
    public Boolean isSeriesFavorite(int streamId)
    {
        SeriesInfo model = null;

        ArrayList<SeriesInfo> result=new ArrayList<SeriesInfo>();

        int userId=AppSettingsStore.getUserId(context);
        String sql= "SELECT  * FROM seriesfavoritetable WHERE series_id="+streamId+" AND userid="+userId+" LIMIT 1";
        try
        {
            database=this.getReadableDatabase();
            Cursor c=database.rawQuery(sql,null);
            if (c.moveToFirst()) {

                do {

                    model = new SeriesInfo();
                    model.setName(c.getString(1));
                    result.add(model);

                } while (c.moveToNext());

            }
            c.close();

            if(result!=null && result.size()>0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLiteException e)
        {

        }
        return false;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTableSql);
    }

    /**
     * Runs on any version increase and drops the table unconditionally, so existing favorites are
     * lost before onCreate rebuilds it empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS seriesfavoritetable");
        onCreate(db);
    }
}
