/*
 * Keeps each user's movie and series playlists in a local SQLite file, with one table of named
 * playlist categories and one table of item rows. Each item row is filed under a category by both
 * its playlist_catid and a copy of its name. Every read, insert, rename and delete also filters on
 * or stores the user id that AppPreferences returns at call time. Category and item reads take
 * their ORDER BY from two separate sort preferences. Deleting or renaming a category changes the
 * category row first, and only when that touched at least one row does the change reach the item
 * rows with the same playlist_catid. Item reads map cursor columns by position, so they depend on
 * the column order of the item table.
 */
package com.solrodor.rubenreynasmatersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solrodor.rubenreynasmatersplayer.models.LiveCategory;
import com.solrodor.rubenreynasmatersplayer.models.LiveStream;
import com.solrodor.rubenreynasmatersplayer.models.SeriesItem;
import com.solrodor.rubenreynasmatersplayer.models.VodCategory;

import java.util.ArrayList;

public class MoviePlaylistDatabase extends SQLiteOpenHelper {

    /**
     * Item table, with one row per saved movie or series. getItems and getItemsByCategory read
     * columns 1 to 15 by position: name at 1, movieseriesId at 2, through playlist_catid at 15.
     * Reordering or inserting a column here shifts every one of those reads.
     */
    private String dataSchema="CREATE TABLE IF NOT EXISTS playlistdata" +
            "(id INTEGER PRIMARY KEY," +
            "name TEXT,"+
            "movieseriesId TEXT," +
            "streamIcon TEXT,"  +
            "containerExtension TEXT," +
            "streamType  TEXT ," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT,"+
            "releaseDate TEXT ,"+
            "rating TEXT ,"+
            "backdrop_path TEXT ,"+
            "youtube_trailer TEXT ,"+
            "playlistname TEXT,"+
            "playlist_catid TEXT,"+
            "userID TEXT )";

    /**
     * Category table. Because playlist_catid is INTEGER PRIMARY KEY, SQLite assigns it on insert,
     * so the row id that insertCategory returns is the new category's id.
     */
    private String categorySchema="CREATE TABLE IF NOT EXISTS PlayListCategory" +
            "(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userID TEXT )";


    Context context;
    /**
     * Handle shared by hasMovie and hasItems, each of which reassigns it. The other methods work
     * on local handles.
     */
    SQLiteDatabase database;

    public MoviePlaylistDatabase( Context context) {

        // The file is at version 3, so opening a file created at version 1 or 2 runs onUpgrade.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context=context;

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categorySchema);
        db.execSQL(dataSchema);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade to a version above 1 drops both tables and recreates them empty. For
        // example, moving from 2 to 3 discards every saved playlist.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }


