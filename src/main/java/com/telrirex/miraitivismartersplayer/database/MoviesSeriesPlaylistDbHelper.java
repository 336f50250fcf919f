/*
 * Stores per-user movie and series playlists in a local SQLite database with two tables.
 * PlayListCategory holds one row per playlist, and playlistdata holds one row per saved stream,
 * tagged with the playlist's id and name. Every query and write filters on the user id read from
 * AppPrefs, so each user reaches only their own rows. Renaming or deleting a category first
 * changes the PlayListCategory row, and only when that affected a row does it go on to the
 * matching playlistdata rows. The list readers take their ORDER BY from sort preferences in
 * AppPrefs and read cursor columns by position, so they depend on the column order in the CREATE
 * statements.
 */
package com.telrirex.miraitivismartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.telrirex.miraitivismartersplayer.e.CategoryEntry;
import com.telrirex.miraitivismartersplayer.e.PlaylistItem;
import com.telrirex.miraitivismartersplayer.e.StreamItem;
import com.telrirex.miraitivismartersplayer.e.VodCategory;

import java.util.ArrayList;

public class MoviesSeriesPlaylistDbHelper extends SQLiteOpenHelper {

    /**
     * Every method needs this to read the current user id, and some also read sort preferences,
     * from AppPrefs.
     */
    Context context;

    /**
     * playlist_catid is the INTEGER PRIMARY KEY, so insertCategory gets an id that SQLite assigns.
     * getCategories reads that id as column 0 and the name as column 1.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS PlayListCategory(playlist_catid INTEGER PRIMARY KEY,playlistname TEXT,userID TEXT )";
    /**
     * The column order here is what the stream readers index into: id 0, name 1, movieseriesId 2,
     * streamIcon 3, containerExtension 4, streamType 5, plot 6, through playlistname 14,
     * playlist_catid 15 and userID 16. playlist_catid is TEXT and is matched through a bound
     * string argument.
     */
    private String playlistTableSql = "CREATE TABLE IF NOT EXISTS playlistdata(id INTEGER PRIMARY KEY," +
            "name TEXT,movieseriesId TEXT,streamIcon TEXT,containerExtension TEXT," +
            "streamType  TEXT ," +
            "plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT ,rating TEXT ,backdrop_path TEXT ," +
            "youtube_trailer TEXT ," +
            "playlistname TEXT,playlist_catid TEXT,userID TEXT )";

    /**
     * Only hasStreamInPlaylist and playlistExists set this shared handle; the other methods use
     * local handles.
     */
    SQLiteDatabase database;


    public MoviesSeriesPlaylistDbHelper(Context context) {
        // Opens playlistMoviesSeriesdb.db at schema version 3. A device holding a file with a
        // lower version goes through onUpgrade.
        super(context, "playlistMoviesSeriesdb.db", null, 3);
        this.context = context;
    }

    /**
     * Copies a new playlist name onto that playlist's stream rows, so the name stored in
     * playlistdata matches PlayListCategory. Only renameCategory calls it. It returns the number
     * of rows updated, or 0 if any step throws.
     */
    private int updatePlaylistName(String playlistname, String catid) {
        int affected = 0;
        int userid = AppPrefs.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            ContentValues values = new ContentValues();
            values.put("playlistname", playlistname);
            // userid is an int, so concatenating it adds only digits to the WHERE clause. catid
            // goes through the ? placeholder.
            affected = db.update("playlistdata", values, "userID=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();
        } catch (Exception e) {
            return 0;
        }

        return affected;
    }

    /**
     * Removes all of the current user's stream rows for one playlist. deleteCategory calls it only
     * after the category row has been deleted. Exceptions are swallowed, and nothing is returned.
     */
    private void clearCategoryStreams(String catid) {
        int userid = AppPrefs.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            db.delete("playlistdata", "userID=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
            db.setTransactionSuccessful();

            db.endTransaction();
            db.close();
        } catch (Exception e) {

        }

    }


