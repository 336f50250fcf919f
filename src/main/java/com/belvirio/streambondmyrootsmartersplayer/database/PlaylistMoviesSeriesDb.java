/*
 * Playlists live in two tables: PlayListCategory holds one row per playlist with an auto-assigned
 * playlist_catid, and playlistdata holds one movie or series entry per row, tagged with both that
 * id and a copy of the playlist name. Inserts return the new row id, or -1 on failure. Reads turn
 * rows into SeriesCategory or SeriesItem lists, ordered by sort preference strings "1" to "3", and
 * return null on a SQLite error. Deleting or renaming a playlist first changes its category row,
 * and only when that matches a row does it carry the change to the playlistdata rows, which keeps
 * the copied name in step. The existence checks answer true when an error occurs.
 */
package com.belvirio.streambondmyrootsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvirio.streambondmyrootsmartersplayer.model.Category;
import com.belvirio.streambondmyrootsmartersplayer.model.LiveStream;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesCategory;
import com.belvirio.streambondmyrootsmartersplayer.model.SeriesItem;

import java.util.ArrayList;

/**
 * SQLite helper for user-made playlists of movies and series. Every query is limited to the
 * current user from UserPreferences, so several users can share one database file.
 */
public class PlaylistMoviesSeriesDb extends SQLiteOpenHelper {


    /**
     * Used only to read the current user id and the sort preferences from UserPreferences.
     */
    Context context;
    /**
     * Assigned only by hasMovieInPlaylist and hasPlaylistName; the other methods declare a local
     * variable of the same name, which hides this field.
     */
    SQLiteDatabase database;
    /**
     * An INTEGER PRIMARY KEY lets SQLite assign the next id when insertCategory leaves
     * playlist_catid out; playlistdata keeps that id as TEXT. userID has TEXT affinity, so the
     * unquoted integer in the WHERE clauses is compared as text against it.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY," +
            "playlistname TEXT," +
            "userID TEXT )";

    /**
     * Readers fetch these columns by position (1 = name through 15 = playlist_catid), so new
     * columns must go after userID or the cursor indexes in getItemsByCategory and
     * getPlaylistItemsByType will shift.
     */
    private String createPlaylistDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY," +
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


    public PlaylistMoviesSeriesDb(Context context) {
        // The version is 3, so a file created under version 1 or 2 runs onUpgrade when it is first
        // opened.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onUpgrade call this again after it drops the tables.
        db.execSQL(createCategoryTableSql);
        db.execSQL(createPlaylistDataTableSql);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The constructor always passes 3, so this test always holds: every upgrade drops both
        // tables and deletes the saved playlists of every user.
        if (newVersion > 1) {
            db.execSQL("DROP TABLE IF EXISTS playlistdata");
            db.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(db);
        }
    }


    /**
     * Stores the basic stream fields only, so plot, cast and the other metadata columns stay NULL.
     * The int streamId is stored in the TEXT column movieseriesId and read back with getInt.
     * Returns the new row id, or -1 if the insert fails or throws SQLiteException.
     */
    public Long insertPlaylistItem(String name, String type, int streamId, String streamIcon, String containerExtension, String playlistName, String playlistCatid) {

        int UserID = UserPreferences.getUserId(context);

        Long InsertId = (long) -1;

        try {

            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            sqLiteDatabase.beginTransaction();

            ContentValues contentValues = new ContentValues();
            contentValues.put("name", name);
            contentValues.put("streamType", type);
            contentValues.put("movieseriesId", streamId);
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("containerExtension", containerExtension);
            contentValues.put("playlistname", playlistName);
            contentValues.put("playlist_catid", playlistCatid);
            contentValues.put("userID", UserID);

            InsertId = sqLiteDatabase.insert("playlistdata", null, contentValues);

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            // Closing the helper's database means the next getReadableDatabase or
            // getWritableDatabase call opens it again.
            sqLiteDatabase.close();


        } catch (SQLiteException Ex) {
            Log.w("msg", "exception");
        }

        // For example, the first row in an empty table is given id 1, and that value is returned.
        return InsertId;
    }


    /**
     * Creates a playlist and returns its playlist_catid, which callers pass as a string to the
     * item inserts and the queries. No duplicate-name check happens here. A SQLiteException is
     * ignored without logging, and the method then returns -1.
     */
    public Long insertCategory(String catName) {
        int UserID = UserPreferences.getUserId(context);
        Long InsertCategoryId = (long) -1;
        try {
            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", catName);
            contentValues.put("userID", UserID);
            InsertCategoryId = sqLiteDatabase.insert("PlayListCategory", null, contentValues);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();
        } catch (SQLiteException Ex) {

        }

        return InsertCategoryId;
    }