    /**
     * Creates a category for the current user and returns its id, taken from the SQLite row id. It
     * returns -1 when the insert fails or an SQLiteException is thrown first.
     */
    public Long insertCategory(String categoryName) {
        Long inserted = -1L;
        int userId=AppPreferences.getUserId(context);
        try{

            SQLiteDatabase db = this.getWritableDatabase();
            // The insert is committed only because setTransactionSuccessful runs before
            // endTransaction. The handle is then closed.
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname",categoryName);
            contentValues.put("userID", userId);
            inserted = db.insert("PlayListCategory", null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();
            return inserted;
        }
        // Transaction failed.
        catch(SQLiteException ex){
            return inserted;
        }
    }

    /**
     * Stores a lightweight item that carries only stream details. Plot, cast, director and the
     * other detail columns stay NULL. Returns the new row id, or -1 on failure.
     */
    public Long insertPlaylistItem(String name,String streamType,int movieSeriesId,String streamIcon,String containerExtension,String playlistName,String playListCatId) {
        Long inserted = -1L;
        int userId=AppPreferences.getUserId(context);
        try{
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name",name);
            contentValues.put("streamType",streamType);
            // movieSeriesId goes in as an int, but the column has TEXT affinity, so SQLite stores
            // it as text. The integer comparisons in hasMovie and deleteByMovieId still match it,
            // because the column's affinity is applied to the literal.
            contentValues.put("movieseriesId",movieSeriesId);
            contentValues.put("streamIcon",streamIcon);
            contentValues.put("containerExtension",containerExtension);
            contentValues.put("playlistname",playlistName);
            contentValues.put("playlist_catid", playListCatId);
            contentValues.put("userID", userId);
            inserted = db.insert("playlistdata", null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return inserted;
        }
        // Transaction failed.
        catch(SQLiteException ex){
            Log.w("msg","exception");
            return inserted;
        }
    }


    /**
     * Stores a full item with descriptive fields. containerExtension is never set here, so it
     * stays NULL for these rows. Returns the new row id, or -1 on failure.
     */
    public Long insertMovieDetails(String playListName,String playlistCatId,int movieSeriesId,String name,String streamIcon,String plot,String casts,String director,String genre,String releaseDate, String rating, String backDropPath, String youtubeTrailer,String streamType) {

        Long inserted = -1L;
        int userId=AppPreferences.getUserId(context);
        try{

            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlist_catid", playlistCatId);
            contentValues.put("playlistname",playListName);
            contentValues.put("movieseriesId",movieSeriesId);
            contentValues.put("name",name);
            contentValues.put("streamIcon",streamIcon);
            contentValues.put("streamType",streamType);
            contentValues.put("plot", plot);
            contentValues.put("casts",casts);
            contentValues.put("director",director);
            contentValues.put("genre", genre);
            contentValues.put("releaseDate",releaseDate);
            contentValues.put("rating",rating);
            contentValues.put("backdrop_path",backDropPath);
            contentValues.put("youtube_trailer",youtubeTrailer);
            contentValues.put("userID", userId);

            inserted = db.insert("playlistdata", null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return inserted;
        }

        catch(SQLiteException ex){
            Log.w("msg","exception");
            return inserted;
        }

    }







    /**
     * Lists the current user's categories, with column 0 (playlist_catid) as the id and column 1
     * as the name. Sort "2" orders by name ascending, "3" by name descending, and any other value
     * puts the highest id, the newest category, first. Returns an empty list when there are none
     * and null on an SQLiteException.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> cu = new ArrayList<>();

        String query;
        String sortType= AppPreferences.getPlaylistCatSort(context);
        int userId=AppPreferences.getUserId(context);

        if (sortType.equalsIgnoreCase("2"))
        {
            query="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY playlistname ASC ";

        }
        else if (sortType.equalsIgnoreCase("3"))
        {
            query="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY playlistname DESC ";

        }
        else
        {
            query="SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY playlist_catid DESC ";

        }

        // The read runs inside a transaction. The catch ends it if it is still open, so the
        // connection is not left in a transaction after a failure.
        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    VodCategory category = new VodCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    cu.add(category);
                }
                while (cursor.moveToNext());
            }

            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return cu;
        }
        catch(SQLiteException ex){
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }

    /**
     * Returns true when the current user has at least one item row with this playlist name and
     * this movie or series id. LIMIT 1 stops the query after the first match. An SQLiteException
     * also yields true, so an error reads as "already present".
     */
    public boolean hasMovie(String plalistName,int movieId){

        ArrayList<LiveStream> cuc=new ArrayList<>();
        int userId = AppPreferences.getUserId(context);
        String query;

        query="SELECT  * FROM playlistdata WHERE userID="+userId+" AND "+" playlistname=?"+
                " AND movieseriesId="+movieId+" LIMIT 1";

        try {
            database = this.getReadableDatabase();
            // Only the playlist name is bound as a parameter. The user id and movieId are ints
            // written straight into the query text.
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(plalistName)});

            if (cursor.moveToFirst()) {
                do {
                    LiveStream stream = new LiveStream();
                    stream.setPlaylistName(cursor.getString(6));
                    cuc.add(stream);

                }
                while (cursor.moveToNext());
            }
            cursor.close();

            // The list is never null here and serves only as a row count: empty means no match.
            if (cuc != null && cuc.size() == 0){
                return false;
            }
            return true;

        }
        catch (SQLiteException ex){
            return true;
        }
    }

    /**
     * Every sort value filters by category and binds streamType; any value other than "1", "2"
     * and "3" orders by id DESC, as "1" does.
     */
    public ArrayList<SeriesItem> getItems(String categoryId, String streamType) {
        int userId = AppPreferences.getUserId(context);
        ArrayList<SeriesItem> items = new ArrayList<>();
        String query;
        // By default the only bound value is streamType. The fallback branch replaces this array
        // because its query has two placeholders, category then stream type.
        String[] args = new String[]{String.valueOf(streamType)};

        String sortType= AppPreferences.getPlaylistSubCatSort(context);

        if (sortType.equalsIgnoreCase("1"))
        {
            // categoryId is spliced in unquoted; streamType is bound.
            query="SELECT * FROM playlistdata WHERE  userID="+userId+" AND  playlist_catid="+categoryId+"  AND  streamType=? ORDER BY  id DESC ";
        }
        else if (sortType.equalsIgnoreCase("2"))
        {
            query="SELECT * FROM playlistdata WHERE userID="+userId+" AND  playlist_catid="+categoryId+" AND  streamType=? ORDER BY  name ASC ";

        }
        else if (sortType.equalsIgnoreCase("3"))
        {
            query="SELECT * FROM playlistdata  WHERE userID="+userId+" AND playlist_catid="+categoryId+" AND  streamType=? ORDER BY  name DESC ";

        }
        else
        {
            // Reached for any sort value other than "1", "2" and "3". It gives the same order as
            // "1" but binds categoryId instead of writing it into the text.
            query="SELECT * FROM playlistdata WHERE userID="+userId+" AND  playlist_catid=? AND  streamType=? ORDER BY id DESC ";
            args = new String[]{String.valueOf(categoryId), String.valueOf(streamType)};

        }

        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(query, args);

            if (cursor.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    // Reads columns by position in schema order. Column 2 is read as an int.
                    // Column 0 (id) and column 16 (userID) are skipped.
                    seriesItem.setName(cursor.getString(1));
                    seriesItem.setMovieSeriesId(cursor.getInt(2));
                    seriesItem.setMovieSeriesImage(cursor.getString(3));
                    seriesItem.setContainerExtension(cursor.getString(4));
                    seriesItem.setStreamType(cursor.getString(5));
                    seriesItem.setPlot(cursor.getString(6));
                    seriesItem.setCast(cursor.getString(7));
                    seriesItem.setDirector(cursor.getString(8));
                    seriesItem.setGenre(cursor.getString(9));
                    seriesItem.setReleaseDate(cursor.getString(10));
                    seriesItem.setRating(cursor.getString(11));
                    seriesItem.setBackdropPath(cursor.getString(12));
                    seriesItem.setYoutubeTrailer(cursor.getString(13));
                    seriesItem.setPlaylistName(cursor.getString(14));
                    seriesItem.setPlaylistCatId(cursor.getString(15));
                    items.add(seriesItem);

                }
                while (cursor.moveToNext());
            }

            // The cursor is closed before the commit. The result is an empty list when nothing
            // matches and null only on an SQLiteException.
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

            return items;
        }
        // Transaction failed.
        catch(SQLiteException ex){
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }


