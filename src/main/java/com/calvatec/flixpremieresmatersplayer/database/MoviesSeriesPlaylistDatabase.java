/*
 * Stores user-made playlists of movies and series in one SQLite file with two tables.
 * PlayListCategory holds one row per playlist: an integer id assigned on insert, a name and the
 * owner's user id. playlistdata holds one row per saved item and copies that playlist's name and
 * id as text. Every read and write is limited to the user id from SettingsPreferences.getUserId,
 * so rows of different users sit side by side in the same tables. Renaming or deleting a playlist
 * changes the PlayListCategory row first, and applies the same change to the item rows only when
 * that step touched a row.
 */
package com.calvatec.flixpremieresmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calvatec.flixpremieresmatersplayer.model.LiveCategory;
import com.calvatec.flixpremieresmatersplayer.model.MovieSeriesItem;
import com.calvatec.flixpremieresmatersplayer.model.StreamItem;
import com.calvatec.flixpremieresmatersplayer.model.VodCategory;

import java.util.ArrayList;

public class MoviesSeriesPlaylistDatabase extends SQLiteOpenHelper {
    /**
     * Schema text is built in the constructor and kept in fields because onCreate runs later, on
     * the first open of the file, and again from onUpgrade.
     */
    private String categoryTableSql;
    private String playlistTableSql;


    /**
     * Assigned by containsMovie and hasMoviesInPlaylist each time they run; the other methods use
     * their own local handle.
     */
    SQLiteDatabase database;
    /**
     * Used only to read the user id and the sort codes from SettingsPreferences.
     */
    Context context;


    public MoviesSeriesPlaylistDatabase(Context context) {
        // Version 3 is passed as newVersion to onUpgrade whenever an installed file has a lower
        // version.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
                "playlistname TEXT,userID TEXT )";

        // The column order fixes the cursor indexes used by getMovies and getMoviesInCategory: id
        // 0, name 1, movieseriesId 2, streamIcon 3, containerExtension 4, streamType 5, plot 6,
        // casts 7, director 8, genre 9, releaseDate 10, rating 11, backdrop_path 12,
        // youtube_trailer 13, playlistname 14, playlist_catid 15, userID 16. A column added
        // anywhere but the end shifts those indexes.
        playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT," +
                "movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT,streamType  TEXT ,plot TEXT,casts TEXT," +
                "director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ," +
                "youtube_trailer TEXT ,playlistname TEXT,playlist_catid TEXT,userID TEXT )";
        this.context = context;

    }