    /**
     * Stores an entry with full metadata; containerExtension is not set, so it stays NULL. Returns
     * the row id or -1, as insertPlaylistItem does.
     */
    public Long insertMovieItem(String catName, String catId, int streamId,
                                String streamName, String streamIcon, String plot, String cast, String director,
                                String genre, String releaseDate
            , String rating, String backdrop_path, String youtube_trailer, String streamType) {
        int UserID = UserPreferences.getUserId(context);
        Long InsertId = (long) -1;
        try {

            SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

            sqLiteDatabase.beginTransaction();

            ContentValues contentValues = new ContentValues();
            contentValues.put("playlist_catid", catId);
            contentValues.put("playlistname", catName);
            contentValues.put("movieseriesId", streamId);
            contentValues.put("name", streamName);
            contentValues.put("streamIcon", streamIcon);
            contentValues.put("streamType", streamType);


            contentValues.put("plot", plot);
            contentValues.put("casts", cast);
            contentValues.put("director", director);
            contentValues.put("genre", genre);
            contentValues.put("releaseDate", releaseDate);
            contentValues.put("rating", rating);
            contentValues.put("backdrop_path", backdrop_path);
            contentValues.put("youtube_trailer", youtube_trailer);

            contentValues.put("userID", UserID);

            InsertId = sqLiteDatabase.insert("playlistdata", null, contentValues);

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();


        } catch (SQLiteException Ex) {
            Log.w("msg", "exception");
        }

        return InsertId;
    }


    /**
     * Lists the current user's playlists. Sort "2" orders by name A to Z, "3" by name Z to A, and
     * any other value by id descending, which is newest first because ids only grow. Returns an
     * empty list when the user has no playlists and null on SQLiteException.
     */
    public ArrayList<SeriesCategory> getCategories() {
        int UserID = UserPreferences.getUserId(context);

        ArrayList<SeriesCategory> categoryList = new ArrayList<>();

        // equalsIgnoreCase is called on this value, so the preference must not be null.
        String orderByValue = UserPreferences.getPlaylistCatSort(context);


        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String query = "";
        // Example: ids 1, 2, 3 named "b", "a", "c" come back as 3, 2, 1 by default and as a, b, c
        // with "2".
        if (orderByValue.equalsIgnoreCase("2")) {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + UserID + " ORDER BY playlistname ASC ";
        } else if (orderByValue.equalsIgnoreCase("3")) {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + UserID + " ORDER BY playlistname DESC ";
        } else {
            query = "SELECT * FROM PlayListCategory WHERE userID=" + UserID + " ORDER BY playlist_catid DESC ";
        }
        try {
            Cursor cursor = database.rawQuery(query, null);

            if (cursor.moveToFirst()) {
                do {

                    SeriesCategory seriesCategory = new SeriesCategory();
                    // Column 0 is the integer playlist_catid, read as a string so that it can be
                    // passed straight to the category-based queries.
                    seriesCategory.setCategoryId(cursor.getString(0));
                    seriesCategory.setCategoryName(cursor.getString(1));
                    categoryList.add(seriesCategory);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        } catch (SQLiteException Ex) {
            // Ends an open transaction before returning null, so the connection is not left with a
            // transaction still pending.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return categoryList;
    }


    /**
     * Returns one playlist's entries for the current user; catid is bound to the placeholder. Sort
     * "1" and any value other than "2" or "3" both give id descending. Returns null on
     * SQLiteException.
     */
    public ArrayList<SeriesItem> getItemsByCategory(String catid) {
        int UserID = UserPreferences.getUserId(context);

        ArrayList<SeriesItem> itemList = new ArrayList<>();

        String OrderByValue = UserPreferences.getPlaylistSubCatSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String query = null;

        if (OrderByValue.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata WHERE  userID=" + UserID + " AND  playlist_catid=?" + " ORDER BY  id DESC ";
        } else if (OrderByValue.equalsIgnoreCase("2")) {
            query = "SELECT * FROM playlistdata WHERE userID=" + UserID + " AND  playlist_catid=?" + " ORDER BY  name ASC ";
        } else if (OrderByValue.equalsIgnoreCase("3")) {
            query = "SELECT * FROM playlistdata  WHERE userID=" + UserID + " AND playlist_catid=?" + " ORDER BY  name DESC ";
        } else {
            query = "SELECT * FROM playlistdata WHERE userID=" + UserID + " AND playlist_catid=?" + " ORDER BY  id DESC ";
        }

        try {
            Cursor cursor = database.rawQuery(query, new String[]{catid});
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem seriesItem = new SeriesItem();
                    seriesItem.setName(cursor.getString(1));
                    // getInt turns the digits stored in the TEXT column back into a number.
                    seriesItem.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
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
                    // Column 15 is the playlist id that was stored as TEXT when the entry was
                    // inserted.
                    seriesItem.setPlaylistCatId(cursor.getString(15));

                    itemList.add(seriesItem);

                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();

        } catch (SQLiteException Ex) {
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return itemList;
    }


    /**
     * The pair of user id and primary key matches at most one row, so this returns 1 or 0. Entries
     * are removed only when the category row was deleted. Any exception gives 0.
     */
    public int deleteCategory(String catId) {

        SQLiteDatabase database = this.getWritableDatabase();
        int UserID = UserPreferences.getUserId(context);
        try {

            int Result = database.delete("PlayListCategory", "userID=" + UserID + " AND playlist_catid=?", new String[]{catId});
            if (Result > 0) {
                deleteDataByCategory(catId);
                database.close();
                return Result;
            }
        } catch (Exception Ex) {

        }

        return 0;
    }

    /**
     * Empties a playlist but keeps its category row; returns the number of entries deleted, or 0
     * on an exception.
     */
    public int deleteItemsByCategory(String CatId) {

        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            int Result = database.delete("playlistdata", "userID=" + UserID + " AND playlist_catid=?", new String[]{CatId});

            return Result;
        } catch (Exception Ex) {

        }
        return 0;
    }

    /**
     * Deletes every entry the current user has in the playlist; any exception is ignored.
     */
    private void deleteDataByCategory(String categoryId) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.delete("playlistdata", "userID=" + UserID + " AND playlist_catid=?", new String[]{categoryId});
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        } catch (Exception Ex) {

        }
    }


    /**
     * Removes the stream from all of the current user's playlists, not only one, because the
     * filter has no playlist condition. Returns the number of rows deleted.
     */
    public int deleteByMovieId(int streamId) {

        int UserID = UserPreferences.getUserId(context);

        int deleteItem = 0;
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            deleteItem = database.delete("playlistdata", "userID=" + UserID + " AND "
                    + "movieseriesId=" + streamId, null);
            database.close();
        } catch (Exception Ex) {

        }
        return deleteItem;
    }