    /**
     * Deletes the current user's entries for this id from one playlist and returns the number of
     * rows removed, or 0 on error.
     */
    public int deleteStreamByMovieSeriesId(int movieseriesid, String catid) {
        int affected = 0;
        int userid = AppPrefs.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // Example: movieseriesid 42, catid "7" and user 3 remove every row where userID=3 AND
            // movieseriesId=42 AND playlist_catid='7', so any duplicates of that id in the same
            // playlist go too. The same id in other playlists is kept.
            affected = db.delete("playlistdata", "userID=" + userid + " AND movieseriesId=" + movieseriesid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
            db.close();

        } catch (Exception e) {
            return 0;
        }
        return affected;
    }

    /**
     * Renames a playlist for the current user in two steps. It updates the PlayListCategory row,
     * and only if that changed a row, it rewrites the name on the playlist's stream rows through
     * updatePlaylistName. It returns the number of category rows updated, which is at most 1
     * because playlist_catid is the key. It returns 0 when no category matched or an exception
     * occurred. The result of the stream update is not checked.
     */
    public int renameCategory(String categoryname, String catid) {
        int affected = 0;
        int userid = AppPrefs.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            ContentValues values = new ContentValues();
            values.put("playlistname", categoryname);
            affected = db.update("PlayListCategory", values, "userID=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
            if (affected > 0) {
                updatePlaylistName(categoryname, catid);
                return affected;
            } else
                return 0;

        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Creates a playlist for the current user and returns the row id from SQLiteDatabase.insert.
     * That id becomes playlist_catid. It returns -1 when the insert fails or a SQLiteException is
     * thrown.
     */
    public Long insertCategory(String playlistname) {
        Long affected = Long.valueOf(-1);
        int userid = AppPrefs.getUserId(context);
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            // The single insert runs in an explicit transaction, which setTransactionSuccessful
            // commits when endTransaction is called.
            db.beginTransaction();

            ContentValues contentValues = new ContentValues();
            contentValues.put("playlistname", playlistname);
            contentValues.put("userID", Integer.valueOf(userid));
            affected = Long.valueOf(db.insert("PlayListCategory", null, contentValues));
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            return affected;
        } catch (SQLiteException e) {

            return affected;
        }
    }


    /**
     * Adds a basic stream row to a playlist for the current user and returns its new row id, or -1
     * on failure. The detail columns, plot through youtube_trailer, stay NULL. No duplicate check
     * is made here; hasStreamInPlaylist answers that question separately.
     */
    public Long insertStream(String name, String streamType, int movieseriesId, String streamIcon, String containerExtension,
                             String playlistname, String playlist_catid) {
        int userID = AppPrefs.getUserId(context);

        Long affected = new Long(-1);
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("streamType", streamType);
            values.put("movieseriesId", movieseriesId);
            values.put("streamIcon", streamIcon);
            values.put("containerExtension", containerExtension);
            values.put("playlistname", playlistname);
            values.put("playlist_catid", playlist_catid);
            values.put("userID", userID);

            affected = db.insert("playlistdata", null, values);
            db.setTransactionSuccessful();



            db.endTransaction();

            db.close();
            return affected;
        } catch (SQLiteException e) {

            Log.w("msg", "exception");
            return affected;
        }
    }

