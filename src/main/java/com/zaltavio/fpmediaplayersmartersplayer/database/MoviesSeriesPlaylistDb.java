/*
 * Stores named movie and series playlists and the entries added to them in a local SQLite
 * database, as two tables linked by playlist_catid, with each entry also holding a copy of its
 * playlist's name. Each insert opens the writable database, wraps the single insert in a
 * transaction and closes the handle again. Readers build the ORDER BY clause from the sort codes
 * in SettingsPrefs and map cursor columns by position, so they depend on the column order of the
 * CREATE statements. Renaming or deleting a playlist changes the category row first; only when
 * that matched a row are the copied names in its entries rewritten, or the entries deleted. Most
 * failures are caught and turned into 0, -1, null or a default boolean instead of being thrown.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.StreamItem;
import com.zaltavio.fpmediaplayersmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * Keeps user playlists of movies and series; every query and change is limited to the rows whose
 * userID matches SettingsPrefs.getUserID, so each user sees only their own playlists.
 */
public class MoviesSeriesPlaylistDb extends SQLiteOpenHelper {

    /**
     * Reassigned by hasStreamsInPlaylist and hasMovie on each call; every other method works on a
     * local handle from getReadableDatabase or getWritableDatabase.
     */
    SQLiteDatabase database;
    /**
     * playlist_catid is an INTEGER PRIMARY KEY, so SQLite assigns it when insertCategory leaves it
     * out, and that value is what insertCategory returns. userID is declared TEXT but receives the
     * int from SettingsPrefs.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    /**
     * getStreams and getMoviesByCategory read this table by column index (0 id, 1 name, 2
     * movieseriesId … 14 playlistname, 15 playlist_catid, 16 userID), so adding or reordering
     * columns here shifts every index they use. playlist_catid is TEXT here while it is an INTEGER
     * key in PlayListCategory.
     */
    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(" +
            "id INTEGER PRIMARY KEY," +
            "name TEXT," +
            "movieseriesId TEXT," +
            "streamIcon TEXT," +
            "containerExtension TEXT," +
            "streamType  TEXT ," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT ," +
            "rating TEXT ," +
            "backdrop_path TEXT ," +
            "youtube_trailer TEXT ," +
            "playlistname TEXT," +
            "playlist_catid TEXT," +
            "userID TEXT )";
    /**
     * Kept so each method can read the current user id and sort settings from SettingsPrefs at
     * call time.
     */
    Context context;

    public MoviesSeriesPlaylistDb(Context context){
        // Database file and schema version 3; raising the version sends existing installs through
        // onUpgrade.
        super(context,"playlistMoviesSeriesdb.db",null,3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(playlistTableSql);

    }
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // With version 3 passed to the constructor, newVersion is always above 1, so every upgrade
        // drops both tables and recreates them empty, and all stored playlists are lost.
        if (newVersion >1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS playlistdata");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * Renames a playlist of the current user and returns the number of category rows changed, 0
     * when the id does not match or any exception occurs.
     */
    public int renameCategory(String categoryName, String catId) {
        int userId = SettingsPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", categoryName);
            // catId is bound as a selection argument, while userId is concatenated directly
            // because it is an int.
            int deletedRows = sqLiteDatabase.update("PlayListCategory", contentValues, "userID=" + userId + " AND playlist_catid=?", new String[]{String.valueOf(catId)});
            if (deletedRows>0) {
                // Entries keep their own copy of the playlist name, and hasStreamsInPlaylist and
                // hasMovie search by that copy, so it has to follow the rename. The helper's own
                // result is not used.
                updatePlaylistNameInStreams(categoryName, catId);
                return deletedRows;
            }else{
                return 0;
            }
        }
        catch (Exception e){
            return 0;
        }

    }

    /**
     * Adds an empty playlist for the current user and returns its new playlist_catid, or -1 when
     * SQLiteDatabase.insert fails or an SQLiteException is caught.
     */
    public Long insertCategory(String categoryName){
        int userId = SettingsPrefs.getUserID(context);
        Long recordInserted = -1L;
        try{
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname",categoryName);
            contentValues.put("userID",userId);
            recordInserted = sqLiteDatabase.insert("PlayListCategory",null,contentValues);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            // The handle is closed after every insert; the next call to getWritableDatabase opens
            // it again.
            sqLiteDatabase.close();
        }
        catch (SQLiteException e){
        }
        return recordInserted;
    }

    /**
     * Stores only the basic stream fields: plot, casts, director and the other detail columns stay
     * NULL. streamId goes into movieseriesId, the column hasMovie and deleteStreamsByMovieSeriesId
     * match on. Returns the new row id or -1.
     */
    public Long insertLiveStream(String name, String streamType, int streamId, String streamImage, String containerExtension, String playlistName, String playlist_catid){
        int userId = SettingsPrefs.getUserID(context);
        Long recordInserted = -1L;
        try{
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name",name);
            contentValues.put("streamType",streamType);
            contentValues.put("movieseriesId",streamId);
            contentValues.put("streamIcon",streamImage);
            contentValues.put("containerExtension",containerExtension);
            contentValues.put("playlistname",playlistName);
            contentValues.put("playlist_catid",playlist_catid);
            contentValues.put("userID",userId);
            recordInserted = sqLiteDatabase.insert("playlistdata",null,contentValues);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
        catch (SQLiteException e){
            Log.w("msg","exception");
        }
        return recordInserted;
    }

    /**
     * Stores a movie or series with full details in a playlist, identified by both its id and its
     * name. It does not look for an existing row, so the same movieSeriesId can be stored twice
     * unless the caller checks hasMovie first. containerExtension is left NULL. Returns the new
     * row id or -1.
     */
    public Long insertMovie(String playlistName,String playListCatId,int movieSeriesId,String name,String streamIcon, String plot, String cast, String director, String genre, String releaseDate, String rating, String backdropPath, String youtubeTrailer ,String streamType ){
        int userId = SettingsPrefs.getUserID(context);
        Long recordInserted = -1L;

        try{
            SQLiteDatabase sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();

            contentValues.put("playlist_catid",playListCatId);
            contentValues.put("playlistname",playlistName);
            contentValues.put("movieseriesId",movieSeriesId);
            contentValues.put("name",name);
            contentValues.put("streamIcon",streamIcon);
            contentValues.put("streamType",streamType);
            contentValues.put("plot",plot);
            contentValues.put("casts",cast);
            contentValues.put("director",director);
            contentValues.put("genre",genre);
            contentValues.put("releaseDate",releaseDate);
            contentValues.put("rating",rating);
            contentValues.put("backdrop_path",backdropPath);
            contentValues.put("youtube_trailer",youtubeTrailer);

            contentValues.put("userID",userId);

            recordInserted = sqLiteDatabase.insert("playlistdata",null,contentValues);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }
        catch (SQLiteException e){
            Log.w("msg","exception");
        }
        return recordInserted;
    }
    /**
     * Lists the current user's playlists as SeriesCategory objects with id and name. Sort code "2"
     * orders by name A to Z, "3" Z to A, and any other code by playlist_catid descending, which
     * puts the newest first because ids grow. Returns an empty list when there are none, and null
     * on SQLiteException.
     */
    public ArrayList<SeriesCategory> getCategories(){
        ArrayList<SeriesCategory> arrayList = new ArrayList<>();
        SeriesCategory seriesCategory;

        String sortType = SettingsPrefs.getPlaylistCatSort(context);
        int userId = SettingsPrefs.getUserID(context);
        String queryString = null;
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        // The transaction starts before the try, so the catch ends it only when it is still open.
        sqLiteDatabase.beginTransaction();

        if(sortType.equalsIgnoreCase("2")){
            queryString = "SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlistname"+" ASC ";
        }else if(sortType.equalsIgnoreCase("3")){
            queryString = "SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlistname"+" DESC ";
        }else{
            queryString = "SELECT * FROM PlayListCategory WHERE userID="+userId+" ORDER BY "+"playlist_catid"+" DESC ";
        }
        try {
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, null);
            if (cursor.moveToFirst()) {
                do {
                    seriesCategory = new SeriesCategory();
                    // Column 0 is playlist_catid and column 1 is playlistname, following the order
                    // in categoryTableSql.
                    seriesCategory.setCategoryId(cursor.getString(0));
                    seriesCategory.setCategoryName(cursor.getString(1));
                    arrayList.add(seriesCategory);
                } while (cursor.moveToNext());
            }
            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return arrayList;
        }
        catch (SQLiteException e){
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }
    }

    // true if the playlist holds at least one stream; true as well when the query fails
    public boolean hasStreamsInPlaylist(String playListName){
        ArrayList<VodCategory> arrayList= new ArrayList<>();

        int userId = SettingsPrefs.getUserID(context);
        // LIMIT 1 means at most one row is read; one row is enough to answer whether the playlist
        // is empty.
        String query = "SELECT  "+
                "*" +
                "FROM playlistdata WHERE userID="+userId+" AND  playlistname=? " +
                "LIMIT 1";
        VodCategory vodCategory;
        Boolean isBlank = true;
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(playListName)});
            if (cursor.moveToFirst()) {

                do {
                    vodCategory = new VodCategory();
                    vodCategory.setCategoryName(cursor.getString(1));// only checks that a row exists
                    arrayList.add(vodCategory);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            if(arrayList!=null&&arrayList.size()==0){
                // if not found any stream
                isBlank = false;
            }
        }
        catch(SQLiteException e) {
            return isBlank;
        }
        return isBlank;
    }

    /**
     * Checks whether the current user's playlist with this name already contains the given
     * movieseriesId. movieSeriesId is concatenated into the SQL as an int, and playlistName is
     * bound as an argument. As in hasStreamsInPlaylist, an SQLiteException leaves the result true.
     */
    public boolean hasMovie(String playlistName,  int movieSeriesId ){
        ArrayList<StreamItem> arrayList= new ArrayList<>();
        int userId = SettingsPrefs.getUserID(context);
        String query = "SELECT  "+
                "* " +
                "FROM playlistdata WHERE userID="+userId+" AND  playlistname=? AND movieseriesId="+movieSeriesId+" " +
                "LIMIT 1";
        StreamItem streamItem;
        Boolean isBlank = true;
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(playlistName)});
            if (cursor.moveToFirst()) {

                do {
                    streamItem = new StreamItem();
                    // Only whether a row was found decides the result; the value read here is not
                    // returned.
                    streamItem.setPlaylistName(cursor.getString(6));
                    arrayList.add(streamItem);
                } while (cursor.moveToNext());
            }
            cursor.close();
            // An empty list means no matching row, so the method returns false. One row found
            // keeps the initial true.
            if(arrayList!=null&&arrayList.size()==0){
                isBlank = false;
            }
        }
        catch(SQLiteException e) {
            return isBlank;
        }
        return isBlank;
    }

    /**
     * playlistCatId is matched against playlist_catid. Returns null on SQLiteException.
     */
    public ArrayList<SeriesItem> getStreams(String playlistCatId, String streamType){
        // Lists the current user's entries in one playlist, matched by playlist_catid, and
        // filtered to one streamType. Both values are bound as arguments.
        int userId = SettingsPrefs.getUserID(context);
        ArrayList<SeriesItem> arrayList = new ArrayList<>();
        SeriesItem series;
        String sortType = SettingsPrefs.getPlaylistSubCatSort(context);

        String queryString = null;
        String[] selectionArgs = null;
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        // "1" is newest first, "2" A to Z, "3" Z to A. Any other value also lists newest first.
        if(sortType.equalsIgnoreCase("1")){ // recent Added
            queryString = "SELECT * FROM playlistdata WHERE "+" userID=" + userId + " AND  " +"playlist_catid"+"=?  " +
                    "AND  "+"streamType"+"=? ORDER BY  "+"id"+" DESC ";
            selectionArgs = new String[]{String.valueOf(playlistCatId), String.valueOf(streamType)};
        }else if(sortType.equalsIgnoreCase("2")){  //Atoz
            queryString = "SELECT * FROM playlistdata WHERE userID=" + userId + " " +
                    "AND  "+"playlist_catid"+"=? " +
                    "AND  "+"streamType"+"=? " +
                    "ORDER BY  "+"name"+" ASC ";
            selectionArgs = new String[]{String.valueOf(playlistCatId), String.valueOf(streamType)};
        }else if(sortType.equalsIgnoreCase("3")){  //ZtoA
            queryString = "SELECT * FROM playlistdata  WHERE userID="+userId+" AND "+"playlist_catid"+"=? " +
                    "AND  "+"streamType"+"=? " +
                    "ORDER BY  "+"name"+" DESC ";
            selectionArgs = new String[]{String.valueOf(playlistCatId), String.valueOf(streamType)};
        }else{
            queryString = "SELECT * FROM playlistdata WHERE userID="+userId+"" +
                    " AND  "+"playlist_catid"+"=? AND  "+"streamType"+"=? ORDER BY id DESC ";
            selectionArgs = new String[]{String.valueOf(playlistCatId), String.valueOf(streamType)};
        }

        try {
            // The four sort branches differ only in the ORDER BY clause; all of them bind the same
            // two arguments.
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, selectionArgs);
            if (cursor.moveToFirst()) {
                do {

                    series = new SeriesItem();

                    // Indexes follow playlistTableSql: 1 name, 2 movieseriesId read as an int, 3
                    // streamIcon, up to 15 playlist_catid. Column 0 (id) and column 16 (userID)
                    // are not read.
                    series.setName(cursor.getString(1));
                    series.setMovieSeriesId(cursor.getInt(2));
                    series.setMovieSeriesImage(cursor.getString(3));
                    series.setContainerExtension(cursor.getString(4));
                    series.setStreamType(cursor.getString(5));
                    series.setPlot(cursor.getString(6));
                    series.setCast(cursor.getString(7));
                    series.setDirector(cursor.getString(8));
                    series.setGenre(cursor.getString(9));
                    series.setReleaseDate(cursor.getString(10));
                    series.setRating(cursor.getString(11));
                    series.setBackdropPath(cursor.getString(12));
                    series.setYoutubeTrailer(cursor.getString(13));
                    series.setPlaylistName(cursor.getString(14));
                    series.setPlaylistCatId(cursor.getString(15));

                    arrayList.add(series);

                } while (cursor.moveToNext());
            }

            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return arrayList;
        }
        catch (SQLiteException e){
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * The single argument is bound to playlist_catid, so callers pass a category id. Unlike
     * getStreams there is no streamType filter, so movies and series stored in the same playlist
     * come back together, in the same sort order that getStreams uses.
     */
    public ArrayList<SeriesItem> getMoviesByCategory( String playlistName ){
        int userId = SettingsPrefs.getUserID(context);
        ArrayList<SeriesItem> arrayList = new ArrayList<>();
        SeriesItem series;
        String sortType = SettingsPrefs.getPlaylistSubCatSort(context);
        String queryString = null;
        SQLiteDatabase sqLiteDatabase;
        sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        String[] selectionArgs = new String[]{String.valueOf(playlistName)};
        // Sort code "1" and any unknown code both order by id descending, which puts the most
        // recently inserted entries first.
        if(sortType.equalsIgnoreCase("1")){ // recent Added
            queryString = "SELECT * FROM playlistdata WHERE  userID="+userId+" AND  playlist_catid=? ORDER BY  id DESC ";
        }else if(sortType.equalsIgnoreCase("2")){  //Atoz
            queryString = "SELECT * FROM playlistdata WHERE userID="+userId+" AND  playlist_catid=? ORDER BY  name ASC ";
        }else if(sortType.equalsIgnoreCase("3")){  //ZtoA
            queryString = "SELECT * FROM playlistdata  WHERE userID="+userId+" AND playlist_catid=? ORDER BY  name DESC ";
        }else{
            queryString = "SELECT * FROM playlistdata WHERE userID="+userId+" AND playlist_catid=? ORDER BY  id DESC ";
        }

        try {
            Cursor cursor = sqLiteDatabase.rawQuery(queryString, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    series = new SeriesItem();

                    // Same column-to-field mapping as in getStreams; both methods have to change
                    // together if the schema changes.
                    series.setName(cursor.getString(1));
                    series.setMovieSeriesId(cursor.getInt(2));
                    series.setMovieSeriesImage(cursor.getString(3));
                    series.setContainerExtension(cursor.getString(4));
                    series.setStreamType(cursor.getString(5));
                    series.setPlot(cursor.getString(6));
                    series.setCast(cursor.getString(7));
                    series.setDirector(cursor.getString(8));
                    series.setGenre(cursor.getString(9));
                    series.setReleaseDate(cursor.getString(10));
                    series.setRating(cursor.getString(11));
                    series.setBackdropPath(cursor.getString(12));
                    series.setYoutubeTrailer(cursor.getString(13));
                    series.setPlaylistName(cursor.getString(14));
                    series.setPlaylistCatId(cursor.getString(15));

                    arrayList.add(series);

                } while (cursor.moveToNext());
            }

            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            return arrayList;
        }
        catch (SQLiteException e){
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            return null;
        }

    }

    // to get number of movies/series inside a category for homepage
    public int countStreamsInCategory(String catId){
        // Counts every entry of the current user in the given playlist, of any stream type.
        String query = "SELECT  " +
                "COUNT(*) " +
                "FROM playlistdata WHERE userID="+SettingsPrefs.getUserID(context)+" AND playlist_catid=?" ;
        int numberOfItems=0;

        try {
            Cursor cursor = this.getReadableDatabase().rawQuery(query, new String[]{String.valueOf(catId)});
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds and an empty
            // playlist gives 0.
            cursor.moveToFirst();
            numberOfItems = cursor.getInt(0);
            cursor.close();
        }
        catch(SQLiteException e) {
            return 0;
        }
        return numberOfItems;
    }

    /**
     * Copies a new playlist name into each entry of the current user that has this playlist_catid.
     * Returns the number of rows updated, or 0 when any exception is caught. Only renameCategory
     * calls it.
     */
    private int updatePlaylistNameInStreams(String name,String catid) {
        int userId = SettingsPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try{
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname",name);

            int deleteResult = sqLiteDatabase.update("playlistdata",contentValues,"userID="+userId+" AND playlist_catid=?",new String[]{String.valueOf(catid)});
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
            return deleteResult;
        }
        catch(Exception e){
            return 0;
        }
    }

    /**
     * Deletes a playlist of the current user and returns the number of category rows removed.
     * Entries are cleared only when a category row actually matched, and 0 is returned otherwise
     * or on any exception.
     */
    public int deleteCategory(String catId){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        int userId = SettingsPrefs.getUserID(context);
        try {
            int deleted = sqLiteDatabase.delete("PlayListCategory", "userID=" + userId + " AND playlist_catid=?",new String[]{String.valueOf(catId)});
            if (deleted > 0) {
                // The entries are removed after the category row, so a failure while clearing them
                // still returns the count of deleted category rows.
                clearStreamsInCategory(catId);
                sqLiteDatabase.close();
                return deleted;
            }else{
                return 0;
            }
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Removes every entry of the current user in a playlist but keeps the playlist row itself.
     * Returns the number of entries deleted, or 0 on any exception.
     */
    public int deleteStreamsInCategory(String catId){
        int userId = SettingsPrefs.getUserID(context);
        int deleted = 0;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try{
            deleted = sqLiteDatabase.delete("playlistdata","userID="+userId+" AND playlist_catid=?",new String[]{String.valueOf(catId)});
            return deleted;
        }catch (Exception e){
            return 0;
        }
    }

    // to delete stream from whole playlist, given movie series id
    public int deleteStreamsByMovieSeriesId(int movieSeriesId){
        int userId = SettingsPrefs.getUserID(context);
        int deleted = 0;
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try{
            // The filter has no playlist condition, so the title is removed from every playlist of
            // the current user. The id is concatenated as an int, so no selection arguments are
            // needed.
            deleted = sqLiteDatabase.delete("playlistdata","userID="+userId+" AND movieseriesId="+movieSeriesId,null);
            sqLiteDatabase.close();
            return deleted;
        }catch (Exception e){
            return 0;
        }
    }

    /**
     * Performs the same delete as deleteStreamsInCategory, but swallows every exception so that
     * deleteCategory can still return its own count.
     */
    private void clearStreamsInCategory(String catId){
        int userId = SettingsPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        try {
            sqLiteDatabase.delete("playlistdata","userID="+userId+" AND playlist_catid=?",new String[]{String.valueOf(catId)});
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        }catch (Exception e){

        }
    }
}
