/*
 * Caches series categories and series entries in a local SQLite file and reads them back as
 * SeriesCategory and SeriesInfo lists. The save methods insert a whole list inside one
 * transaction. The list readers build a query from a category id and the series sort value in
 * AppPrefs, then map each cursor row by column position. onCreate builds both tables from the two
 * schema strings, and resetTables reuses it to empty the cache. On the normal path each data
 * method opens a connection and closes it before returning, and the list readers return null
 * instead of a list when the query throws.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesCategory;
import com.elsara.bulldogstreamsvodsmartersplayer.model.SeriesInfo;

import java.util.ArrayList;

public class SeriesDatabase extends SQLiteOpenHelper {

    /**
     * Connection field that only the catch blocks of saveCategories read; the other methods use
     * local connections.
     */
    SQLiteDatabase database;
    /**
     * Kept so that AppPrefs can be asked for the user id and the series sort value.
     */
    Context context;

    /**
     * Categories have no key or unique constraint, so saving the same category twice stores two
     * rows.
     */
    private String categoryTableSql =
            "CREATE TABLE IF NOT EXISTS series_category(" +
                    "category_id TEXT," +
                    "name TEXT)";


    /**
     * The readers take columns by position from SELECT *, so index 0 is num and index 13 is
     * category_id in this declaration order; inserting or reordering a column here shifts every
     * cursor.getX index below.
     */
    private String streamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(" +
            "num TEXT," +
            "name TEXT," +
            "series_id TEXT," +
            "cover TEXT," +
            "plot TEXT," +
            "casts TEXT," +
            "director  TEXT," +
            "genre TEXT," +
            "releaseDate TEXT," +
            "last_modified TEXT," +
            "rating TEXT," +
            "backdrop_path TEXT," +
            "youtube_trailer TEXT," +
            "category_id TEXT )";


    /**
     * SQLiteOpenHelper opens seriesdatabase.db at schema version 4: it calls onCreate when the
     * file has no schema and onUpgrade when the stored version is lower than 4.
     */
    public SeriesDatabase(Context context) {
        super(context, "seriesdatabase.db", null, 4);
        this.context = context;
    }

    /**
     * Returns 0 when the query throws, so a failure looks the same as an empty category to
     * callers.
     */
    public int countStreamsInCategory(String categoryId) {

        String query             = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase database  = this.getReadableDatabase();
        int count                = 0;


        try {
            // String.valueOf turns a null id into the text "null", so a null id only matches rows
            // whose category_id is literally that text.
            Cursor  cursor = database.rawQuery(query, new String[]{String.valueOf(categoryId)});
            // COUNT(*) always yields exactly one row, so the cursor is read without checking the
            // moveToFirst result.
            cursor.moveToFirst();

            count = cursor.getInt(0);

            cursor.close();
            database.close();

        }catch (SQLiteException sqLiteException){
            if (database != null){
                database.close();
            }
        }catch (Exception e){
            if (database != null){
                database.close();
            }
        }

        return count;
    }

    /**
     * Returns the id of the new row; -1 if the insert fails or a SQLiteException is thrown before
     * it, and null for any other exception.
     */
    public Long addFavorite(int seriesId) {
        Long rowId = -1L;
        // The row is tied to the current user id from AppPrefs, so the same series can be stored
        // once per user.
        int userId = AppPrefs.getUserID(context);


        try{
            SQLiteDatabase database  = this.getWritableDatabase();
            database.beginTransaction();

            ContentValues contentValues = new ContentValues();

            contentValues.put("series_id", seriesId);
            contentValues.put("userid", userId);

            // insert returns -1 instead of throwing when SQLite rejects the row.
            rowId = database.insert("seriesfavoritetable", null, contentValues);

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }catch (Exception e){
            return null;
        }

        return rowId;
    }

    /**
     * Drops both cache tables and recreates them empty; the drops must come first because the
     * CREATE statements use IF NOT EXISTS and would otherwise keep the old rows.
     */
    public void resetTables(){

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");

            onCreate(db);
            db.close();


        }catch (SQLiteException e){
            Log.w("msg", "exception");
        }

    }

    /**
     * Appends the given categories to whatever is already stored; callers that want a fresh copy
     * call resetTables first.
     */
    public void saveCategories(ArrayList<SeriesCategory> seriesCategories) {
        Long rowId = -1L;
        try{
            SQLiteDatabase database  = this.getWritableDatabase();
            database.beginTransaction();

            // One ContentValues is reused for every row; each pass overwrites both keys, so no
            // value leaks from the previous category.
            ContentValues contentValues = new ContentValues();
            int count = seriesCategories.size();
            // An empty list still commits an empty transaction and closes the connection.
            if (count != 0) {


                for (int x = 0; x < count; x++) {
                    contentValues.put("category_id",seriesCategories.get(x).getCategoryId());
                    contentValues.put("name",seriesCategories.get(x).getCategoryName());
                    rowId = database.insert("series_category", null, contentValues);
                }

            }

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

        }catch (SQLiteException e){
            // the local connection is out of scope here; this is the field
            if (database != null){
                database.endTransaction();
                database.close();
            }

            Log.e("msg", "exception" + e);
        }catch (Exception e){
            if (database != null){
                database.endTransaction();
                database.close();
            }
        }
    }

    /**
     * Appends every series in one transaction and returns the row id of the last insert, or -1 for
     * an empty list or when that last insert fails.
     */
    public Long saveStreams(ArrayList<SeriesInfo> seriesInfos) {
        // The connection and transaction are opened before the try, so an error while opening
        // propagates to the caller instead of reaching the catch blocks below.
        SQLiteDatabase database = this.getWritableDatabase();
        database.beginTransaction();
        Long rowId = -1L;


        try{

            ContentValues contentValues = new ContentValues();
            int count = seriesInfos.size();

            if (count != 0){

                for (int x=0; x < count; x++){

                    // All fourteen keys are put on every pass, so the reused ContentValues never
                    // carries a field over from the previous series.
                    contentValues.put("num", seriesInfos.get(x).getNum());
                    contentValues.put("series_id", seriesInfos.get(x).getSeriesId());
                    // Null text fields are stored as empty strings, so the readers never hand out
                    // null for these columns unless a row was written elsewhere.
                    contentValues.put("name", seriesInfos.get(x).getName() != null ? seriesInfos.get(x).getName() : "");
                    contentValues.put("cover",seriesInfos.get(x).getCover() != null ? seriesInfos.get(x).getCover() : "");
                    contentValues.put("plot", seriesInfos.get(x).getPlot() != null ? seriesInfos.get(x).getPlot() : "");
                    contentValues.put("casts",seriesInfos.get(x).getCast() != null ? seriesInfos.get(x).getCast() : "");
                    contentValues.put("director",seriesInfos.get(x).getDirector() != null ? seriesInfos.get(x).getDirector() : "");
                    contentValues.put("genre",seriesInfos.get(x).getGenre() != null ? seriesInfos.get(x).getGenre() : "");
                    contentValues.put("releaseDate",seriesInfos.get(x).getReleaseDate() != null ? seriesInfos.get(x).getReleaseDate() : "");
                    contentValues.put("last_modified",seriesInfos.get(x).getLastModified() != null ? seriesInfos.get(x).getLastModified() : "");
                    contentValues.put("rating",seriesInfos.get(x).getRating() != null ? seriesInfos.get(x).getRating()  : "");
                    contentValues.put("backdrop_path",seriesInfos.get(x).getBackdropPath() != null ? seriesInfos.get(x).getBackdropPath() : "");
                    contentValues.put("youtube_trailer",seriesInfos.get(x).getYoutubeTrailer() != null ? seriesInfos.get(x).getYoutubeTrailer() : "");
                    // A missing or empty category id is stored as "-2"; for example a series with
                    // category id "" lands in category "-2" and is not returned for its real
                    // category.
                    contentValues.put("category_id",(seriesInfos.get(x).getCategoryId() != null && !seriesInfos.get(x).getCategoryId().isEmpty()) ? seriesInfos.get(x).getCategoryId() : "-2");


                    rowId = database.insert("series_streams", null,contentValues);
                }
            }

            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();


        }catch (SQLiteException e){
            Log.e("msg", "exception" + e);
            if (database != null){
                // The exception may come after endTransaction already ran in the try block, so the
                // transaction is ended only when one is still open.
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }
        }catch (Exception e){
            if (database != null){
                if (database.inTransaction()) {
                    database.endTransaction();
                }
                database.close();
            }
        }

        return rowId;
    }

    /**
     * Returns every stored category in table order, an empty list when there are none, and null
     * when the read fails.
     */
    public ArrayList<SeriesCategory> getCategories (){

        ArrayList<SeriesCategory> seriesCategories = new ArrayList<>();

        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        // The read runs inside a transaction; the catches end it, so a failing query does not
        // leave the connection in a transaction.
        sqLiteDatabase.beginTransaction();

        try {
            Cursor cursor = sqLiteDatabase.rawQuery("SELECT *FROM series_category", null);

            if (cursor.moveToFirst()){

                do {
                    SeriesCategory seriesCategory =new SeriesCategory();
                    // Positions follow categoryTableSql: column 0 is category_id and column 1 is
                    // name.
                    seriesCategory.setCategoryId(cursor.getString(0));
                    seriesCategory.setCategoryName(cursor.getString(1));

                    seriesCategories.add(seriesCategory);

                }while (cursor.moveToNext());

            }
            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        }catch (SQLiteException e){
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }catch (Exception e){
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }

            return null;
        }

        return seriesCategories;
    }

    /**
     * Returns all stored series of one category, or of every category when the id is "-1", ordered
     * by the AppPrefs series sort; null on any failure.
     */
    public ArrayList<SeriesInfo> getStreamsByCategory (String categoryId){

        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();

        // Sort "1" orders by last_modified newest first, "2" by name A to Z, "3" by name Z to A,
        // and any other value keeps SQLite's row order.
        String sort = AppPrefs.getSeriesSort(context);

        String query;
        String[] args = null;

        // "-1" selects the streams of all categories
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")) {
            // Example: id "-1" with sort "2" selects every row ordered by name ascending and
            // leaves args null, since the query has no placeholder.
            if (sort.equalsIgnoreCase("1")) {
                // last_modified is a TEXT column, so this ordering compares the values as strings.
                query = "SELECT *FROM series_streams  ORDER BY  "+ "last_modified"+" DESC ";
            } else if (sort.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams  ORDER BY  "+  "name"+" ASC ";
            } else if (sort.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams  ORDER BY  "+   "name"+" DESC ";
            } else {
                query = "SELECT *FROM series_streams ";
            }
        }else {

            // Example: id "7" with sort "3" binds "7" to category_id=? and orders by name
            // descending.
            args = new String[]{String.valueOf(categoryId)};
            if (sort.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  "+ "last_modified"+" DESC ";
            } else if (sort.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC ";
            } else if (sort.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  "+  "name"+" DESC ";
            } else {
                query = "SELECT *FROM series_streams WHERE category_id=?";
            }
        }


        // Starts as null so the catch blocks can tell whether opening the connection failed before
        // there was anything to close.
        SQLiteDatabase sqLiteDatabase = null;

        try {

            sqLiteDatabase = this.getReadableDatabase();

            sqLiteDatabase.beginTransaction();

            Cursor cursor = sqLiteDatabase.rawQuery(query, args);

            if (cursor.moveToFirst()) {

                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    // num and series_id are stored as TEXT but read with getInt, so SQLite
                    // converts the text to an integer when the row is read.
                    seriesInfo.setNum(cursor.getInt(0));
                    seriesInfo.setName(cursor.getString(1));
                    seriesInfo.setSeriesId(cursor.getInt(2));
                    seriesInfo.setCover(cursor.getString(3));
                    seriesInfo.setPlot(cursor.getString(4));
                    seriesInfo.setCast(cursor.getString(5));
                    seriesInfo.setDirector(cursor.getString(6));
                    seriesInfo.setGenre(cursor.getString(7));
                    seriesInfo.setReleaseDate(cursor.getString(8));
                    seriesInfo.setLastModified(cursor.getString(9));
                    seriesInfo.setRating(cursor.getString(10));
                    seriesInfo.setBackdropPath(cursor.getString(11));
                    seriesInfo.setYoutubeTrailer(cursor.getString(12));
                    seriesInfo.setCategoryId(cursor.getString(13));




                    seriesInfos.add(seriesInfo);

                } while (cursor.moveToNext());

            }

            cursor.close();


            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        } catch (SQLiteException e) {
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }catch (Exception e){
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return seriesInfos;
    }

    /**
     * Returns the ten rows with the greatest last_modified text across all categories, whatever
     * the sort preference is; null on failure.
     */
    public ArrayList<SeriesInfo> getRecentStreams(){
        String query = "SELECT * FROM series_streams ORDER BY  "+ "last_modified"+" DESC LIMIT 10 ";

        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();
        SQLiteDatabase sqLiteDatabase = null;


        try {

            sqLiteDatabase = this.getReadableDatabase();

            sqLiteDatabase.beginTransaction();

            Cursor cursor = sqLiteDatabase.rawQuery(query,null);

            if (cursor.moveToFirst()){

                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    seriesInfo.setNum(cursor.getInt(0));
                    seriesInfo.setName(cursor.getString(1));
                    seriesInfo.setSeriesId(cursor.getInt(2));
                    seriesInfo.setCover(cursor.getString(3));
                    seriesInfo.setPlot(cursor.getString(4));
                    seriesInfo.setCast(cursor.getString(5));
                    seriesInfo.setDirector(cursor.getString(6));
                    seriesInfo.setGenre(cursor.getString(7));
                    seriesInfo.setReleaseDate(cursor.getString(8));
                    seriesInfo.setLastModified(cursor.getString(9));
                    seriesInfo.setRating(cursor.getString(10));
                    seriesInfo.setBackdropPath(cursor.getString(11));
                    seriesInfo.setYoutubeTrailer(cursor.getString(12));
                    seriesInfo.setCategoryId(cursor.getString(13));

                    seriesInfos.add(seriesInfo);

                }while (cursor.moveToNext());
            }

            cursor.close();


            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        } catch (SQLiteException e){

            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;

        }catch (Exception e){

            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }



        return seriesInfos;
    }

    /**
     * Works like getStreamsByCategory but caps the result at 200 rows for the "-1" all-categories
     * case and at 100 rows for a single category.
     */
    public ArrayList<SeriesInfo> getLimitedStreamsByCategory (String categoryId){

        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();

        String sort = AppPrefs.getSeriesSort(context);

        String query;
        String[] args = null;

        // "-1" selects the streams of all categories
        if (categoryId != null && categoryId.equalsIgnoreCase("-1")){

            if (sort.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams  ORDER BY  "+ "last_modified"+" DESC LIMIT 200";
            } else if (sort.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams  ORDER BY  "+  "name"+" ASC LIMIT 200 ";
            } else if (sort.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams  ORDER BY  "+   "name"+" DESC LIMIT 200 ";
            } else {
                query = "SELECT *FROM series_streams LIMIT 200 ";
            }

        }else {

            args = new String[]{String.valueOf(categoryId)};
            if (sort.equalsIgnoreCase("1")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  "+ "last_modified"+" DESC LIMIT 100 ";
            } else if (sort.equalsIgnoreCase("2")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  " + "name" + " ASC LIMIT 100 ";
            } else if (sort.equalsIgnoreCase("3")) {
                query = "SELECT *FROM series_streams WHERE category_id=? ORDER BY  "+  "name"+" DESC LIMIT 100 ";
            } else {
                query = "SELECT *FROM series_streams WHERE category_id=? LIMIT 100 ";
            }

        }
        // Opened outside the try, so an error while opening the connection propagates instead of
        // returning null.
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        sqLiteDatabase.beginTransaction();

        try {

            Cursor cursor = sqLiteDatabase.rawQuery(query, args);

            if (cursor.moveToFirst()) {

                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    seriesInfo.setNum(cursor.getInt(0));
                    seriesInfo.setName(cursor.getString(1));
                    seriesInfo.setSeriesId(cursor.getInt(2));
                    seriesInfo.setCover(cursor.getString(3));
                    seriesInfo.setPlot(cursor.getString(4));
                    seriesInfo.setCast(cursor.getString(5));
                    seriesInfo.setDirector(cursor.getString(6));
                    seriesInfo.setGenre(cursor.getString(7));
                    seriesInfo.setReleaseDate(cursor.getString(8));
                    seriesInfo.setLastModified(cursor.getString(9));
                    seriesInfo.setRating(cursor.getString(10));
                    seriesInfo.setBackdropPath(cursor.getString(11));
                    seriesInfo.setYoutubeTrailer(cursor.getString(12));
                    seriesInfo.setCategoryId(cursor.getString(13));




                    seriesInfos.add(seriesInfo);

                } while (cursor.moveToNext());

            }

            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        } catch (SQLiteException e) {
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }catch (Exception e){
            if (sqLiteDatabase != null){
                sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
            return null;
        }

        return seriesInfos;
    }

    /**
     * Returns at most 14 series of one category, ordered by the AppPrefs sort, for a short preview
     * list; null on failure.
     */
    public ArrayList<SeriesInfo> getPreviewStreams (String categoryId){

        ArrayList<SeriesInfo> seriesInfos = new ArrayList<>();

        String sort = AppPrefs.getSeriesSort(context);



        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        sqLiteDatabase.beginTransaction();

        String query;
        // There is no "-1" branch here, so every id is bound to category_id=?; "-1" only matches
        // rows stored with that exact text.
        String[] args = new String[]{String.valueOf(categoryId)};
        if (sort.equalsIgnoreCase("1")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  "+ "last_modified"+" DESC  LIMIT 14";
        } else if (sort.equalsIgnoreCase("2")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  "+  "name"+" ASC LIMIT 14 ";
        } else if (sort.equalsIgnoreCase("3")) {
            query = "SELECT * FROM series_streams WHERE category_id=? ORDER BY  "+  "name"+" DESC LIMIT 14 ";
        } else {
            query = "SELECT * FROM series_streams WHERE category_id=? LIMIT 14 ";
        }

        try {

            Cursor cursor = sqLiteDatabase.rawQuery(query, args);

            if (cursor.moveToFirst()) {

                do {
                    SeriesInfo seriesInfo = new SeriesInfo();
                    seriesInfo.setNum(cursor.getInt(0));
                    seriesInfo.setName(cursor.getString(1));
                    seriesInfo.setSeriesId(cursor.getInt(2));
                    seriesInfo.setCover(cursor.getString(3));
                    seriesInfo.setPlot(cursor.getString(4));
                    seriesInfo.setCast(cursor.getString(5));
                    seriesInfo.setDirector(cursor.getString(6));
                    seriesInfo.setGenre(cursor.getString(7));
                    seriesInfo.setReleaseDate(cursor.getString(8));
                    seriesInfo.setLastModified(cursor.getString(9));
                    seriesInfo.setRating(cursor.getString(10));
                    seriesInfo.setBackdropPath(cursor.getString(11));
                    seriesInfo.setYoutubeTrailer(cursor.getString(12));
                    seriesInfo.setCategoryId(cursor.getString(13));

                    seriesInfos.add(seriesInfo);

                } while (cursor.moveToNext());

            }

            cursor.close();

            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
            sqLiteDatabase.close();

        } catch (Exception e) {
            if (sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
            sqLiteDatabase.close();
            return null;
        }

        return seriesInfos;
    }


    /**
     * Runs when the file has no schema, and is called again by resetTables and onUpgrade after
     * they drop the tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(categoryTableSql);
        db.execSQL(streamsTableSql);

    }

    /**
     * Only stored versions below 2 are dropped and rebuilt, which clears their cached rows;
     * upgrading from version 2 or 3 leaves the existing tables and data untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS series_category");
            db.execSQL("DROP TABLE IF EXISTS series_streams");

            onCreate(db);
        }

    }
}