    /**
     * Adds a stream row with the full detail columns and returns its row id, or -1 on failure.
     * Some parameters are stored under other column names: description goes to plot, cast to casts
     * and screenshot_uri to backdrop_path. containerExtension is left NULL.
     */
    public Long insertDetailedStream(String playlistname, String playlist_catid,
                                     int movieseriesId, String name, String streamIcon, String description, String cast, String director,
                                     String genre, String releaseDate, String rating, String screenshot_uri, String youtube_trailer,
                                     String streamType) {
        int userID = AppPrefs.getUserId(context);
        Long affected = new Long(-1);
        try {

            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("playlist_catid", playlist_catid);
            values.put("playlistname", playlistname);
            values.put("movieseriesId", movieseriesId);
            values.put("name", name);
            values.put("streamIcon", streamIcon);

            values.put("streamType", streamType);
            values.put("plot", description);
            values.put("casts", cast);
            values.put("director", director);
            values.put("genre", genre);
            values.put("releaseDate", releaseDate);
            values.put("rating", rating);
            values.put("backdrop_path", screenshot_uri);
            values.put("youtube_trailer", youtube_trailer);
            values.put("userID", Integer.valueOf(userID));


            affected = Long.valueOf(db.insert("playlistdata", null, values));
            db.setTransactionSuccessful();



            db.endTransaction();

            db.close();
            return affected;
        } catch (SQLiteException e) {

            Log.w("msg", "exception");
            return affected;
        }
    }


