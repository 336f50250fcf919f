/*
 * Stores per-user playlists of movies and series in playlistMoviesSeriesdb.db: PlayListCategory
 * holds each named playlist, and playlistdata holds the items filed under it by playlist_catid.
 * Every query and write is scoped to the user id read from AppPreferences, so other users' rows
 * stay out of results and deletes. Category changes reach the items by hand: renameCategory and
 * deleteCategory first change the category row and, only when one matched, update or delete its
 * items. Reads map rows to CategoryItem or StreamItem by column position, so the column order in
 * the create statements is part of the contract.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.CategoryItem;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;
import com.braritix.fhdmoviesprosmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class PlaylistMoviesSeriesDbHelper extends SQLiteOpenHelper {

    Context context;

    /**
     * isMissingInPlaylist and isPlaylistMissing reassign this on each call; every other method
     * works on a local database reference instead.
     */
    SQLiteDatabase database;
    private static final String DATABASE_NAME = "playlistMoviesSeriesdb.db";
    private static final int SCHEMA_VERSION = 3;

    /**
     * Column order matters: getMovieSeries and getMovieSeriesByCategory read name at index 1
     * through playlist_catid at index 15 by position, and userID sits last at index 16.
     */
    private String createPlaylistTableSql =
            "CREATE TABLE IF NOT EXISTS playlistdata("
                    +"id INTEGER PRIMARY KEY,"
                    +"name TEXT,"
                    +"movieseriesId TEXT,"
                    +"streamIcon TEXT,"
                    +"containerExtension TEXT,"
                    +"streamType  TEXT ,"
                    +"plot TEXT,"
                    +"casts TEXT,"
                    +"director  TEXT,"
                    +"genre TEXT,"
                    +"releaseDate TEXT ,"
                    +"rating TEXT ,"
                    +"backdrop_path TEXT ,"
                    +"youtube_trailer TEXT ,"
                    +"playlistname TEXT,"
                    +"playlist_catid TEXT,"
                    +"userID TEXT "
                    +")";

    /**
     * playlist_catid is an INTEGER PRIMARY KEY, so SQLiteDatabase.insert returns it as the new row
     * id.
     */
    private String createCategoryTableSql=
            "CREATE TABLE IF NOT EXISTS PlayListCategory("
                    +"playlist_catid INTEGER PRIMARY KEY,"
                    +"playlistname TEXT,"
                    +"userID TEXT "
                    +")";

    /**
     * The context is kept so that each method can read the current user id and the sort settings
     * from AppPreferences at call time.
     */
    public PlaylistMoviesSeriesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA_VERSION);

        this.context = context;
    }

    /**
     * Copies a new name into the playlistname column of the current user's items under one
     * category, matched by playlist_catid. renameCategory calls this only after the category row
     * itself changed. Returns the number of rows updated, or 0 if anything throws.
     */
    private int updatePlaylistCategoryName(String categoryName,String oldCategoryName)
    {
        int update=0;
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase database=this.getWritableDatabase();
        try
        {


            ContentValues cv=new ContentValues();
            cv.put("playlistname",categoryName);
            // oldCategoryName is bound as the playlist_catid value, so this matches the category's
            // id, not its previous name.
            update=database.update("playlistdata",cv,"userID="+userId+" AND " +"playlist_catid=?",new String[]{String.valueOf(oldCategoryName)});
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        }
        catch (Exception iE) {
            return 0;
        }
        return update;
    }

    /**
     * Deletes every item of the current user filed under catId. Exceptions are swallowed, so the
     * caller gets no sign of a failure.
     */
    private void deletePlaylistsByCategory(String catId)
    {
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            database.delete("playlistdata", "userID=" + userId + " AND " + "playlist_catid" + "=?", new String[]{String.valueOf(catId)});

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (Exception iE) {
        }
    }

    /**
     * Removes the current user's items with this movieseriesId from one playlist category. Returns
     * the count removed, or 0 on any exception.
     */
    public int deleteMovieSeries(int movieSeriesId,String playlistCatId)
    {
        int userId=AppPreferences.getUserId(context);
        int deletedRows=0;
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            // The id is an int, so it is joined into the SQL text as a number; the category is bound.
            deletedRows=database.delete("playlistdata", "userID=" + userId + " AND " + "movieseriesId" + "=" + movieSeriesId + " AND " + "playlist_catid" + "=?", new String[]{String.valueOf(playlistCatId)});

            database.close();
        } catch (Exception iE) {
            return 0;
        }

        return  deletedRows;
    }

    /**
     * update the title of playlist category
     */
    public int renameCategory(String categoryName,String oldCategoryName)
    {
        int update=0;
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase database=this.getWritableDatabase();
        try
        {
            ContentValues cv=new ContentValues();
            cv.put("playlistname",categoryName);
            // As in the helper it calls, the second argument is matched against playlist_catid, so
            // a rename is keyed on the category id.
            update=database.update("PlayListCategory",cv,"userID="+userId+" AND " +"playlist_catid=?",new String[]{String.valueOf(oldCategoryName)});

            // Items are renamed only when a category row matched. The value returned is the count
            // of category rows, whatever the item update returns, and 0 when nothing matched.
            if(update > 0)
            {
                updatePlaylistCategoryName(categoryName,(oldCategoryName));
                return update;
            }
        }
        catch (Exception ex)
        {
            return 0;
        }
        return  0;
    }

    /**
     * insert category to playlist
     */
    public Long insertCategory( String cat)
    {
        // This starts at -1, so a SQLiteException before the insert still yields -1, the same
        // value SQLiteDatabase.insert returns on failure.
        Long categoryRow=Long.valueOf(-1);
        int userID=AppPreferences.getUserId(context);
        try
        {
            SQLiteDatabase sqliteDB = this.getWritableDatabase();
            // The single insert runs in an explicit transaction that is committed and ended before
            // the database is closed.
            sqliteDB.beginTransaction();

            ContentValues UserValues = new ContentValues();
            UserValues.put("playlistname", cat);
            // The user id is saved with each category so that getCategories and the other per-user
            // queries see only this user's rows.
            UserValues.put("userID", userID);
            // Because playlist_catid is an INTEGER PRIMARY KEY, the returned row id is the new
            // category's playlist_catid.
            categoryRow = sqliteDB.insert("PlayListCategory", null, UserValues);

            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();

            sqliteDB.close();
        }
        catch (SQLiteException sqlE)
        {
            return categoryRow;
        }
        return categoryRow;
    }

    /**
     * Insert playlistdata to database
     */
    public Long insertPlaylistItem(String name,String streamType,int streamID,String streamIcon,
                                   String containerExtension,String playlistName,String playlistCatID)
    {
        int userID=AppPreferences.getUserId(context);
        Long insertRow=Long.valueOf(-1);
        try
        {
            SQLiteDatabase sqliteDB = this.getWritableDatabase();
            sqliteDB.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamType", streamType);
            // streamID is stored in movieseriesId, the column that deleteMovieSeries and
            // isMissingInPlaylist match on. Plot, cast and the other detail columns stay null for
            // rows added here.
            values.put("movieseriesId", streamID);
            values.put("streamIcon", streamIcon);
            values.put("containerExtension", containerExtension);
            values.put("playlistname", playlistName);
            // playlistCatID links the item to its PlayListCategory row; playlistName is a copy of
            // the category name that renameCategory keeps in step through
            // updatePlaylistCategoryName.
            values.put("playlist_catid", playlistCatID);
            values.put("userID", userID);
            insertRow = sqliteDB.insert("playlistdata", null, values);

            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
            sqliteDB.close();
        }
        catch (SQLiteException sqlE)
        {
            Log.w("msg", "exception");
            return insertRow;
        }
        return insertRow;
    }

    /**
     * Adds one item with its full detail set for the current user and returns the new row id, or
     * -1 if a SQLiteException is thrown. Parameters are not written to columns of the same name:
     * categoryName goes to playlist_catid and bdreleaseDate to backdrop_path. containerExtension
     * is left null.
     */
    public Long insertMovieSeriesItem(String playlistName,String categoryName,int movieSeriesId,String streamName,String movieseriesimage,
                                      String plot,String cast,String director,String genre,String releaseDate,String rating,
                                      String bdreleaseDate,String youtubetrailer,String streamType)
    {
        int userID=AppPreferences.getUserId(context);
        Long insertRow=Long.valueOf(-1);
        try
        {
            SQLiteDatabase sqliteDB = this.getWritableDatabase();
            sqliteDB.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("playlist_catid", categoryName);
            values.put("playlistname", playlistName);
            values.put("movieseriesId", movieSeriesId);
            values.put("name", streamName);
            values.put("streamIcon", movieseriesimage);
            values.put("streamType", streamType);
            values.put("plot", plot);
            values.put("casts", cast);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releaseDate);
            values.put("rating", rating);
            values.put("backdrop_path", bdreleaseDate);
            values.put("youtube_trailer", youtubetrailer);
            values.put("userID", userID);
            insertRow = sqliteDB.insert("playlistdata", null, values);

            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
            sqliteDB.close();
        }
        catch (SQLiteException sqlE)
        {
            Log.w("msg", "exception");
            return insertRow;
        }
        return insertRow;
    }

    /**
     * Returns the current user's categories as CategoryItem id and name pairs, ordered by the
     * category sort preference: "2" sorts by name ascending, "3" by name descending, and any other
     * value by newest id first. Returns null, not an empty list, on a SQLiteException.
     */
    public ArrayList<CategoryItem> getCategories()
    {
        String categorysort= AppPreferences.getPlaylistCatSort(context);
        ArrayList<CategoryItem> categoryList=new ArrayList<CategoryItem>();
        int userID=AppPreferences.getUserId(context);
        String selectQuery="";
        SQLiteDatabase sqliteDB = this.getReadableDatabase();
        // The read runs inside a transaction that the success path commits and the catch block
        // ends, so no transaction is left open on this connection after either outcome.
        sqliteDB.beginTransaction();
        if(categorysort.equalsIgnoreCase("2"))
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userID+" ORDER BY "+"playlistname"+" ASC ";
        }
        else if(categorysort.equalsIgnoreCase("3"))
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userID+" ORDER BY "+"playlistname"+" DESC ";
        }
        else
        {
            selectQuery="SELECT * FROM PlayListCategory WHERE userID="+userID+" ORDER BY "+"playlist_catid"+" DESC ";
        }
        try
        {
            Cursor cursor = sqliteDB.rawQuery(selectQuery,null);
            if (cursor.moveToFirst()) {
                do {

                    CategoryItem category= new CategoryItem();
                    // Columns 0 and 1 are playlist_catid and playlistname, in the order the create
                    // statement declares them.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);

                } while (cursor.moveToNext());

            }
            cursor.close();
            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
            sqliteDB.close();
        }
        catch (SQLiteException sqlException)
        {
            if (sqliteDB.inTransaction()) {
                sqliteDB.endTransaction();
            }
            return null;
        }
        return categoryList;
    }

    /**
     * Returns true when the current user already has this movieseriesId in the playlist of that
     * name, and false only when the query finds no row. A SQLiteException also gives true.
     */
    public boolean isMissingInPlaylist(String playlistname,int moviseriesid)
    {
        int userID=AppPreferences.getUserId(context);
        ArrayList<MovieItem> movieList=new ArrayList<MovieItem>();
        boolean data=false;
        // LIMIT 1 stops at the first match because only whether a row exists matters; the playlist
        // is matched by its name, not by its id.
        String selectQuery="SELECT  * FROM playlistdata WHERE userID="+userID+" AND  playlistname=?"+" AND movieseriesId="+moviseriesid+" LIMIT 1";
        try
        {
            database=this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(playlistname)});
            if (cursor.moveToFirst()) {
                do {

                    MovieItem movie= new MovieItem();
                    movie.setPlot(cursor.getString(6));
                    movieList.add(movie);
                } while (cursor.moveToNext());
            }

            cursor.close();
            // movieList is created above and is never null, so the result rests only on whether
            // the query returned a row.
            if(movieList!=null)
            {
                if(movieList.size()==0)
                {
                    return data;
                }
                else
                {
                    return true;
                }
            }

        }
        catch (SQLiteException sqlE)
        {
            return true;
        }
        return true;
    }

    /**
     * Sort preference "1" orders by id descending, "2" by name ascending, and "3" by name
     * descending. Any other value orders by id descending. Only items of categoryid and streamType
     * are returned. Returns null on SQLiteException.
     */
    public ArrayList<StreamItem> getMovieSeries(String categoryid,String streamType)
    {
        int userID=AppPreferences.getUserId(context);
        ArrayList<StreamItem> streamList=new ArrayList<StreamItem>();
        String sort= AppPreferences.getPlaylistSubCatSort(context);
        String selectQuery="";
        String[] selectArgs;
        SQLiteDatabase sqliteDB = this.getReadableDatabase();
        sqliteDB.beginTransaction();
        if(sort.equalsIgnoreCase("1"))
        {
            selectQuery="SELECT * FROM playlistdata WHERE  userID="+userID+" AND  "+"playlist_catid"+"=?"+"  AND  "+"streamType"+"=?"+" ORDER BY  "+"id"+" DESC ";
            selectArgs=new String[]{String.valueOf(categoryid),String.valueOf(streamType)};
        }
        else if(sort.equalsIgnoreCase("2"))
        {
            selectQuery="SELECT * FROM playlistdata WHERE userID="+userID+" AND  "+"playlist_catid"+"=?"+" AND  "+"streamType"+"=?"+" ORDER BY  "+"name"+" ASC ";
            selectArgs=new String[]{String.valueOf(categoryid),String.valueOf(streamType)};
        }
        else if(sort.equalsIgnoreCase("3"))
        {
            selectQuery="SELECT * FROM playlistdata  WHERE userID="+userID+" AND "+"playlist_catid"+"=?"+" AND  "+"streamType"+"=?"+" ORDER BY  "+"name"+" DESC ";
            selectArgs=new String[]{String.valueOf(categoryid),String.valueOf(streamType)};
        }
        else
        {
            selectQuery="SELECT * FROM playlistdata WHERE userID="+userID+" AND playlist_catid=? AND  streamType=? ORDER BY id DESC ";
            selectArgs=new String[]{String.valueOf(categoryid),String.valueOf(streamType)};
        }
        try
        {
            // The category and stream type are bound as arguments, while the integer user id is
            // joined into the SQL text.
            Cursor cursor = sqliteDB.rawQuery(selectQuery,selectArgs);
            if (cursor.moveToFirst()) {
                do {

                    StreamItem stream= new StreamItem();
                    stream.setName(cursor.getString(1));
                    // movieseriesId is a TEXT column read back with getInt, so a stored numeric
                    // string such as "123" comes back as 123.
                    stream.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
                    stream.setMovieSeriesImage(cursor.getString(3));
                    stream.setContainerExtension(cursor.getString(4));
                    stream.setStreamType(cursor.getString(5));
                    stream.setPlot(cursor.getString(6));
                    stream.setCast(cursor.getString(7));
                    stream.setDirector(cursor.getString(8));
                    stream.setGenre(cursor.getString(9));
                    stream.setReleaseDate(cursor.getString(10));
                    stream.setRating(cursor.getString(11));
                    stream.setBackdropPath(cursor.getString(12));
                    stream.setYoutubeTrailer(cursor.getString(13));
                    stream.setPlaylistName(cursor.getString(14));
                    stream.setPlaylistCatId(cursor.getString(15));
                    streamList.add(stream);

                } while (cursor.moveToNext());

            }
            cursor.close();
            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
            sqliteDB.close();
        }
        catch (SQLiteException sqlE)
        {
            if (sqliteDB.inTransaction()) {
                sqliteDB.endTransaction();
            }
            return null;
        }
        return streamList;
    }

    /**
     * Returns false when the playlist holds at least one item, and true when it holds none or
     * SQLiteException is thrown.
     */
    public boolean isPlaylistMissing(String playlistname)
    {
        int userID=AppPreferences.getUserId(context);
        ArrayList<Category> categoryList=new ArrayList<Category>();
        boolean nodata=true;
        boolean data=false;
        // Matches on the playlist name within the current user's items; LIMIT 1 is enough because
        // only presence is tested.
        String selectQuery="SELECT  *FROM playlistdata WHERE userID="+userID+" AND  "+"playlistname"+"=?"+" LIMIT 1";
        try
        {
            database=this.getReadableDatabase();
            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(playlistname)});
            if (cursor.moveToFirst()) {
                do {

                    Category category= new Category();
                    category.setCategoryName(cursor.getString(1));
                    categoryList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            if(categoryList!=null)
            {
                if(categoryList.size()>0)
                {
                    return data;
                }
                else
                {
                    return nodata;
                }
            }

        }
        catch (SQLiteException sqlE)
        {
            return nodata;
        }
        return nodata;
    }

    /**
     * Works like getMovieSeries, with the same sort preference and the same column mapping, but
     * returns items of every stream type in the category. Returns null on a SQLiteException.
     */
    public ArrayList<StreamItem> getMovieSeriesByCategory(String categoryid)
    {
        int userID=AppPreferences.getUserId(context);
        ArrayList<StreamItem> streamList=new ArrayList<StreamItem>();
        String sort= AppPreferences.getPlaylistSubCatSort(context);
        String selectQuery="";
        SQLiteDatabase sqliteDB = this.getReadableDatabase();
        sqliteDB.beginTransaction();
        // Sort "1" and any unrecognised value both order by id descending, so the most recently
        // inserted items come first.
        if(sort.equalsIgnoreCase("1"))
        {
            selectQuery="SELECT * FROM playlistdata WHERE  userID="+userID+" AND  "+"playlist_catid"+"=?"+" ORDER BY  "+"id"+" DESC ";
        }
        else if(sort.equalsIgnoreCase("2"))
        {
            selectQuery="SELECT * FROM playlistdata WHERE userID="+userID+" AND  "+"playlist_catid"+"=?"+" ORDER BY  "+"name"+" ASC ";
        }
        else if(sort.equalsIgnoreCase("3"))
        {
            selectQuery="SELECT * FROM playlistdata  WHERE userID="+userID+" AND "+"playlist_catid"+"=?"+" ORDER BY  "+"name"+" DESC ";
        }
        else
        {
            selectQuery="SELECT * FROM playlistdata WHERE userID="+userID+" AND "+"playlist_catid"+"=?"+" ORDER BY  "+"id"+" DESC ";
        }
        try
        {
            Cursor cursor = sqliteDB.rawQuery(selectQuery,new String[]{String.valueOf(categoryid)});
            if (cursor.moveToFirst()) {
                do {

                    StreamItem stream= new StreamItem();
                    stream.setName(cursor.getString(1));
                    // Same positional mapping as in getMovieSeries; index 16, userID, is not read.
                    stream.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
                    stream.setMovieSeriesImage(cursor.getString(3));
                    stream.setContainerExtension(cursor.getString(4));
                    stream.setStreamType(cursor.getString(5));
                    stream.setPlot(cursor.getString(6));
                    stream.setCast(cursor.getString(7));
                    stream.setDirector(cursor.getString(8));
                    stream.setGenre(cursor.getString(9));
                    stream.setReleaseDate(cursor.getString(10));
                    stream.setRating(cursor.getString(11));
                    stream.setBackdropPath(cursor.getString(12));
                    stream.setYoutubeTrailer(cursor.getString(13));
                    stream.setPlaylistName(cursor.getString(14));
                    stream.setPlaylistCatId(cursor.getString(15));
                    streamList.add(stream);

                } while (cursor.moveToNext());

            }
            cursor.close();
            sqliteDB.setTransactionSuccessful();
            sqliteDB.endTransaction();
        }
        catch (SQLiteException sqlE)
        {
            if (sqliteDB.inTransaction()) {
                sqliteDB.endTransaction();
            }
            return null;
        }
        return streamList;
    }

    /**
     * Counts the current user's items filed under catID. COUNT(*) always yields one row, so
     * moveToFirst needs no check; an empty category gives 0, as does a SQLiteException.
     */
    public int countByCategory(String catID)
    {
        int userID=AppPreferences.getUserId(context);

        String countQuery = "SELECT  COUNT(*) FROM playlistdata WHERE userID="+userID+" AND playlist_catid=?";
        try
        {
            SQLiteDatabase database=this.getReadableDatabase();
            Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(catID)});
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);

            cursor.close();
            return cnt;
        }
        catch (SQLiteException sqlE)
        {
            return 0;
        }
    }

    /**
     * Deletes the category row, then its items through deletePlaylistsByCategory, and returns the
     * number of category rows removed. Items are deleted only when the category row existed; a
     * miss or any exception returns 0.
     */
    public int deleteCategory(String catID)
    {
        SQLiteDatabase database=this.getWritableDatabase();
        int deleteCat=0;
        int userID=AppPreferences.getUserId(context);
        try
        {
            deleteCat=database.delete("PlayListCategory","userID="+userID+" AND "+"playlist_catid=?",new String[]{String.valueOf(catID)});
            if(deleteCat > 0)
            {
                // The item cleanup swallows its own exceptions, so a failure there does not change
                // the returned count.
                deletePlaylistsByCategory(catID);
                database.close();
                return deleteCat;
            }
            else
            {
                return 0;
            }

        }
        catch (Exception iE)
        {
            return 0;
        }
    }

    /**
     * Removes the playlist items of a given category.
     */
    public int deleteItemsByCategory(String playlistCatId)
    {
        int userID = AppPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        int deletedRows = 0;
        try
        {
            // Unlike deleteCategory, this keeps the category row, so the category stays listed
            // with no items. Returns the number of rows deleted, or 0 on any exception.
            deletedRows = database.delete("playlistdata", "userID=" + userID + " AND " + "playlist_catid" + "=?", new String[]{String.valueOf(playlistCatId)});
        }
        catch (Exception iE)
        {
            return 0;
        }
        return deletedRows;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The category table is created first. Both statements use IF NOT EXISTS, and onUpgrade
        // calls this again after its drops to recreate both tables empty.
        db.execSQL(createCategoryTableSql);
        db.execSQL(createPlaylistTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // SCHEMA_VERSION is 3, so every upgrade drops both tables, with all stored playlists and
        // items, before onCreate rebuilds them.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }
}