    /**
     * Copies a new playlist name onto every item row of that playlist for the current user,
     * because items store the name as well as the id. Called by renameCategory only after the
     * category row has changed. Returns the number of updated rows, or 0 if any exception is
     * thrown.
     */
    private int renameMoviesInCategory(String playlistname,String playlistcatid) {
        int id = SettingsPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        int update;

        try {
            ContentValues cv = new ContentValues();
            cv.put("playlistname", playlistname);
            // The int user id is concatenated into the clause; only the playlist id is bound as an
            // argument.
            update = db.update("playlistdata", cv, "userID=" + id + " AND playlist_catid=?",
                    new String[]{playlistcatid});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return update;

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes every item of one playlist for the current user; deleteCategory calls it once the
     * category row is gone. Exceptions are swallowed, so the caller cannot tell whether any items
     * remain.
     */
    private void clearCategoryMovies(String playlistcatid) {
        int id = SettingsPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete("playlistdata", "userID=" + id + " AND playlist_catid=?", new String[]{playlistcatid});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Matches on the item id across all of the current user's playlists, not just one, so an item
     * saved in two playlists is removed from both. Returns the number of rows removed, or 0 on any
     * exception.
     */
    public int deleteMovie(int id) {
        int userid = SettingsPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        int res;
        try {
            res = db.delete("playlistdata", "userID=" + userid + " AND movieseriesId=" + id, null);
            db.close();
            return res;

        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the number of category rows renamed. The item rows are renamed only when that number
     * is positive, and their count is not returned. An unknown playlist id yields 0 and leaves the
     * items untouched.
     */
    public int renameCategory(String playlistname,String playlistcatid)
    {
        int id = SettingsPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        int update;
        try {
            ContentValues cv = new ContentValues();
            cv.put("playlistname", playlistname);
            update = db.update("PlayListCategory", cv, "userID=" + id + " AND playlist_catid=?",
                    new String[]{playlistcatid});

            if (update > 0) {
                renameMoviesInCategory(playlistname,playlistcatid);
                return update;

            }
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * Returns the new playlist_catid, because an INTEGER PRIMARY KEY column is the row id that
     * SQLiteDatabase.insert returns. Returns -1 if the insert fails or throws an SQLiteException.
     * A name that already exists is accepted as a separate playlist with its own id.
     */
    public Long insertCategory(String name) {
        Long id = -1L;

        int userid = SettingsPreferences.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("playlistname", name);
            cv.put("userID", userid);
            id = db.insert("PlayListCategory", null, cv);
            // Without setTransactionSuccessful, endTransaction would roll the insert back.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return id;

        } catch (SQLiteException ex) {

            return id;

        }
    }

    /**
     * Saves a stream entry with the basic fields only, so plot, cast and the other detail columns
     * stay null. Nothing here rejects a second copy of the same streamid in one playlist;
     * containsMovie reports whether one already exists. Returns the new row id, or -1.
     */
    public Long insertMovie(String streamname, String streamtype, int streamid, String streamicon, String containerextension,
                            String playlistname, String catid) {
        Long id = -1L;

        int userid = SettingsPreferences.getUserId(context);

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("name", streamname);
            cv.put("streamType", streamtype);
            // Because the column has TEXT affinity, an int streamid of 42 is stored as the text
            // '42'.
            cv.put("movieseriesId", streamid);
            cv.put("streamIcon", streamicon);
            cv.put("containerExtension", containerextension);
            cv.put("playlistname", playlistname);
            cv.put("playlist_catid", catid);
            cv.put("userID", userid);
            id = db.insert("playlistdata", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return id;
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
            return id;
        }

    }


    /**
     * Saves an entry with the full set of details. containerExtension is not set and stays null.
     * The cover goes into streamIcon, so rows from both insert methods share the image column that
     * getMovies reads as index 3.
     */
    public Long insertMovieDetails(String playlistname, String playlistcatid,
                                   int seriesid, String name, String cover, String plot, String cast, String director,
                                   String genre, String releaseDate, String rating,
                                   String backdrop, String youtube, String streamtype) {

        Long id = -1L;

        int userid = SettingsPreferences.getUserId(context);
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("playlist_catid", playlistcatid);
            cv.put("playlistname", playlistname);
            cv.put("movieseriesId", seriesid);
            cv.put("name", name);
            cv.put("streamIcon", cover);
            cv.put("streamType", streamtype);
            cv.put("plot", plot);
            cv.put("casts", cast);
            cv.put("director", director);
            cv.put("genre", genre);
            cv.put("releaseDate", releaseDate);
            cv.put("rating", rating);
            cv.put("backdrop_path", backdrop);
            cv.put("youtube_trailer", youtube);
            cv.put("userID", userid);
            id = db.insert("playlistdata", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return id;
        } catch (SQLiteException ex) {
            Log.w("msg", "exception");
            return id;
        }

    }

    /**
     * Sort code "2" orders playlists by name ascending and "3" by name descending. Any other
     * value, including "1", puts the largest playlist_catid first. Returns null on an
     * SQLiteException.
     */
    public ArrayList<LiveCategory> getCategories() {

        ArrayList<LiveCategory> categories = new ArrayList<>();
        String sort = SettingsPreferences.getPlaylistCatSort(context);

        int userid = SettingsPreferences.getUserId(context);
        String query = "";
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        if (sort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + userid + " ORDER BY "
                    + "playlistname" + " ASC ";
        } else if (sort.equalsIgnoreCase("3")) {

            query = "SELECT * FROM PlayListCategory WHERE userID=" + userid + " ORDER BY "
                    + "playlistname" + " DESC ";
        } else {

            query = "SELECT * FROM PlayListCategory WHERE userID=" + userid + " ORDER BY "
                    + "playlist_catid" + " DESC ";
        }



        try {
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    LiveCategory category = new LiveCategory();
                    // Column 0 is playlist_catid and column 1 is playlistname, in CREATE TABLE
                    // order; getString on the integer id returns its decimal text.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return categories;
        } catch (SQLiteException ex) {
            // Ends the transaction without marking it successful, so it rolls back and the
            // database is released before null is returned.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }
    }

    /**
     * Matches on the playlist name rather than its id, so it finds items only while their stored
     * name equals the current one, which renameMoviesInCategory keeps up to date. LIMIT 1 leaves
     * at most one row, so the result is simply whether a match exists. An SQLiteException also
     * yields true.
     */
    public boolean containsMovie(String playlistname,int seriesid){
        ArrayList<StreamItem>series=new ArrayList<>();
        int id= SettingsPreferences.getUserId(context);

        // The user id and seriesid are concatenated as numbers; only the playlist name is bound as
        // an argument.
        String query="SELECT  * FROM playlistdata WHERE userID="+id+" AND " +
                " playlistname=? AND movieseriesId="+seriesid+" LIMIT 1";
        try {
            // Stores the handle in the shared field instead of a local variable, and this method
            // does not close it.
            database=this.getReadableDatabase();
            Cursor cursor=database.rawQuery(query,new String[]{playlistname});
            if (cursor.moveToFirst()){
                do {

                    StreamItem streamItem= new StreamItem();
                    streamItem.setPlaylistName(cursor.getString(6));
                    series.add(streamItem);

                }while (cursor.moveToNext());
            }

            cursor.close();
            if (series!=null &&series.size()==0){
                return false;
            }

            return true;

        }catch (SQLiteException ex){

        }
        return true;

    }

    /**
     * Sort "1" orders by id descending, "2" and "3" by name ascending and descending. Any other
     * value also orders by id descending. Every branch filters by playlistcatid and stream type.
     * Returns null on an SQLite error.
     */
    public ArrayList<MovieSeriesItem> getMovies(String playlistcatid,
                                                String stream_type
    ) {
        int id = SettingsPreferences.getUserId(context);
        ArrayList<MovieSeriesItem>movies=new ArrayList<>();
        String query = "";
        String sort = SettingsPreferences.getPlaylistSubCatSort(context);
        SQLiteDatabase db =this.getReadableDatabase();
        db.beginTransaction();
        String[] args;
        if (sort.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata WHERE  userID=" + id + " AND  " +
                    "playlist_catid" + "=?" + "  AND  " + "streamType"
                    + "=?" + " ORDER BY  " + "id" + " DESC ";
            // All four branches bind the same two arguments, in the order playlist id, then stream
            // type, matching the two placeholders.
            args = new String[]{playlistcatid, stream_type};
        } else if (sort.equalsIgnoreCase("2")) {

            query = "SELECT * FROM playlistdata WHERE userID=" + id + " AND  "
                    + "playlist_catid" + "=?"
                    + " AND  " + "streamType"
                    + "=?" + " ORDER BY  " + "name" + " ASC ";
            args = new String[]{playlistcatid, stream_type};

        } else if (sort.equalsIgnoreCase("3")) {

            query = "SELECT * FROM playlistdata  WHERE userID=" + id + " AND "
                    + "playlist_catid"
                    + "=?" + " AND  " + "streamType"
                    + "=?" + " ORDER BY  " + "name" + " DESC ";
            args = new String[]{playlistcatid, stream_type};

        } else {
            query = "SELECT * FROM playlistdata WHERE userID=" + id + " AND  "
                    + "playlist_catid" + "=?" + " AND  "
                    + "streamType" + "=? ORDER BY "+"id"+" DESC ";
            args = new String[]{playlistcatid, stream_type};

        }


        try {
            Cursor cursor =db.rawQuery(query,args);
            if (cursor.moveToFirst()){
                do {
                    // Indexes follow the playlistdata column order set in the constructor; userID
                    // at index 16 is not read. getInt turns stored text such as '42' back into 42.
                    MovieSeriesItem movieSeries = new MovieSeriesItem();
                    movieSeries.setName(cursor.getString(1));
                    movieSeries.setMovieSeriesId(cursor.getInt(2));
                    movieSeries.setMovieSeriesImage(cursor.getString(3));
                    movieSeries.setContainerExtension(cursor.getString(4));
                    movieSeries.setStreamType(cursor.getString(5));
                    movieSeries.setPlot(cursor.getString(6));
                    movieSeries.setCast(cursor.getString(7));
                    movieSeries.setDirector(cursor.getString(8));
                    movieSeries.setGenre(cursor.getString(9));
                    movieSeries.setReleaseDate(cursor.getString(10));
                    movieSeries.setRating(cursor.getString(11));
                    movieSeries.setBackdropPath(cursor.getString(12));
                    movieSeries.setYoutubeTrailer(cursor.getString(13));
                    movieSeries.setPlaylistName(cursor.getString(14));
                    movieSeries.setPlaylistCatId(cursor.getString(15));
                    movies.add(movieSeries);

                }while (cursor.moveToNext());
            }

            cursor.close();
            // The transaction is committed and the database closed before returning, so a caller
            // that needs the database again reopens it through the helper.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return movies;

        }catch (SQLiteException ex){
            // Rolls back the open transaction before null is returned.
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
        return null;
    }



    /**
     * Returns true when the named playlist holds at least one item, false when it holds none; also
     * true after an SQLite error.
     */
    public boolean hasMoviesInPlaylist(String playlistname){

        ArrayList<VodCategory>categories=new ArrayList<>();
        int id= SettingsPreferences.getUserId(context);

        // Matches on the stored playlist name, so items must carry the playlist's current name to
        // be found.
        String query="SELECT  *FROM playlistdata WHERE userID="+id+" AND " +
               " playlistname=? LIMIT 1";
        try {
         database=this.getReadableDatabase();
         Cursor cursor=database.rawQuery(query,new String[]{playlistname});
         if (cursor.moveToFirst()){
             do {

                 VodCategory category=new VodCategory();
                 category.setCategoryName(cursor.getString(1));
                 categories.add(category);

             }while (cursor.moveToNext());
         }

         cursor.close();
         // Closes the shared handle before the result is decided, unlike containsMovie, which
         // leaves it open.
         database.close();
         if (categories!=null &&categories.size()==0){
             return false;
         }

         return true;

        }catch (SQLiteException ex){

        }
        return true;
    }

    /**
     * Same sort codes as getMovies, filtered by category alone; the default and "1" both
     * order by id descending. The database is left open here, unlike getMovies. Returns null on an
     * SQLite error.
     */
    public ArrayList<MovieSeriesItem> getMoviesInCategory(String playlistcatid) {
        int userid = SettingsPreferences.getUserId(context);
        ArrayList<MovieSeriesItem>series=new ArrayList<>();
        String query="";
        String sort = SettingsPreferences.getPlaylistSubCatSort(context);

        SQLiteDatabase db =this.getReadableDatabase();
        db.beginTransaction();
        if (sort.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata WHERE  userID=" + userid +  " AND  " +
                   "playlist_catid" +  "=?" +
                    " ORDER BY  " + "id" + " DESC ";
        } else if (sort.equalsIgnoreCase("2")) {

            query = "SELECT * FROM playlistdata WHERE userID=" + userid + " AND  "
                    + "playlist_catid" + "=?"
                    + " ORDER BY  " + "name" + " ASC ";

        } else if (sort.equalsIgnoreCase("3")) {

            query = "SELECT * FROM playlistdata  WHERE userID=" + userid + " AND "
                    + "playlist_catid"
                    + "=?" + " ORDER BY  " + "name" + " DESC ";

        } else {
            query = "SELECT * FROM playlistdata WHERE userID=" + userid  + " AND "
                    + "playlist_catid" + "=?" +
                    " ORDER BY  " + "id" + " DESC ";

        }
        try {
            // Every branch has exactly one placeholder, the playlist id, so one argument fits them
            // all.
            Cursor cursor =db.rawQuery(query,new String[]{playlistcatid});
            if (cursor.moveToFirst()){
                do {
                    MovieSeriesItem movieSeries = new MovieSeriesItem();
                    movieSeries.setName(cursor.getString(1));
                    movieSeries.setMovieSeriesId(cursor.getInt(2));
                    movieSeries.setMovieSeriesImage(cursor.getString(3));
                    movieSeries.setContainerExtension(cursor.getString(4));
                    movieSeries.setStreamType(cursor.getString(5));
                    movieSeries.setPlot(cursor.getString(6));
                    movieSeries.setCast(cursor.getString(7));
                    movieSeries.setDirector(cursor.getString(8));
                    movieSeries.setGenre(cursor.getString(9));
                    movieSeries.setReleaseDate(cursor.getString(10));
                    movieSeries.setRating(cursor.getString(11));
                    movieSeries.setBackdropPath(cursor.getString(12));
                    movieSeries.setYoutubeTrailer(cursor.getString(13));
                    // Index 14 is playlistname and 15 is playlist_catid, so each item reports the
                    // playlist it belongs to.
                    movieSeries.setPlaylistName(cursor.getString(14));
                    movieSeries.setPlaylistCatId(cursor.getString(15));

                    series.add(movieSeries);

                }while (cursor.moveToNext());
            }

            cursor.close();
            // Commits the read transaction but keeps the database open for the caller's next
            // access.
            db.setTransactionSuccessful();
            db.endTransaction();
            return series;

        }catch (SQLiteException ex){
            if (db.inTransaction()) {
                db.endTransaction();
            }
        }
        return null;
    }


    /**
     * COUNT(*) always returns exactly one row, so moveToFirst needs no check, and an empty
     * playlist gives 0. An SQLiteException also returns 0, so an error looks like an empty
     * playlist.
     */
    public int countMoviesInCategory(String playlistcatid) {
        int id= SettingsPreferences.getUserId(context);

        String query="SELECT  COUNT(*) FROM playlistdata WHERE userID="+id+
                " AND playlist_catid=?";
        int count ;
        try {
            SQLiteDatabase db =this.getReadableDatabase();

            Cursor cursor= db.rawQuery(query,new String[]{playlistcatid});
            cursor.moveToFirst();
            count= cursor.getInt(0);
            cursor.close();
            return count;
        }catch (SQLiteException ex){
            return 0;
        }
    }

    /**
     * Deletes the playlist row, then its items only when that removed a row. Because
     * playlist_catid is the primary key, the result is 0 or 1; any exception also gives 0.
     */
    public int deleteCategory(String playlistcatid) {
        SQLiteDatabase db =this.getWritableDatabase();
        int res;
        int id= SettingsPreferences.getUserId(context);

        try {

            res = db.delete("PlayListCategory","userID="+id+
                    " AND playlist_catid=?",new String[]{playlistcatid});

            if (res > 0) {
                clearCategoryMovies(playlistcatid);
                db.close();
                return res;

            }
        } catch (Exception ex) {
        }
        return 0;

    }

    /**
     * Empties a playlist but keeps its PlayListCategory row. Returns the number of item rows
     * removed, or 0 on any exception.
     */
    public int deleteCategoryMovies(String playlistcatid) {
    int id= SettingsPreferences.getUserId(context);
    SQLiteDatabase db=this.getWritableDatabase();
    try {
        return db.delete("playlistdata","userID="+id+ " AND playlist_catid=?",new String[]{playlistcatid});

    }catch (Exception ex){}
    return 0;

}

    /**
     * Runs when the file has no tables yet, and again from onUpgrade after both tables are
     * dropped.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(playlistTableSql);

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // newVersion always comes from the constructor's 3, so this test always passes. Every
        // upgrade discards all playlists and items and recreates empty tables.
        if (newVersion>1){
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }
}