    /**
     * Lists the current user's playlists as CategoryEntry objects holding only the id and name.
     * The playlist-category sort preference picks the order: "2" gives name ascending, "3" name
     * descending, and any other value the highest playlist_catid first. It returns an empty list
     * when the user has none, and null when the query throws.
     */
    public ArrayList<CategoryEntry> getCategories() {
        String playlistCatSort = AppPrefs.getPlaylistCatSort(context);
        ArrayList<CategoryEntry> arrayList = new ArrayList<>();

        int userId = AppPrefs.getUserId(context);
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The read runs in a transaction. It is committed on success, and the catch block ends it
        // if it is still open.
        readableDatabase.beginTransaction();
        String query;
        if (playlistCatSort.equalsIgnoreCase("2")) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb.append(userId);
            sb.append(" ORDER BY ");
            sb.append("playlistname");
            sb.append(" ASC ");
            query = sb.toString();
        } else if (playlistCatSort.equalsIgnoreCase("3")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb2.append(userId);
            sb2.append(" ORDER BY ");
            sb2.append("playlistname");
            sb2.append(" DESC ");
            query = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("SELECT * FROM PlayListCategory WHERE userID=");
            sb3.append(userId);
            sb3.append(" ORDER BY ");
            sb3.append("playlist_catid");
            sb3.append(" DESC ");
            query = sb3.toString();
        }
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, null);
            if (rawQuery.moveToFirst()) {
                do {
                    CategoryEntry vodCategory = new CategoryEntry();
                    // Column 0 is playlist_catid and column 1 is playlistname, in the order of
                    // categoryTableSql.
                    vodCategory.setCategoryId(rawQuery.getString(0));
                    vodCategory.setCategoryName(rawQuery.getString(1));
                    arrayList.add(vodCategory);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            readableDatabase.close();
            return arrayList;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }


    /**
     * Reports whether the current user already has this movie or series id in the playlist with
     * the given name. It matches on playlistname, not on playlist_catid. The result starts as true
     * and turns false only when the query ran and returned no row, so an exception also gives
     * true.
     */
    public boolean hasStreamInPlaylist(String playlistname, int movieseriesId) {
        ArrayList arrayList = new ArrayList();
        Boolean bool = true;
        int userid = AppPrefs.getUserId(context);
        // LIMIT 1 caps the result at one row. The list built below therefore holds zero or one
        // item, and only its size matters.
        String query = "SELECT  * FROM playlistdata WHERE userID=" + userid + " AND  playlistname=? AND movieseriesId=" + movieseriesId + " LIMIT 1";
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(playlistname)});
            if (cursor.moveToFirst()) {
                do {
                    StreamItem item = new StreamItem();
                    item.setPlot(cursor.getString(6));
                    arrayList.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            bool = (arrayList != null && arrayList.size() == 0) ? Boolean.valueOf(false) : bool;

        } catch (SQLiteException e) {

        }
        return bool;
    }


    /**
     * Returns the current user's streams in one playlist that also have the given stream type, as
     * PlaylistItem objects. The sub-category sort preference picks the order: "1" or any unknown
     * value gives highest id first, "2" name ascending and "3" name descending. It returns an
     * empty list when nothing matches and null on a SQLiteException.
     */
    public ArrayList<PlaylistItem> getStreamsByCategory(String catid, String streamType) {
        int userid = AppPrefs.getUserId(context);

        ArrayList<PlaylistItem> arrayList = new ArrayList<>();
        String playlistCatSubSort = AppPrefs.getPlaylistSubCatSort(context);

        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        String query;
        // Each branch binds its own arguments.
        String[] selectionArgs = null;
        if (playlistCatSubSort.equalsIgnoreCase("1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM playlistdata WHERE  userID=");
            sb.append(userid);
            sb.append(" AND  ");
            sb.append("playlist_catid");
            sb.append("=");
            sb.append("?");
            sb.append("  AND  ");
            sb.append("streamType");
            sb.append("=");
            sb.append("?");
            selectionArgs = new String[]{String.valueOf(catid), String.valueOf(streamType)};
            sb.append(" ORDER BY  ");
            sb.append("id");
            sb.append(" DESC ");
            query = sb.toString();
        } else if (playlistCatSubSort.equalsIgnoreCase("2")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT * FROM playlistdata WHERE userID=");
            sb2.append(userid);
            sb2.append(" AND  ");
            sb2.append("playlist_catid");
            sb2.append("=");
            sb2.append("?");
            sb2.append(" AND  ");
            sb2.append("streamType");
            sb2.append("=");
            sb2.append("?");
            selectionArgs = new String[]{String.valueOf(catid), String.valueOf(streamType)};
            sb2.append(" ORDER BY  ");
            sb2.append("name");
            sb2.append(" ASC ");
            query = sb2.toString();
        } else if (playlistCatSubSort.equalsIgnoreCase("3")) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("SELECT * FROM playlistdata  WHERE userID=");
            sb3.append(userid);
            sb3.append(" AND ");
            sb3.append("playlist_catid");
            sb3.append("=");
            sb3.append("?");
            sb3.append(" AND  ");
            sb3.append("streamType");
            sb3.append("=");
            sb3.append("?");
            selectionArgs = new String[]{String.valueOf(catid), String.valueOf(streamType)};
            sb3.append(" ORDER BY  ");
            sb3.append("name");
            sb3.append(" DESC ");
            query = sb3.toString();
        } else {

            // no sort preference: streams of this type in this category, newest first
            StringBuilder sb4 = new StringBuilder();
            sb4.append("SELECT * FROM playlistdata WHERE userID=");
            sb4.append(userid);
            sb4.append(" AND  playlist_catid=? AND  streamType=?");
            sb4.append(" ORDER BY id DESC ");
            query = sb4.toString();
            selectionArgs = new String[]{String.valueOf(catid), String.valueOf(streamType)};
        }
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, selectionArgs);
            if (rawQuery.moveToFirst()) {
                do {
                    PlaylistItem watchListItem = new PlaylistItem();
                    // The indexes follow playlistTableSql: 1 is name and 15 is playlist_catid.
                    // Column 0 (the row id) and column 16 (userID) are not read. movieseriesId is
                    // stored as TEXT, and getInt has SQLite convert it to an integer.
                    watchListItem.setName(rawQuery.getString(1));
                    watchListItem.setMovieSeriesId((Integer.valueOf(rawQuery.getInt(2))));
                    watchListItem.setMovieSeriesImage(rawQuery.getString(3));
                    watchListItem.setContainerExtension(rawQuery.getString(4));
                    watchListItem.setStreamType(rawQuery.getString(5));
                    watchListItem.setPlot(rawQuery.getString(6));
                    watchListItem.setCast(rawQuery.getString(7));
                    watchListItem.setDirector(rawQuery.getString(8));
                    watchListItem.setGenre(rawQuery.getString(9));
                    watchListItem.setReleaseDate(rawQuery.getString(10));
                    watchListItem.setRating(rawQuery.getString(11));
                    watchListItem.setBackdropPath(rawQuery.getString(12));
                    watchListItem.setYoutubeTrailer(rawQuery.getString(13));
                    watchListItem.setPlaylistName(rawQuery.getString(14));
                    watchListItem.setPlaylistCatId(rawQuery.getString(15));
                    arrayList.add(watchListItem);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            readableDatabase.close();
            return arrayList;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }


    /**
     * Looks up a playlist by name for the current user and returns true when an entry with that
     * name exists or the query throws.
     */
    public boolean playlistExists(String playlistname) {
        ArrayList arrayList = new ArrayList();
        Boolean bool = true;
        int userid = AppPrefs.getUserId(context);
        String query = "SELECT  *FROM playlistdata WHERE userID=" + userid + " AND  playlistname=? LIMIT 1";
        try {
            this.database = getReadableDatabase();
            Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(playlistname)});
            if (cursor.moveToFirst()) {
                do {
                    VodCategory vodCategory = new VodCategory();
                    vodCategory.setCategoryName(cursor.getString(1));
                    arrayList.add(vodCategory);
                } while (cursor.moveToNext());
            }
            cursor.close();
            this.database.close();
            bool = (arrayList != null && arrayList.size() == 0) ? Boolean.valueOf(false) : bool;

        } catch (SQLiteException e) {

        }
        return bool;
    }


    /**
     * Uses the same sort choice and row mapping as getStreamsByCategory but has no streamType
     * filter, so it returns every stream in the playlist. catid is the only bound argument, and
     * all four branches use it.
     */
    public ArrayList<PlaylistItem> getStreamsForCategory(String catid) {
        int userid = AppPrefs.getUserId(context);

        ArrayList<PlaylistItem> arrayList = new ArrayList<>();
        String playlistCatSubSort = AppPrefs.getPlaylistSubCatSort(context);

        SQLiteDatabase readableDatabase = getReadableDatabase();
        readableDatabase.beginTransaction();
        String query;
        if (playlistCatSubSort.equalsIgnoreCase("1")) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT * FROM playlistdata WHERE  userID=");
            sb.append(userid);
            sb.append(" AND  ");
            sb.append("playlist_catid");
            sb.append("=");
            sb.append("?");
            sb.append(" ORDER BY  ");
            sb.append("id");
            sb.append(" DESC ");
            query = sb.toString();
        } else if (playlistCatSubSort.equalsIgnoreCase("2")) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("SELECT * FROM playlistdata WHERE userID=");
            sb2.append(userid);
            sb2.append(" AND  ");
            sb2.append("playlist_catid");
            sb2.append("=");
            sb2.append("?");
            sb2.append(" ORDER BY  ");
            sb2.append("name");
            sb2.append(" ASC ");
            query = sb2.toString();
        } else if (playlistCatSubSort.equalsIgnoreCase("3")) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append("SELECT * FROM playlistdata  WHERE userID=");
            sb3.append(userid);
            sb3.append(" AND ");
            sb3.append("playlist_catid");
            sb3.append("=");
            sb3.append("?");
            sb3.append(" ORDER BY  ");
            sb3.append("name");
            sb3.append(" DESC ");
            query = sb3.toString();
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append("SELECT * FROM playlistdata WHERE userID=");
            sb4.append(userid);
            sb4.append(" AND ");
            sb4.append("playlist_catid");
            sb4.append("=");
            sb4.append("?");
            sb4.append(" ORDER BY  ");
            sb4.append("id");
            sb4.append(" DESC ");
            query = sb4.toString();
        }
        try {
            Cursor rawQuery = readableDatabase.rawQuery(query, new String[]{String.valueOf(catid)});
            if (rawQuery.moveToFirst()) {
                do {
                    PlaylistItem watchListItem = new PlaylistItem();
                    watchListItem.setName(rawQuery.getString(1));
                    watchListItem.setMovieSeriesId((Integer.valueOf(rawQuery.getInt(2))));
                    watchListItem.setMovieSeriesImage(rawQuery.getString(3));
                    watchListItem.setContainerExtension(rawQuery.getString(4));
                    watchListItem.setStreamType(rawQuery.getString(5));
                    watchListItem.setPlot(rawQuery.getString(6));
                    watchListItem.setCast(rawQuery.getString(7));
                    watchListItem.setDirector(rawQuery.getString(8));
                    watchListItem.setGenre(rawQuery.getString(9));
                    watchListItem.setReleaseDate(rawQuery.getString(10));
                    watchListItem.setRating(rawQuery.getString(11));
                    watchListItem.setBackdropPath(rawQuery.getString(12));
                    watchListItem.setYoutubeTrailer(rawQuery.getString(13));
                    watchListItem.setPlaylistName(rawQuery.getString(14));
                    watchListItem.setPlaylistCatId(rawQuery.getString(15));
                    arrayList.add(watchListItem);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            readableDatabase.setTransactionSuccessful();
            readableDatabase.endTransaction();
            return arrayList;
        } catch (SQLiteException e) {
            if (readableDatabase.inTransaction()) {
                readableDatabase.endTransaction();
            }
            return null;
        }
    }

    /**
     * Counts the current user's stream rows in a playlist. COUNT(*) always yields exactly one row,
     * so moveToFirst and getInt(0) need no empty check. The result is 0 for an empty playlist and
     * also on a SQLiteException.
     */
    public int countStreamsInCategory(String catid) {
        int count = 0;
        int userid = AppPrefs.getUserId(context);
        String query = "SELECT  COUNT(*) FROM playlistdata WHERE userID=" + userid + " AND playlist_catid=?";
        try {
            Cursor rawQuery = getReadableDatabase().rawQuery(query, new String[]{String.valueOf(catid)});
            rawQuery.moveToFirst();
            count = rawQuery.getInt(0);
            rawQuery.close();
        } catch (SQLiteException e) {
            return 0;
        }
        return count;
    }


    /**
     * Deletes the current user's playlist row and returns the number of category rows deleted. It
     * returns 0 when none matched or the delete threw.
     */
    public int deleteCategory(String catid) {
        int affected = 0;

        SQLiteDatabase db = this.getWritableDatabase();
        int userid = AppPrefs.getUserId(context);
        try {

            affected = db.delete("PlayListCategory", "userID=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
            if (affected > 0) {
                // The streams are removed only after the category delete is confirmed, so an
                // unknown catid leaves playlistdata untouched.
                clearCategoryStreams(catid);
                db.close();
                return affected;
            }
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Empties a playlist of the current user's streams but keeps its PlayListCategory row. It
     * returns the number of rows deleted, or 0 on error.
     */
    public int deleteStreams(String catid) {
        int affected = 0;
        int userid = AppPrefs.getUserId(context);
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            affected = db.delete("playlistdata", "userID=" + userid + " AND playlist_catid=?", new String[]{String.valueOf(catid)});
        } catch (Exception e) {
            return 0;
        }
        return affected;
    }

    /**
     * Runs on a new database and creates both tables. Because of IF NOT EXISTS, onUpgrade can call
     * it again on an existing database without error.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(this.categoryTableSql);
        sqLiteDatabase.execSQL(this.playlistTableSql);
    }

    /**
     * As in PlaylistDbHelper, an upgrade keeps both tables and the saved playlists, creating only
     * a missing one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // The constructor passes 3, so this branch runs on every upgrade. A table that already
        // exists keeps its old columns, because CREATE TABLE IF NOT EXISTS does not alter it.
        if (newVersion > 1) {
            onCreate(sqLiteDatabase);
        }
    }


}