    /**
     * Renames the category row first, and only when it matched does it rewrite the name copied
     * into each entry. Returns 1 on success, or 0 when the category was not found or an exception
     * occurred.
     */
    public int updateCategoryName(String name, String catId) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", name);
            int Result = database.update("PlayListCategory", contentValues, "userID=" + UserID + " AND playlist_catid=?", new String[]{catId});

            if (Result > 0) {
                updatePlaylistNameInData(name, catId);
                return Result;
            }

        } catch (Exception Ex) {

        }
        return 0;
    }


    /**
     * The entries carry their own copy of playlistname, and hasMovieInPlaylist and hasPlaylistName
     * search by that copy, so it has to follow every rename.
     */
    private int updatePlaylistNameInData(String name, String catid) {
        int UserID = UserPreferences.getUserId(context);
        SQLiteDatabase database = this.getWritableDatabase();
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", name);

            int iResult = database.update("playlistdata", contentValues, "userID=" + UserID + " AND playlist_catid=?", new String[]{catid});
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

            return iResult;
        } catch (Exception Ex) {

        }
        return 0;
    }


    /**
     * Tells whether the current user's playlist with this name already holds movie_id. LIMIT 1
     * means the list holds at most one element, so the answer depends only on whether a row came
     * back.
     */
    public boolean hasMovieInPlaylist(String cname, int movie_id) {
        ArrayList<LiveStream> hasPlaylistName = new ArrayList<LiveStream>();

        int UserID = UserPreferences.getUserId(context);

        // the playlist name is bound as an argument, not concatenated
        String query = "SELECT  * FROM playlistdata WHERE userID=" + UserID + " AND  playlistname=?" + " AND movieseriesId=" + movie_id + " LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(cname)});
            if (cursor.moveToFirst()) {
                do {
                    LiveStream liveStream = new LiveStream();
                    liveStream.setPlaylistName(cursor.getString(6));
                    hasPlaylistName.add(liveStream);
                } while (cursor.moveToNext());
            }
            cursor.close();


            if (hasPlaylistName != null && hasPlaylistName.size() == 0) {
                return false;
            } else {
                return true;
            }


        } catch (SQLiteException Ex) {
            // A query error is reported as "present".
            return true;
        }
    }


    /**
     * Searches playlistdata, not PlayListCategory, so a playlist that exists but has no entries
     * yet gives false. A SQLiteException gives true.
     */
    public boolean hasPlaylistName(String cname) {
        ArrayList<Category> hasPlaylistName = new ArrayList<Category>();

        int UserID = UserPreferences.getUserId(context);

        // the playlist name is bound as an argument, not concatenated
        String query = "SELECT  *FROM playlistdata WHERE userID=" + UserID + " AND  playlistname=?" + " LIMIT 1";
        try {
            database = this.getReadableDatabase();
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(cname)});

            if (cursor.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.setCategoryName(cursor.getString(1));
                    hasPlaylistName.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.close();

            if (hasPlaylistName != null && hasPlaylistName.size() == 0) {
                return false;
            } else {
                return true;
            }


        } catch (SQLiteException Ex) {
            return true;
        }
    }


    /**
     * Items of one stream type in playlist cId. Sort values "1", "2" and "3" choose the order; any
     * other value lists them newest first.
     */
    public ArrayList<SeriesItem> getPlaylistItemsByType(String cId, String streamType) {

        int UserID = UserPreferences.getUserId(context);

        ArrayList<SeriesItem> itemList = new ArrayList<>();

        String OrderByValue = UserPreferences.getPlaylistSubCatSort(context);
        SQLiteDatabase database = this.getReadableDatabase();
        database.beginTransaction();
        String query = null;
        String[] selectionArgs;

        // Sort "1" and the final fallback produce the same id-descending order.
        if (OrderByValue.equalsIgnoreCase("1")) {
            query = "SELECT * FROM playlistdata"
                    + " WHERE  "
                    + "userID=" + UserID + " AND  "
                    + "playlist_catid=?" + "  AND  "
                    + "streamType=?"
                    + " ORDER BY  "
                    + "id DESC ";
            selectionArgs = new String[]{cId, streamType};
        } else if (OrderByValue.equalsIgnoreCase("2")) {
            query = "SELECT * FROM playlistdata"
                    + " WHERE "
                    + "userID=" + UserID + " AND  "
                    + "playlist_catid=?" + " AND  "
                    + "streamType=?"
                    + " ORDER BY  "
                    + "name ASC ";
            selectionArgs = new String[]{cId, streamType};
        } else if (OrderByValue.equalsIgnoreCase("3")) {
            query = "SELECT * FROM playlistdata  WHERE userID="
                    + UserID + " AND playlist_catid=?"
                    + " AND  "
                    + "streamType=?" + " ORDER BY  "
                    + "name DESC ";
            selectionArgs = new String[]{cId, streamType};
        } else {

            query = "SELECT * FROM playlistdata WHERE userID=" + UserID + " AND playlist_catid=? AND  streamType=?" + " ORDER BY id DESC ";
            selectionArgs = new String[]{cId, streamType};
        }

        try {
            // The two placeholders are bound in order: first the playlist id, then the stream
            // type.
            Cursor cursor = database.rawQuery(query, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    SeriesItem getSetLiveStream = new SeriesItem();
                    getSetLiveStream.setName(cursor.getString(1));
                    getSetLiveStream.setMovieSeriesId(Integer.valueOf(cursor.getInt(2)));
                    getSetLiveStream.setMovieSeriesImage(cursor.getString(3));
                    getSetLiveStream.setContainerExtension(cursor.getString(4));
                    getSetLiveStream.setStreamType(cursor.getString(5));

                    getSetLiveStream.setPlot(cursor.getString(6));
                    getSetLiveStream.setCast(cursor.getString(7));
                    getSetLiveStream.setDirector(cursor.getString(8));
                    getSetLiveStream.setGenre(cursor.getString(9));
                    getSetLiveStream.setReleaseDate(cursor.getString(10));
                    getSetLiveStream.setRating(cursor.getString(11));
                    getSetLiveStream.setBackdropPath(cursor.getString(12));
                    getSetLiveStream.setYoutubeTrailer(cursor.getString(13));
                    getSetLiveStream.setPlaylistName(cursor.getString(14));
                    getSetLiveStream.setPlaylistCatId(cursor.getString(15));

                    itemList.add(getSetLiveStream);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();
        } catch (SQLiteException Ex) {
            // Ends the open transaction so that returning null does not leave it pending.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            return null;
        }
        return itemList;
    }

    /**
     * Counts every entry in the playlist for the current user, whatever its stream type. COUNT(*)
     * always returns one row, so reading column 0 is safe. Returns 0 on SQLiteException.
     */
    public int countByCategory(String cId) {
        String query = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + UserPreferences.getUserId(context) + " AND playlist_catid=?";
        int count = 0;
        try {
            Cursor cursor = this.getReadableDatabase().rawQuery(query, new String[]{cId});
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close();
        } catch (SQLiteException Ex) {
            return count;
        }
        return count;
    }

}
