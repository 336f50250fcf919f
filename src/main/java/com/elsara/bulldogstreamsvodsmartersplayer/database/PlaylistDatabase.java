/*
 * Stores per-user movie and series playlists in a local SQLite file with two tables.
 * PlayListCategory holds playlist names keyed by an assigned playlist_catid, and playlistdata
 * holds one row per saved stream tagged with its playlist's id and name. Every query and write
 * filters on the current user id read from AppPrefs, so each user of the device sees only their
 * own rows. Renaming or deleting a category changes the category table first and, only if a row
 * matched, repeats the change on the matching item rows. List reads take their ORDER BY from
 * AppPrefs sort settings and map cursor columns by position, so they depend on the column order in
 * the CREATE statements.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.LiveCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.PlaylistEntry;
import com.elsara.bulldogstreamsvodsmartersplayer.model.StreamItem;
import com.elsara.bulldogstreamsvodsmartersplayer.model.VodCategory;

import java.util.ArrayList;

/**
 * One helper instance owns the connection. Several methods close it after use, and the next
 * getReadableDatabase or getWritableDatabase call reopens it.
 */
public class PlaylistDatabase extends SQLiteOpenHelper {

    /**
     * Both tables carry the userID, playlist_catid and playlistname columns, which is what lets a
     * category rename or delete be repeated on its item rows.
     */
    private static final String KEY_USER_ID = "userID";
    private static final String KEY_CATEGORY_ID = "playlist_catid";
    private static final String KEY_CATEGORY_NAME = "playlistname";
    private static final String KEY_STREAM_ID = "id";
    private static final String KEY_STREAM_NAME = "name";
    private static final String KEY_SERIES_ID = "movieseriesId";
    private static final String KEY_COVER = "streamIcon";
    private static final String KEY_EXTENSION = "containerExtension";
    private static final String KEY_STREAM_TYPE = "streamType";
    private static final String KEY_PLOT = "plot";
    private static final String KEY_CAST = "casts";
    private static final String KEY_DIRECTOR = "director";
    private static final String KEY_GENRE = "genre";
    private static final String KEY_RELEASE_DATE = "releaseDate";
    private static final String KEY_RATING = "rating";
    private static final String KEY_BACKDROP_PATH = "backdrop_path";
    private static final String KEY_YOUTUBE_TRAILER = "youtube_trailer";
    Context context;
    /**
     * Shared handle reused by the two existence checks; every other method keeps its handle in a
     * local variable.
     */
    SQLiteDatabase database;
    /**
     * Declaring playlist_catid as INTEGER PRIMARY KEY makes it the rowid alias, so the id returned
     * by insert is the new category's playlist_catid.
     */
    private String createCategoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    /**
     * This column order fixes the positions read in the list methods: 0 id, 1 name, 2
     * movieseriesId, 3 streamIcon, up to 14 playlistname, 15 playlist_catid and 16 userID. Here
     * playlist_catid is TEXT, while the category table declares it INTEGER.
     */
    private String createDataTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY,name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT,streamType  TEXT ,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ,youtube_trailer TEXT ,playlistname TEXT,playlist_catid TEXT,userID TEXT )";


    public PlaylistDatabase(Context context) {
        // Raising this version number triggers onUpgrade, which discards all stored playlists.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // The category table is created first, then the items table. No foreign key ties them, so
        // they stay consistent only through the rename and delete methods below.
        sqLiteDatabase.execSQL(createCategoryTableSql);
        sqLiteDatabase.execSQL(createDataTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // newVersion is the new version; from version 2 on, every upgrade wipes and recreates both tables
        // instead of migrating rows.
        if (newVersion > 1) {
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS playlistdata");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS PlayListCategory");
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * Copies a category's new name into the playlistname column of every item row of the current
     * user whose playlist_catid matches id. Only renameCategory calls it, and only after the
     * category row itself changed. Any exception is swallowed and 0 is returned.
     */
    private int renamePlaylistItems(String moviesName, String id) {

        // The user id is an int, so concatenating it into the WHERE clause gives a numeric
        // literal. The category id is bound through ? instead.
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, moviesName);


            int rows = db.update("playlistdata", values, KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Close database connection
            return rows;


        } catch (Exception ignored) {

        }

        return 0;


    }

    /**
     * Removes every item row of the current user that belongs to categoryID. deleteCategory calls
     * it once the category row has been deleted. Any exception is ignored without logging.
     */
    private void deletePlaylistItems(String categoryID) {
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            db.delete("playlistdata", KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(categoryID)});
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close(); // Close database connection


        } catch (Exception ignored) {

        }

    }


    /**
     * Deletes the current user's item rows whose movieseriesId equals the given id, across all
     * playlists, and returns how many were removed (0 on any exception). Example: a stream saved
     * in playlists 3 and 7 is removed from both by one call.
     */
    public int deleteByMovieSeriesId(int MovieSeriesId) {
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            int rows = db.delete("playlistdata", KEY_USER_ID + "=" + userId + " AND " + KEY_SERIES_ID + "=" + MovieSeriesId, null);
            db.close(); // Close database connection
            return rows;

        } catch (Exception ignored) {

        }

        return 0;
    }

    /**
     * Renames a playlist of the current user and, only when the category row matched, updates
     * playlistname on its items so lookups by name stay in step. Returns the number of category
     * rows changed. Because playlist_catid is the primary key, that is 1 for a match, and 0 for an
     * unknown id, another user's id or any exception.
     */
    public int renameCategory(String categoryName, String id) {
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, categoryName);
            int rows = db.update("PlayListCategory", values, KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});
            if (rows > 0) {
                renamePlaylistItems(categoryName, id);
            }
            return rows;

        } catch (Exception ignored) {

        }

        return 0;
    }

    /**
     * Creates a playlist for the current user and returns its new playlist_catid. It returns -1
     * when insert fails (insert itself returns -1) or when an SQLiteException is caught. No unique
     * constraint exists on playlistname, so the same name can be added twice.
     */
    public Long insertCategory(String categoryName) {
        Long id = (long) -1;
        int userId = AppPrefs.getUserID(context);

        try {

            SQLiteDatabase db = this.getWritableDatabase(); // Write Data
            // The insert runs inside a transaction, and the transaction is marked successful
            // before it ends so that the row is committed.
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, categoryName);
            values.put(KEY_USER_ID, userId);
            id = db.insert("PlayListCategory", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close(); // Close database connect


        } catch (SQLiteException ignored) {

        }

        return id;
    }

    /**
     * Saves a stream into a playlist with only the basic fields. Arguments map to columns as
     * follows: the first to name, streamId to movieseriesId, categoryId to playlistname and
     * playlistCatId to playlist_catid. Plot, cast and the other detail columns stay NULL. Returns
     * the new row id, or -1.
     */
    public Long insertPlaylistItem(String categoryName, String streamType, int streamId, String streamIcon,
                                   String extension, String categoryId, String playlistCatId) {
        int userId = AppPrefs.getUserID(context);
        Long id = (long) -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase(); // Write Data
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(KEY_STREAM_NAME, categoryName);
            values.put(KEY_STREAM_TYPE, streamType);
            values.put(KEY_SERIES_ID, streamId);
            values.put(KEY_COVER, streamIcon);
            values.put(KEY_EXTENSION, extension);
            values.put(KEY_CATEGORY_NAME, categoryId);
            values.put(KEY_CATEGORY_ID, playlistCatId);
            values.put(KEY_USER_ID, userId);
            id = db.insert("playlistdata", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close(); // Close database connect


        } catch (SQLiteException ignored) {

            Log.w("msg", "exception");
        }

        return id;
    }

    /**
     * Saves an item with all its detail fields. Here categoryName goes to playlistname and
     * categoryId to playlist_catid, the reverse of insertPlaylistItem's argument order. Returns
     * the new row id, or -1 when insert fails or a logged SQLiteException is caught.
     */
    public Long insertMovieItem(String categoryName, String categoryId, int streamId,
                                String streamName, String streamIcon, String plot,
                                String cast, String director, String genre,
                                String releaseDate, String rating,
                                String backdrop_path, String youtube_trailer, String streamType) {


        int userId = AppPrefs.getUserID(context);
        Long id = (long) -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase(); // Write Data
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_ID, categoryId);
            values.put(KEY_CATEGORY_NAME, categoryName);
            values.put(KEY_SERIES_ID, streamId);
            values.put(KEY_STREAM_NAME, streamName);
            values.put(KEY_COVER, streamIcon);
            values.put(KEY_STREAM_TYPE, streamType);
            values.put(KEY_PLOT, plot);
            values.put(KEY_CAST, cast);
            values.put(KEY_DIRECTOR, director);
            values.put(KEY_GENRE, genre);
            values.put(KEY_RELEASE_DATE, releaseDate);
            values.put(KEY_RATING, rating);
            values.put(KEY_BACKDROP_PATH, backdrop_path);
            values.put(KEY_YOUTUBE_TRAILER, youtube_trailer);
            values.put(KEY_USER_ID, userId);

            id = db.insert("playlistdata", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close(); // Close database connect


        } catch (SQLiteException ignored) {

            Log.w("msg", "exception");
        }

        return id;
    }

    /**
     * Lists the current user's playlists with their id and name. The AppPrefs category sort
     * chooses the order: "2" sorts by name ascending, "3" by name descending, and anything else by
     * playlist_catid descending. Returns null, not an empty list, when an SQLiteException is
     * caught, so callers must handle both.
     */
    public ArrayList<VodCategory> getCategories() {
        ArrayList<VodCategory> itemArrayList = new ArrayList<>();
        String sort = AppPrefs.getPlaylistCatSort(context);
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        // A read transaction keeps the query and cursor walk on one consistent snapshot; it must
        // be ended on every path.
        sqLiteDatabase.beginTransaction();
        String selectQuery;
        if (sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE " + KEY_USER_ID + "=" + userId + " ORDER BY " + KEY_CATEGORY_NAME + " ASC ";

        } else if (sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM PlayListCategory WHERE " + KEY_USER_ID + "=" + userId + " ORDER BY " + KEY_CATEGORY_NAME + " DESC ";
        } else {
            selectQuery = "SELECT * FROM PlayListCategory WHERE " + KEY_USER_ID + "=" + userId + " ORDER BY " + KEY_CATEGORY_ID + " DESC ";
        }
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    VodCategory category = new VodCategory();
                    // Positions 0 and 1 are playlist_catid and playlistname, following
                    // createCategoryTableSql.
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    itemArrayList.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close(); // Close database connection
            return itemArrayList;


        } catch (SQLiteException ignored) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }

        return null;
    }

    /**
     * Reports whether the current user has a row with this movieseriesId whose playlistname column
     * equals the first argument. With LIMIT 1 the list ends up empty or holding one entry. Returns
     * true when an SQLiteException is caught, so a failed lookup counts as a match.
     */
    public boolean hasMovieInPlaylist(String playlistCatId, int id) {
        ArrayList<StreamItem> dataList = new ArrayList<>();
        int userId = AppPrefs.getUserID(context);
        String selectQuery = "SELECT  * FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND " + " " + KEY_CATEGORY_NAME + "=?" +
                " AND " + KEY_SERIES_ID + "=" + id + " LIMIT 1";
        try {

            database = this.getReadableDatabase(); // Read Data
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(playlistCatId)});
            if (cursor.moveToFirst()) {
                do {
                    StreamItem data = new StreamItem();
                    // Only the number of rows matters; the value stored here plays no part in the
                    // result.
                    data.setPlaylistName(cursor.getString(6));
                    dataList.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Close cursor

            boolean exist;
            if (dataList != null && dataList.size() == 0) {
                exist = false;
            } else {
                exist = true;
            }

            return exist;

        } catch (SQLiteException ignored) {

        }
        return true;
    }

    /**
     * Lists one playlist's items of one stream type for the current user. Both filters are bound
     * as ? parameters, so every sort branch uses the same two-element argument array. Returns null
     * when an SQLiteException is caught.
     */
    public ArrayList<PlaylistEntry> getStreamItems(String categoryId, String streamType) {
        int userId = AppPrefs.getUserID(context);
        ArrayList<PlaylistEntry> itemArrayList = new ArrayList<>();
        String selectQuery;
        String[] selectionArgs;
        String sort = AppPrefs.getPlaylistSubCatSort(context);
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        // Sort "1" is newest first by row id, "2"/"3" by title up or down. Any other value also
        // lists newest first by row id.
        if (sort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM playlistdata WHERE  " + KEY_USER_ID + "=" + userId + " AND  " + KEY_CATEGORY_ID + "=?  AND  " + KEY_STREAM_TYPE + "=? " +
                    "ORDER BY  " + KEY_STREAM_ID + " DESC ";
            selectionArgs = new String[]{String.valueOf(categoryId), String.valueOf(streamType)};

        } else if (sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND  " + KEY_CATEGORY_ID + "=? AND  " + KEY_STREAM_TYPE + "=? " +
                    "ORDER BY  " + KEY_STREAM_NAME + " ASC ";
            selectionArgs = new String[]{String.valueOf(categoryId), String.valueOf(streamType)};
        } else if (sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM playlistdata  WHERE " + KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=? AND  " + KEY_STREAM_TYPE + "=? " +
                    "ORDER BY  " + KEY_STREAM_NAME + " DESC ";
            selectionArgs = new String[]{String.valueOf(categoryId), String.valueOf(streamType)};
        } else {
            selectQuery = "SELECT * FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=? AND  " + KEY_STREAM_TYPE + "=? " +
                    "ORDER BY " + KEY_STREAM_ID + " DESC ";
            selectionArgs = new String[]{String.valueOf(categoryId), String.valueOf(streamType)};
        }
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    PlaylistEntry item = new PlaylistEntry();
                    // These indices follow the playlistdata column order, skipping column 0 (row
                    // id) and column 16 (userID). Adding or reordering columns in
                    // createDataTableSql shifts every one of them.
                    item.setName(cursor.getString(1));
                    item.setMovieSeriesId(cursor.getInt(2));
                    item.setMovieSeriesImage(cursor.getString(3));
                    item.setContainerExtension(cursor.getString(4));
                    item.setStreamType(cursor.getString(5));
                    item.setPlot(cursor.getString(6));
                    item.setCast(cursor.getString(7));
                    item.setDirector(cursor.getString(8));
                    item.setGenre(cursor.getString(9));
                    item.setReleaseDate(cursor.getString(10));
                    item.setRating(cursor.getString(11));
                    item.setBackdropPath(cursor.getString(12));
                    item.setYoutubeTrailer(cursor.getString(13));
                    item.setPlaylistName(cursor.getString(14));
                    item.setPlaylistCatId(cursor.getString(15));
                    itemArrayList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close(); // Close database connection
            return itemArrayList;


        } catch (SQLiteException ignored) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
        return null;
    }

    /**
     * Checks whether any item row of the current user carries this playlistname. It searches
     * playlistdata rather than the category table, so a playlist with no items reports false. Like
     * hasMovieInPlaylist, it returns true when an SQLiteException is caught.
     */
    public boolean hasPlaylistName(String playistCatName) {
        ArrayList<LiveCategory> dataList = new ArrayList<>();
        int userId = AppPrefs.getUserID(context);
        String selectQuery = "SELECT  *" + "FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND  " + KEY_CATEGORY_NAME + "=? LIMIT 1";
        try {

            database = this.getReadableDatabase(); // Read Data
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(playistCatName)});
            if (cursor.moveToFirst()) {
                do {
                    LiveCategory data = new LiveCategory();
                    data.setCategoryName(cursor.getString(1));
                    dataList.add(data);
                } while (cursor.moveToNext());
            }
            cursor.close(); // Close cursor
            database.close();

            boolean exist;
            if (dataList != null && dataList.size() == 0) {
                exist = false;
            } else {
                exist = true;
            }

            return exist;

        } catch (SQLiteException ignored) {

        }
        return true;
    }

    /**
     * Uses the same column mapping and sort choice as getStreamItems but without the stream type
     * filter, so every item of one playlist comes back. Unlike getStreamItems, it leaves the
     * database open after reading. Returns null on SQLiteException.
     */
    public ArrayList<PlaylistEntry> getItemsByCategory(String categoryId) {
        int userId = AppPrefs.getUserID(context);
        ArrayList<PlaylistEntry> itemArrayList = new ArrayList<>();
        String selectQuery;
        String sort = AppPrefs.getPlaylistSubCatSort(context);
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        sqLiteDatabase.beginTransaction();
        if (sort.equalsIgnoreCase("1")) {
            selectQuery = "SELECT * FROM playlistdata WHERE  " + KEY_USER_ID + "=" + userId + " AND  " + KEY_CATEGORY_ID + "=? " +
                    "ORDER BY  " + KEY_STREAM_ID + " DESC ";

        } else if (sort.equalsIgnoreCase("2")) {
            selectQuery = "SELECT * FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND  " + KEY_CATEGORY_ID + "=? " +
                    "ORDER BY  " + KEY_STREAM_NAME + " ASC ";
        } else if (sort.equalsIgnoreCase("3")) {
            selectQuery = "SELECT * FROM playlistdata  WHERE " + KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=? " +
                    "ORDER BY  " + KEY_STREAM_NAME + " DESC ";
        } else {
            selectQuery = "SELECT * FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=? " +
                    "ORDER BY  " + KEY_STREAM_ID + " DESC ";
        }
        try {

            Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) {
                do {
                    PlaylistEntry item = new PlaylistEntry();
                    item.setName(cursor.getString(1));
                    item.setMovieSeriesId(cursor.getInt(2));
                    item.setMovieSeriesImage(cursor.getString(3));
                    item.setContainerExtension(cursor.getString(4));
                    item.setStreamType(cursor.getString(5));
                    item.setPlot(cursor.getString(6));
                    item.setCast(cursor.getString(7));
                    item.setDirector(cursor.getString(8));
                    item.setGenre(cursor.getString(9));
                    item.setReleaseDate(cursor.getString(10));
                    item.setRating(cursor.getString(11));
                    item.setBackdropPath(cursor.getString(12));
                    item.setYoutubeTrailer(cursor.getString(13));
                    item.setPlaylistName(cursor.getString(14));
                    item.setPlaylistCatId(cursor.getString(15));
                    itemArrayList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            return itemArrayList;


        } catch (SQLiteException ignored) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
        return null;
    }

    /**
     * Counts the current user's items in one playlist. COUNT(*) always yields exactly one row, so
     * moveToFirst needs no check. The result is 0 for an empty or unknown playlist and when an
     * SQLiteException is caught.
     */
    public int countItemsInCategory(String categoryId) {
        int count = 0;
        int userId = AppPrefs.getUserID(context);
        String countQuery = "SELECT  COUNT(*) FROM playlistdata WHERE " + KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?";
        try {

            Cursor cursor = this.getReadableDatabase().rawQuery(countQuery, new String[]{String.valueOf(categoryId)}); // Read Data
            cursor.moveToFirst();
            count = cursor.getInt(0);
            cursor.close(); // Close cursor
            return count;

        } catch (SQLiteException ignored) {

        }
        return count;
    }

    /**
     * Deletes a playlist of the current user, then its items through deletePlaylistItems, but only
     * when the category row existed. Returns 1 after a deletion, and 0 when nothing matched or an
     * exception occurred.
     */
    public int deleteCategory(String id) {

        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        int userId = AppPrefs.getUserID(context);
        try {
            int rows = db.delete("PlayListCategory", KEY_USER_ID + "=" + userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(id)});
            if (rows > 0) {
                deletePlaylistItems(id);
                db.close(); // Close database connection
                return rows;
            }

        } catch (Exception ignored) {

        }

        return 0;
    }


    /**
     * Empties a playlist by deleting the current user's items in it while keeping the category
     * row. Returns the number of rows deleted, or 0 on any exception.
     */
    public int deleteItemsInCategory(String categoryId) {
        int userId = AppPrefs.getUserID(context);
        SQLiteDatabase db = this.getWritableDatabase(); // Write Data
        try {
            return db.delete("playlistdata", KEY_USER_ID + "=" +
                    userId + " AND " + KEY_CATEGORY_ID + "=?", new String[]{String.valueOf(categoryId)});


        } catch (Exception ignored) {

        }
        return 0;
    }

}