    /**
     * Matches playlistname in item rows, so it answers whether any item is filed under that
     * playlist name.
     */
    public boolean hasItems(String playlistName){

        ArrayList<LiveCategory> cuc=new ArrayList<>();
        int userId = AppPreferences.getUserId(context);
        String query;

        // The string joins as "SELECT  *FROM"; SQLite still splits the tokens at "*", so the
        // statement parses.
        query="SELECT  *" +
                "FROM "+
                "playlistdata WHERE userID="+userId+" AND "+
                " playlistname=?"+
                " LIMIT 1";

        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(playlistName)});

            if (cursor.moveToFirst()) {
                do {
                    LiveCategory category = new LiveCategory();
                    category.setCategoryName(cursor.getString(1));
                    cuc.add(category);

                }
                while (cursor.moveToNext());
            }
            cursor.close();
            // Closes the shared handle after the read. An SQLiteException below returns true, so
            // an error counts as the playlist having items.
            database.close();

            if (cuc != null && cuc.size() == 0){
                return false;
            }
            return true;

        }
        catch (SQLiteException ex){
            return true;
        }
    }


    /**
     * Works like getItems but without the streamType filter, so movies and series of one category
     * come back together. Every branch writes categoryId into the query text, and the fallback
     * branch repeats the ordering of "1". Returns an empty list when nothing matches and null on
     * an SQLiteException.
     */
    public ArrayList<SeriesItem> getItemsByCategory(String categoryId) {
        int userId = AppPreferences.getUserId(context);
        ArrayList<SeriesItem> items = new ArrayList<>();
        String query;

        String sortType= AppPreferences.getPlaylistSubCatSort(context);

        if (sortType.equalsIgnoreCase("1"))
        {
            query="SELECT * FROM playlistdata WHERE  userID="+userId+" AND  playlist_catid="+categoryId+" ORDER BY  id DESC ";
        }
        else if (sortType.equalsIgnoreCase("2"))
        {
            query="SELECT * FROM playlistdata WHERE userID="+userId+" AND  playlist_catid="+categoryId+" ORDER BY  name ASC ";

        }
        else if (sortType.equalsIgnoreCase("3"))
        {
            query="SELECT * FROM playlistdata  WHERE userID="+userId+" AND playlist_catid="+categoryId+" ORDER BY  name DESC ";

        }
        else
        {
            query="SELECT * FROM playlistdata WHERE userID="+userId+" AND playlist_catid="+categoryId+" ORDER BY  id DESC ";

        }

        SQLiteDatabase db=this.getReadableDatabase();
        db.beginTransaction();
        try {
            Cursor cursor = db.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    seriesItem.setName(cursor.getString(1));
                    seriesItem.setMovieSeriesId(cursor.getInt(2));
                    seriesItem.setMovieSeriesImage(cursor.getString(3));
                    seriesItem.setContainerExtension(cursor.getString(4));
                    seriesItem.setStreamType(cursor.getString(5));
                    seriesItem.setPlot(cursor.getString(6));
                    seriesItem.setCast(cursor.getString(7));
                    seriesItem.setDirector(cursor.getString(8));
                    seriesItem.setGenre(cursor.getString(9));
                    seriesItem.setReleaseDate(cursor.getString(10));
                    seriesItem.setRating(cursor.getString(11));
                    seriesItem.setBackdropPath(cursor.getString(12));
                    seriesItem.setYoutubeTrailer(cursor.getString(13));
                    seriesItem.setPlaylistName(cursor.getString(14));
                    seriesItem.setPlaylistCatId(cursor.getString(15));
                    items.add(seriesItem);

                }
                while (cursor.moveToNext());
            }

            // Unlike getItems, this path commits and ends the transaction but leaves the database
            // handle open.
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();

            return items;
        }
        // Transaction failed.
        catch(SQLiteException ex){
            if (db.inTransaction()) {
                db.endTransaction();
            }
            return null;
        }

    }

    /**
     * Counts the current user's items in one category. COUNT(*) always returns exactly one row, so
     * the first row is read without checking moveToFirst. An SQLiteException returns 0, the same
     * result as an empty category.
     */
    public int countItemsInCategory(String categoryId) {
        String countQuery = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + AppPreferences.getUserId(context) +
                " AND playlist_catid=" + categoryId;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            cursor.moveToFirst();
            int cnt = cursor.getInt(0);
            cursor.close();
            return cnt;
        }
        catch (SQLiteException ex) {
            return 0;
        }
    }

    /**
     * Deletes the category row, and only when at least one row was removed also deletes its items.
     * Returns the number of category rows deleted, or 0 when none matched or any exception
     * occurred.
     */
    public int deleteCategory(String categoryId) {

        SQLiteDatabase db = this.getWritableDatabase();
        int userId=AppPreferences.getUserId(context);
        try{

            int returnCode = db.delete("PlayListCategory","userID="+userId+" AND playlist_catid="+categoryId,null);
            if (returnCode > 0){
                removeCategoryItems(categoryId);
                db.close();
                return returnCode;
            }
        }
        catch(Exception ex){

        }
        return 0;
    }

    /**
     * Deletes every item row of the current user under this playlist_catid. Any exception is
     * swallowed, so deleteCategory gets no signal that items were left behind.
     */
    private void removeCategoryItems(String categoryId){

        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            db.delete("playlistdata","userID="+userId+" AND playlist_catid="+categoryId,null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception ex){

        }
    }

    /**
     * Removes a category's items but leaves the category row in place. Returns the number of item
     * rows deleted, or 0 on any exception.
     */
    public int deleteItemsByCategory(String categoryId) {

        int returnCode;
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{

            returnCode =  db.delete("playlistdata","userID="+userId+" AND playlist_catid="+categoryId,null);
            return returnCode;
        }
        catch(Exception ex){
            return 0;
        }
    }


    /**
     * Removes every item of the current user with this movie or series id, across all categories.
     * Returns the number of rows deleted, or 0 on any exception.
     */
    public int deleteByMovieId(int movieId) {

        int returnCode;
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{

            returnCode =  db.delete("playlistdata","userID="+userId+" AND movieseriesId="+movieId,null);
            db.close();
            return returnCode;
        }
        catch(Exception ex){
            return 0;
        }
    }

    /**
     * Renames the category row and then copies the new name into its item rows. This keeps
     * hasItems and hasMovie, which match on playlistname, consistent after a rename. Returns only
     * the count of category rows updated, or 0 when none matched or an exception occurred.
     */
    public int renameCategory (String categoryName, String categoryId){

        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", categoryName);
            int returnCode = db.update("PlayListCategory", contentValues, "userID="+userId+" AND playlist_catid="+categoryId, null);
            if (returnCode > 0){
                renamePlaylistItems(categoryName, categoryId);
                return returnCode;
            }
        }
        catch(Exception ex)
        {

        }
        return 0;
    }

    /**
     * Updates playlistname on every item row of the current user under this category id. Returns
     * the number of rows changed, or 0 on any exception, and renameCategory ignores this value.
     */
    private int renamePlaylistItems(String categoryName, String categoryId){
        int userId=AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try{
            ContentValues contentValues=new ContentValues();
            contentValues.put("playlistname",categoryName);
            int count= db.update("playlistdata",contentValues,"userID="+userId+" AND playlist_catid="+categoryId, null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return count;
        }
        catch(Exception ex){
            return 0;
        }
    }

}
