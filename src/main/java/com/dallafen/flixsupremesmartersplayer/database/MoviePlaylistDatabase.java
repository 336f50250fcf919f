/*
 * Keeps user-made playlists of movies and series in a local SQLite file with two tables: one for
 * playlist categories and one for the items filed under them. Every read and write is scoped to
 * the user id taken from AppPreferences, so rows of several users share the tables but never mix
 * in results. Each item row stores its category's id and a copy of the category's name, so
 * renaming or deleting a category also rewrites or removes the matching item rows. Listing methods
 * take their sort order from AppPreferences strings and return null when the query fails, and an
 * empty list when nothing matches.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.LiveCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesCategory;
import com.dallafen.flixsupremesmartersplayer.model.SeriesItem;
import com.dallafen.flixsupremesmartersplayer.model.StreamItem;

import java.util.ArrayList;

public class MoviePlaylistDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "playlistMoviesSeriesdb.db";

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which drops and
     * recreates both tables, so every stored playlist is lost.
     */
    private static final int DATABASE_VERSION = 3;
    //Playlist category database table fields
    private static final String PlayListCategory = "PlayListCategory";
    /**
     * Used in both tables: it is the INTEGER PRIMARY KEY of the category table and a TEXT column
     * in the data table that links each item to its category.
     */
    private static final String playlist_catid = "playlist_catid";
    /**
     * The column is named playlistname and exists in both tables; the data table holds a copy of
     * the category name that updateCategoryName keeps in step.
     */
    private static final String CategoryName = "playlistname";
    //Playlist data table fields
    private static final String playlistdata = "playlistdata";
    private static final String id = "id";
    private static final String name = "name";
    private static final String movieseriesId = "movieseriesId";
    private static final String streamIcon = "streamIcon";
    private static final String containerExtension = "containerExtension";
    private static final String streamType = "streamType";
    private static final String plot = "plot";
    private static final String casts = "casts";
    private static final String director = "director";
    private static final String genre = "genre";
    private static final String releaseDate = "releaseDate";
    private static final String rating = "rating";
    private static final String backdrop_path = "backdrop_path";
    private static final String youtube_trailer = "youtube_trailer";
    /**
     * Every query below filters on this column with AppPreferences.getUserId, so one database file
     * can hold playlists of several users.
     */
    private static final String userid = "userID";
    //CREATE TABLE Statements
    //CREATE Categories Table
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS " +
            PlayListCategory + "(" + playlist_catid + " INTEGER PRIMARY KEY," + CategoryName + " TEXT," + userid + " TEXT )";
    //Creating other table for Storing Data
    private String createDataTableSql = "CREATE TABLE IF NOT EXISTS " +
            playlistdata + "(" + id + " INTEGER PRIMARY KEY," + name + " TEXT," + movieseriesId + " TEXT," + streamIcon + " TEXT," + containerExtension + " TEXT," + streamType + "  TEXT ," + plot + " TEXT," + casts + " TEXT," + director + "  TEXT," + genre + " TEXT," + releaseDate + " TEXT ," + rating + " TEXT ," + backdrop_path + " TEXT ," + youtube_trailer + " TEXT ," + CategoryName + " TEXT," + playlist_catid + " TEXT," + userid + " TEXT )";
    Context context;
    /**
     * Shared handle used only by hasPlaylistItem and hasCategoryItems; the other methods declare a
     * local variable of the same name that hides this field.
     */
    SQLiteDatabase database;
    /**
     * No tables are touched here: SQLiteOpenHelper opens the file lazily, and onCreate or
     * onUpgrade run on the first getReadableDatabase or getWritableDatabase call.
     */
    public MoviePlaylistDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Rewrites the copied category name in every item row of the category for the current user; it
     * is called only by updateCategoryName after the category row itself changed. Returns the
     * number of item rows changed, or 0 when an exception is caught.
     */
    private int updateDataCategoryName(String name, String categoryid) {

        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(CategoryName, name);

            // updating row
            int m = db.update(playlistdata, values, userid + "=" + id + " AND " + playlist_catid + "=" + categoryid, null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return m;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes every item of the category for the current user and swallows any exception;
     * deleteCategory calls it only after the category row was deleted.
     */
    private void deleteDataByCategory(String category_id) {
        int user_id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(playlistdata, userid + "=" + user_id + " AND " + playlist_catid + "=" + category_id, null);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {

        }
    }

    /**
     * Matches on the title id rather than the category, so one call removes the title from every
     * playlist of the user; a series with id 42 filed in two playlists gives a return value of 2.
     */
    public int deleteDataBySeriesId(int series_id) {
        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            int m = db.delete(playlistdata, userid + "=" + id + " AND " + movieseriesId + "=" + series_id, null);
            db.close();
            return m;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns the number of category rows renamed; the category id is placed in the SQL unquoted,
     * so it must be a numeric id such as one returned by getCategories.
     */
    public int updateCategoryName(String name, String categoryid) {

        int id = AppPreferences.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(CategoryName, name);

            // updating row
            int m = db.update(PlayListCategory, values, userid + "=" + id + " AND " + playlist_catid + "=" + categoryid, null);
            // Item rows are only touched when the category matched; a wrong id or another user's
            // category returns 0 and leaves the copied names alone.
            if (m > 0)
                updateDataCategoryName(name, categoryid);
            return m;
        } catch (Exception e) {
            return 0;
        }
    }

    //Adding  New Category play list
    public Long insertCategory(String category) {
        // Stays -1 if an SQLiteException is caught, and insert itself returns -1 on failure, so -1
        // always means no row was added; otherwise the value is the new playlist_catid, because an
        // INTEGER PRIMARY KEY column holds the rowid.
        long id = -1;
        int user_id = AppPreferences.getUserId(context);
        try {
            ContentValues contentValues;
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            contentValues = new ContentValues();
            //putting Column and its  value
            contentValues.put(MoviePlaylistDatabase.CategoryName, category);
            contentValues.put(MoviePlaylistDatabase.userid, user_id);
            id = db.insert(MoviePlaylistDatabase.PlayListCategory, null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        } catch (SQLiteException e) {
        }
        return id;
    }

    //Adding data into a playlist category
    public Long insertSimpleItem(String category_name, String stream_type, int series_id, String icon, String extension, String playlist_name,
                           String categoryiddate) {
        // Stores only list-level fields, so plot, casts, director, genre, releaseDate, rating,
        // backdrop_path and youtube_trailer stay NULL. category_name fills the item's name column,
        // playlist_name the copied category name, and categoryiddate the playlist_catid link. No
        // duplicate check is made here; hasPlaylistItem answers whether a title is already in a
        // named playlist. Returns the new row id or -1.
        int id = AppPreferences.getUserId(context);
        long storeId = -1;
        //Initially the store_id is -1
        try {
            ContentValues contentValues;
            SQLiteDatabase db = this.getWritableDatabase();
            //Getting  the data base to put the  values
            db.beginTransaction();
            // Write Query to write the new contents to the database
            contentValues = new ContentValues();
            //putting Column and its  value
            contentValues.put(MoviePlaylistDatabase.name, category_name);
            contentValues.put(MoviePlaylistDatabase.streamType, stream_type);
            contentValues.put(MoviePlaylistDatabase.movieseriesId, series_id);
            contentValues.put(MoviePlaylistDatabase.streamIcon, icon);
            contentValues.put(MoviePlaylistDatabase.containerExtension, extension);
            contentValues.put(MoviePlaylistDatabase.CategoryName, playlist_name);
            contentValues.put(MoviePlaylistDatabase.playlist_catid, categoryiddate);
            contentValues.put(MoviePlaylistDatabase.userid, id);
            storeId = db.insert(MoviePlaylistDatabase.playlistdata, null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {

            Log.w("msg", "exception");

        }
        return storeId;
    }

    /**
     * Fills the detail columns that insertSimpleItem leaves empty but never sets
     * containerExtension; the cover argument is stored in the streamIcon column, and the result is
     * the new row id or -1.
     */
    public Long insertDetailedItem(String category_name, String categoryiddate, int series_id, String name,
                                   String cover, String plot, String cast, String director, String genre,
                                   String releaseDate, String rating, String backdrop_path,
                                   String youtube_trailer, String stream_type) {

        int id = AppPreferences.getUserId(context);
        //Initially the store_id is -1
        long storeid = -1;
        try {
            ContentValues contentValues;
            SQLiteDatabase db = this.getWritableDatabase();
            //Getting  the data base to put the  values
            db.beginTransaction();
            contentValues = new ContentValues();
            //putting Column and its  value
            contentValues.put(MoviePlaylistDatabase.playlist_catid, categoryiddate);
            contentValues.put(MoviePlaylistDatabase.CategoryName, category_name);
            contentValues.put(MoviePlaylistDatabase.movieseriesId, series_id);
            contentValues.put(MoviePlaylistDatabase.name, name);
            contentValues.put(MoviePlaylistDatabase.streamIcon, cover);
            contentValues.put(MoviePlaylistDatabase.streamType, stream_type);
            contentValues.put(MoviePlaylistDatabase.plot, plot);
            contentValues.put(MoviePlaylistDatabase.casts, cast);
            contentValues.put(MoviePlaylistDatabase.director, director);
            contentValues.put(MoviePlaylistDatabase.genre, genre);
            contentValues.put(MoviePlaylistDatabase.releaseDate, releaseDate);
            contentValues.put(MoviePlaylistDatabase.rating, rating);
            contentValues.put(MoviePlaylistDatabase.backdrop_path, backdrop_path);
            contentValues.put(MoviePlaylistDatabase.youtube_trailer, youtube_trailer);
            contentValues.put(MoviePlaylistDatabase.userid, id);
            storeid = db.insert(MoviePlaylistDatabase.playlistdata, null, contentValues);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");
        }
        return storeid;
    }

    //Getting all the playlist categories from the database
    public ArrayList<SeriesCategory> getCategories() {
        ArrayList<SeriesCategory> int_categoryList = new ArrayList<>();
        // Sort preference: "2" orders by name A to Z, "3" by name Z to A, and any other value puts
        // the highest playlist_catid, usually the newest category, first.
        String s = AppPreferences.getPlaylistCatSort(context);
        String selectQuery;
        String id = String.valueOf(AppPreferences.getUserId(context));

        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        SeriesCategory int_categories;
        Cursor cursor;
        if (s.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + id + " ORDER BY " + CategoryName + " ASC ";
        } else if (s.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + id + " ORDER BY " + CategoryName + " DESC ";
        } else {
            selectQuery = "SELECT * FROM PlayListCategory WHERE userID=" + id + " ORDER BY " + playlist_catid + " DESC ";
        }
        try {
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    int_categories = new SeriesCategory();
                    // SELECT * returns the columns in the order of createCategoryTableSql, so
                    // index 0 is playlist_catid and index 1 is the category name.
                    int_categories.setCategoryId(cursor.getString(0));
                    int_categories.setCategoryName(cursor.getString(1));
                    //adding  category name and  id
                    int_categoryList.add(int_categories);
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            //after finishing the data base read task we are closing it
            database.close();

        } catch (SQLiteException e) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            // null signals a failed query, unlike an empty list, which only means the user has no
            // categories, so callers must check for both.
            return null;
        }
        return int_categoryList;
    }

    //Boolean method to search we have these values or no
    public boolean hasPlaylistItem(String playlist_name, int series_id) {
        // Only whether a row came back decides the result, and LIMIT 1 keeps the list at one
        // element at most. The playlist is matched by its stored name, passed as a bound ?
        // argument, not by its id.
        ArrayList<StreamItem> playlistItems = new ArrayList<StreamItem>();
        int id = AppPreferences.getUserId(context);
        StreamItem streamItem;
        String selectQuery = "SELECT  * FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND " + " " + CategoryName + "=? AND " + movieseriesId + "=" + series_id + " LIMIT 1";
        Cursor cursor;
        try {
            database = this.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(playlist_name)});
            if (cursor.moveToFirst()) {
                do {
                    streamItem = new StreamItem();
                    streamItem.setPlaylistName(cursor.getString(6));
                    //adding to  show if exists then return as true
                    playlistItems.add(streamItem);
                }
                while (cursor.moveToNext()); //moving to next  and return  value into arraylist
            }
            cursor.close();
            if (playlistItems != null && playlistItems.size() == 0) {
                return false;
            } else {
                return true;
            }
        } catch (SQLiteException e) {
            // A failed query reports true, so a caller treats the title as already present rather
            // than adding it.
            return true;
        }
    }

    //Getting items by category and stream type
    public ArrayList<SeriesItem> getItemsByCategoryAndStreamType(String category_id, String streamType) {
        // Narrows a category to one stream type; streamType is placed in the SQL inside single
        // quotes while category_id goes in unquoted and must be numeric.
        int id = AppPreferences.getUserId(context);
        ArrayList<SeriesItem> List = new ArrayList<>();
        String s = AppPreferences.getPlaylistSubCatSort(context);
        SeriesItem streamItem;

        String selectQuery;
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        // Sort preference: "1" and any unrecognised value order by id with the highest first, "2"
        // by title A to Z, "3" by title Z to A.
        if (s.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE  " + userid + "=" + id + " AND  " + playlist_catid + "=" + category_id + "  AND  " + MoviePlaylistDatabase.streamType + "='" + streamType + "' ORDER BY  " + MoviePlaylistDatabase.id + " DESC ";

        } else if (s.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND  " + playlist_catid + "=" + category_id + " AND  " + MoviePlaylistDatabase.streamType + "='" + streamType + "' ORDER BY  " + MoviePlaylistDatabase.name + " ASC ";
        } else if (s.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM " + playlistdata + "  WHERE " + userid + "=" + id + " AND " + playlist_catid + "=" + category_id + " AND  " + MoviePlaylistDatabase.streamType + "='" + streamType + "' ORDER BY  " + MoviePlaylistDatabase.name + " DESC ";
        } else {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND " + playlist_catid + "=" + category_id + " AND  " + MoviePlaylistDatabase.streamType + "='" + streamType + "' ORDER BY " + MoviePlaylistDatabase.id + " DESC ";

        }

        Cursor cursor;
        try {
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // The indexes follow the column order of createDataTableSql: 0 id, 1 name, 2
                    // movieseriesId, through 15 playlist_catid and 16 userID; index 0 is never
                    // read. Adding or reordering columns there shifts every index in this block.
                    streamItem = new SeriesItem();
                    //creating that streamItem
                    streamItem.setName(cursor.getString(1));
                    //geting  the name from data base
                    streamItem.setMovieSeriesId(cursor.getInt(2));
                    streamItem.setMovieSeriesImage(cursor.getString(3));
                    streamItem.setContainerExtension(cursor.getString(4));
                    streamItem.setStreamType(cursor.getString(5));
                    streamItem.setPlot(cursor.getString(6));
                    streamItem.setCast(cursor.getString(7));
                    streamItem.setDirector(cursor.getString(8));
                    streamItem.setGenre(cursor.getString(9));
                    streamItem.setReleaseDate(cursor.getString(10));
                    streamItem.setRating(cursor.getString(11));
                    streamItem.setBackdropPath(cursor.getString(12));
                    streamItem.setYoutubeTrailer(cursor.getString(13));
                    streamItem.setPlaylistName(cursor.getString(14));
                    streamItem.setPlaylistCatId(cursor.getString(15));


                    List.add(streamItem);//adding this streamItem data into ArrayList
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            //After finishing  the data base read task closing it
            database.close();
        } catch (SQLiteException e) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            // Returns null on a failed query, while a category with no items of this type gives an
            // empty list.
            return null;
        }        //returning List
        return List;

    }

    /**
     * Matches on the copied category name in the data table, so a category that exists but holds
     * no items yet reports false. A failed query reports true.
     */
    public boolean hasCategoryItems(String name) {
        ArrayList<LiveCategory> itemsList = new ArrayList<LiveCategory>();
        int id = AppPreferences.getUserId(context);
        LiveCategory streamItem;
        String selectQuery = "SELECT  *FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND  " + CategoryName + "=? LIMIT 1";
        Cursor cursor;
        try {
            database = this.getReadableDatabase();
            cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(name)});
            if (cursor.moveToFirst()) {
                do {
                    streamItem = new LiveCategory();
                    streamItem.setCategoryName(cursor.getString(1));
                    itemsList.add(streamItem);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();
            if (itemsList != null && itemsList.size() == 0) {
                return false;
            }
            else {
                return true;
            }
        } catch (SQLiteException e) {
            return true;
        }
    }

    /**
     * Same query and column mapping as getItemsByCategoryAndStreamType without the stream type
     * filter, so movies and series of the category come back together, sorted by the same
     * preference values.
     */
    public ArrayList<SeriesItem> getItemsByCategory(String category_id) {
        int id = AppPreferences.getUserId(context);
        ArrayList<SeriesItem> List = new ArrayList<>();
        String s = AppPreferences.getPlaylistSubCatSort(context);
        SeriesItem streamItem;

        String selectQuery;
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();

        if (s.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE  " + userid + "=" + id + " AND  " + playlist_catid + "=" + category_id + " ORDER BY  " + MoviePlaylistDatabase.id + " DESC ";

        } else if (s.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND  " + playlist_catid + "=" + category_id + " ORDER BY  " + MoviePlaylistDatabase.name + " ASC ";
        } else if (s.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM " + playlistdata + "  WHERE " + userid + "=" + id + " AND " + playlist_catid + "=" + category_id + " ORDER BY  " + MoviePlaylistDatabase.name + " DESC ";
        } else {
            selectQuery = "SELECT * FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND " + playlist_catid + "=" + category_id + " ORDER BY  " + MoviePlaylistDatabase.id + " DESC ";

        }

        Cursor cursor;
        try {
            cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    streamItem = new SeriesItem();
                    //creating that streamItem
                    streamItem.setName(cursor.getString(1));
                    //geting  the name from data base
                    streamItem.setMovieSeriesId(cursor.getInt(2));
                    streamItem.setMovieSeriesImage(cursor.getString(3));
                    streamItem.setContainerExtension(cursor.getString(4));
                    streamItem.setStreamType(cursor.getString(5));
                    streamItem.setPlot(cursor.getString(6));
                    streamItem.setCast(cursor.getString(7));
                    streamItem.setDirector(cursor.getString(8));
                    streamItem.setGenre(cursor.getString(9));
                    streamItem.setReleaseDate(cursor.getString(10));
                    streamItem.setRating(cursor.getString(11));
                    streamItem.setBackdropPath(cursor.getString(12));
                    streamItem.setYoutubeTrailer(cursor.getString(13));
                    streamItem.setPlaylistName(cursor.getString(14));
                    streamItem.setPlaylistCatId(cursor.getString(15));


                    List.add(streamItem);//adding this streamItem data into ArrayList
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (SQLiteException e) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }        //returning List
        return List;

    }

    /**
     * COUNT(*) always yields exactly one row, even for an empty or unknown category, so
     * moveToFirst needs no check; a failed query also gives 0, which callers cannot tell apart
     * from an empty category.
     */
    public int countItemsInCategory(String category_id) {
        int total_count = 0;
        int id = AppPreferences.getUserId(context);
        String selectQuery = "SELECT  COUNT(*) FROM " + playlistdata + " WHERE " + userid + "=" + id + " AND " + playlist_catid + "=" + category_id;
        Cursor cursor;
        try {
            cursor = this.getReadableDatabase().rawQuery(selectQuery, null);
            cursor.moveToFirst();
            total_count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException e) {
            total_count = 0;
        }
        return total_count;
    }

    /**
     * Deletes the category row first and removes its items only when that row existed, so an id
     * that does not belong to the current user deletes nothing and returns 0.
     */
    public int deleteCategory(String category_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        int id = AppPreferences.getUserId(context);
        int m;
        try {
            m = db.delete(PlayListCategory, userid + "=" + id + " AND " + playlist_catid + "=" + category_id, null);
            if (m > 0) {
                deleteDataByCategory(category_id);
                db.close();
                return m;
            } else {
                return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Empties a playlist but keeps its category row, unlike deleteCategory; returns the number of
     * items removed, or 0 on any exception.
     */
    public int deleteItemsByCategory(String category_id) {
        int id = AppPreferences.getUserId(context);
        int m;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            m = db.delete(playlistdata, userid + "=" + id + " AND " + playlist_catid + "=" + category_id, null);
            return m;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Runs only when the database file is first created; both statements use IF NOT EXISTS, so
     * calling it again from onUpgrade after the drops is harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        //used of creating table
        db.execSQL(createCategoryTableSql);
        db.execSQL(createDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // newVersion is always DATABASE_VERSION, which is 3, so this test always passes and every
        // upgrade discards all stored playlists.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS " + playlistdata);
            db.execSQL("DROP TABLE IF EXISTS " + PlayListCategory);
            // The data table is dropped before the category table, and onCreate then rebuilds both
            // with the current schema.
            onCreate(db);
        }
    }
}
