/*
 * Caches series categories and series entries from VodCategory and SeriesInfo lists in a local
 * SQLite database with two tables, and reads them back as new model lists. Writers insert a whole
 * list inside one transaction. Readers rebuild SeriesInfo objects by column position, so the
 * column order in the create statement and the index reads must match. getStreamsByCategory and
 * getStreamsLimited treat category "-1" as all categories and order rows by a sort code read from
 * AppPreferences. Each method opens the database and closes it before returning, and most failures
 * come back as null, 0 or -1 rather than as exceptions.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dallafen.flixsupremesmartersplayer.model.SeriesInfo;
import com.dallafen.flixsupremesmartersplayer.model.VodCategory;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Every method opens and closes its own local database; this field is read only in
     * saveCategories' catch blocks.
     */
    SQLiteDatabase db;
    /**
     * Used to read the user id and sort code from AppPreferences and to open
     * SeriesFavouritesDbHelper.
     */
    Context context;

    public SeriesDatabaseHelper(Context context) {
        // Schema version 4 of the file seriesdatabase.db; raising this number makes
        // SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "seriesdatabase.db", null,4);
        this.context = context;
    }

    /**
     * Columns in order category_id, name, which getCategories reads as indexes 0 and 1. There is
     * no key or unique constraint, so inserts never reject duplicates.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category"
            + "(category_id TEXT,name TEXT)";

    /**
     * Fourteen columns, indexes 0 to 13 in the order written, and every stream reader maps them by
     * position. All are TEXT, so ORDER BY last_modified or name compares text: under DESC the
     * value "999" sorts above "1000".
     */
    private String streamTableSql = "CREATE TABLE IF NOT EXISTS series_streams"
            + "(num TEXT,name TEXT,series_id TEXT,cover TEXT,plot TEXT,casts TEXT,director  TEXT,genre TEXT,releaseDate TEXT,last_modified TEXT,rating TEXT,"
            + "backdrop_path TEXT,youtube_trailer TEXT,category_id TEXT )";

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        sqLiteDatabase.execSQL(categoryTableSql);
        sqLiteDatabase.execSQL(streamTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Only databases older than version 2 are dropped and rebuilt. An upgrade from version 2
        // or 3 to the current 4 runs no statement and keeps the existing tables and rows.
        if(oldVersion < 2){
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " +
                    "series_category");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " +
                    "series_streams");
            onCreate(sqLiteDatabase);
        }
    }


    public int countStreamsInCategory(String catId){
        // COUNT(*) always yields exactly one row, so moveToFirst and getInt(0) read a count even
        // for a category with no rows, giving 0. String.valueOf turns a null catId into the text
        // "null", which matches only rows stored with that text.
        String streamQry = "SELECT  COUNT(*) FROM series_streams WHERE category_id=? ";
        SQLiteDatabase db= this.getReadableDatabase();
        try {

                Cursor cursor = db.rawQuery(streamQry, new String[]{String.valueOf(catId)});
                cursor.moveToFirst();
                int x = cursor.getInt(0);
                cursor.close();
                db.close();
                return x;

        }catch (SQLiteException e) {
            if (db != null) {

                db.close();
            }
        }catch (Exception e) {
            if (db != null) {

                db.close();
            }
        }
        // Reached only after an exception, so callers cannot tell a failed query from an empty
        // category.
        return 0;
    }

    /**
     * Drops both tables and recreates them empty through onCreate, so the next saves start from
     * nothing. A SQLiteException here is only logged, not passed on.
     */
    public void recreateTables(){

        try {

            SQLiteDatabase db = getWritableDatabase();

            db.execSQL("DROP TABLE IF EXISTS " +
                    "series_category");
            db.execSQL("DROP TABLE IF EXISTS " +
                    "series_streams");
            onCreate(db);
            db.close();

        }catch (SQLiteException e) {
            Log.w("msg", "exception");
        }


    }

    /**
     * Inserts every category in one transaction, so the rows commit together or, when
     * endTransaction runs without setTransactionSuccessful, not at all. Rows append: with no
     * unique key, saving the same list twice stores each category twice unless recreateTables runs
     * in between.
     */
    public void saveCategories(ArrayList<VodCategory> categories){

        Long lastCreatedRow = (long) -1;

        try {

            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            // One ContentValues is reused, and both keys are overwritten on each pass, so no value
            // carries over from the previous category.
            ContentValues catvalues = new ContentValues();

            int len = categories.size();

            if (len != 0) {

                for (int i = 0; i < len; i++) {

                    catvalues.put("category_id", categories.get(i).getCategoryId());
                    catvalues.put("name", categories.get(i).getCategoryName());

                    // insert returns -1 for a failed row rather than throwing, so the loop
                    // continues with the next category.
                    lastCreatedRow = db.insert("series_category", null, catvalues);

                }
            }

            // Marking success before endTransaction is what commits the inserts; ending without it
            // rolls them back.
            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();

        }catch (SQLiteException e) {

            // The cleanup goes through the shared field, not the local database above
            if (this.db != null) {

                this.db.endTransaction();
                this.db.close();
            }

            Log.e("msg", "exception" + e);


        }catch (Exception e) {

            if (this.db != null) {

                this.db.endTransaction();
                this.db.close();
            }
        }


    }

    /**
     * Returns the new row id, -1 when the insert fails inside SQLite, or null for any other
     * exception. The row goes to seriesfavoritetable of SeriesFavouritesDbHelper's database, which
     * creates that table and reads the favourites from it.
     */
    public Long addFavorite(int seriesid){

        Long lastCreatedRow = (long) -1;
        // Read outside the try, so anything this call throws reaches the caller instead of
        // producing null.
        int userid = AppPreferences.getUserId(context);
        try {

            // A new helper instance is created on each call, and its database is closed after the
            // commit.
            SQLiteDatabase db = new SeriesFavouritesDbHelper(context).getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("series_id",seriesid);
            values.put("userid",userid);
            // Each row pairs the series id with the current user id taken from AppPreferences.
            lastCreatedRow = db.insert("seriesfavoritetable", null, values);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }catch (SQLiteException e) {
            Log.w("msg", "exception");
        }catch (Exception e) {
            return null;
        }
        return lastCreatedRow;
    }
    /**
     * Returns the row id of the last insert attempted, or -1 for an empty list or a failed last
     * insert. After an exception partway through, it returns the id of the last row inserted
     * before it, although the transaction then ends without success and those rows roll back.
     */
    public Long saveStreams(ArrayList<SeriesInfo> streamArrayList){

        // Opened before the try, so a failure to open the database reaches the caller as an
        // exception.
        SQLiteDatabase db = getWritableDatabase();

        db.beginTransaction();

        Long lastCreatedRow = (long) -1;

        try {

            // Reused across rows; all fourteen keys are put on every pass, so no field leaks from
            // one entry into the next.
            ContentValues values = new ContentValues();

            int len = streamArrayList.size();

            if (len != 0) {

                for (int i = 0; i < len; i++) {

                    values.put("num", streamArrayList.get(i).getNum());
                    values.put("series_id", streamArrayList.get(i).getSeriesId());
                    // Null text fields are stored as empty strings, so readers get "" rather than
                    // null for these columns; num and series_id are stored as given.
                    values.put("name", streamArrayList.get(i).getName() != null ?
                            streamArrayList.get(i).getName() : "");
                    values.put("cover", streamArrayList.get(i).getCover() != null ?
                            streamArrayList.get(i).getCover() : "");
                    values.put("plot", streamArrayList.get(i).getPlot() != null ?
                            streamArrayList.get(i).getPlot() : "");
                    values.put("casts", streamArrayList.get(i).getCast() != null ?
                            streamArrayList.get(i).getCast() : "");
                    values.put("director", streamArrayList.get(i).getDirector() != null ?
                            streamArrayList.get(i).getDirector() : "");
                    values.put("genre", streamArrayList.get(i).getGenre() != null ?
                            streamArrayList.get(i).getGenre() : "");
                    values.put("releaseDate", streamArrayList.get(i).getReleaseDate() != null ?
                            streamArrayList.get(i).getReleaseDate(): "");
                    values.put("last_modified", streamArrayList.get(i).getLastModified() != null ?
                            streamArrayList.get(i).getLastModified() : "");
                    values.put("rating", streamArrayList.get(i).getRating() != null ?
                            streamArrayList.get(i).getRating(): "");
                    values.put("backdrop_path", streamArrayList.get(i).getBackdropPath() != null ?
                            streamArrayList.get(i).getBackdropPath() : "");
                    values.put("youtube_trailer", streamArrayList.get(i).getYoutubeTrailer() != null ?
                            streamArrayList.get(i).getYoutubeTrailer() : "");
                    // A null or empty category id is stored as "-2". For example, an entry with
                    // category "" lands in category "-2" and is counted by
                    // countStreamsInCategory("-2").
                    values.put("category_id",streamArrayList.get(i).getCategoryId() != null &&
                            !streamArrayList.get(i).getCategoryId().isEmpty() ? streamArrayList.get(i).getCategoryId() : "-2");

                    lastCreatedRow = db.insert("series_streams", null, values);

                }
            }

            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();

        }catch (SQLiteException e) {

            Log.e("msg", "exception"+e);

            if (db != null) {

                // inTransaction guards endTransaction because the exception may come after
                // endTransaction already ran, for example from close.
                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }

        }catch (Exception e) {

            if (db != null) {

                if (db.inTransaction()) {
                    db.endTransaction();
                }
                db.close();
            }

        }

        return lastCreatedRow;
    }
    /**
     * Returns every stored category in whatever order SQLite yields, since there is no ORDER BY.
     * It gives an empty list when the table is empty and null on any exception inside the try.
     */
    public ArrayList<VodCategory> getCategories(){


        ArrayList<VodCategory> categoryArrayList = new ArrayList<>();
        // The database is opened and the transaction begun before the try, so failures there
        // propagate to the caller.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        try {


            // SQLite reads "*FROM" as * followed by FROM, so the missing space does not change the
            // query.
            Cursor cursor = db.rawQuery("SELECT *FROM series_category", null);

            if (cursor.moveToFirst()) {
                do {

                    VodCategory cat = new VodCategory();
                    cat.setCategoryId(cursor.getString(0));
                    cat.setCategoryName(cursor.getString(1));
                    categoryArrayList.add(cat);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        }catch (SQLiteException e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }
        return categoryArrayList;

    }

    /**
     * Builds one of eight queries. catid "-1" selects all rows, and any other value, null included
     * as the text "null", filters by category_id. The sort code picks the order: "1" is
     * last_modified descending, "2" is name ascending, "3" is name descending, and any other code
     * adds no ORDER BY.
     */
    public ArrayList<SeriesInfo> getStreamsByCategory(String catid){

        String selectQuery;
        // Stays null for the all-rows queries because they have no placeholder; rawQuery's
        // arguments must match the number of ? marks.
        String[] selectionArgs = null;

        String sort = AppPreferences.getSeriesSort(context);

        if(catid!=null && catid.equalsIgnoreCase("-1")){
            if(sort.equalsIgnoreCase("1")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "last_modified" + " DESC ";
            }else if(sort.equalsIgnoreCase("2")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "name" + " ASC ";
            }else if(sort.equalsIgnoreCase("3")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "name" + " DESC ";
            }else{
                selectQuery = "SELECT *FROM series_streams ";
            }
        }else{
            selectionArgs = new String[]{String.valueOf(catid)};
            if(sort.equalsIgnoreCase("1")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "last_modified" + " DESC ";
            }else if(sort.equalsIgnoreCase("2")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " ASC ";
            }else if(sort.equalsIgnoreCase("3")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " DESC ";
            }else{
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?";
            }
        }

        ArrayList<SeriesInfo> streamArrayList = new ArrayList<>();
        SQLiteDatabase db = null;
        // Unlike most readers here, the open happens inside the try, so a failure to open returns
        // null. db is still null then, and the catch skips the cleanup.
        try {
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

//If TABLE has rows
            if (cursor.moveToFirst()) {
                do {

                    SeriesInfo stream = new SeriesInfo();
                    // num and series_id come back through getInt although their columns are TEXT;
                    // values saved as numbers read back unchanged.
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    // Indexes 8 to 13 depend on the column order in streamTableSql; adding or
                    // moving a column there shifts every read below.
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));
                    streamArrayList.add(stream);
                } while (cursor.moveToNext());
            }
            cursor.close();



            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

        }catch (SQLiteException e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamArrayList;

    }

    /**
     * Returns at most ten entries across all categories with the largest last_modified text,
     * ignoring the sort preference, and fewer when the table holds fewer rows.
     */
    public ArrayList<SeriesInfo> getRecentStreams(){

        String selectQuery;

        selectQuery = "SELECT * FROM series_streams ORDER BY  "
                + "last_modified" + " DESC LIMIT 10 ";



        ArrayList<SeriesInfo> streamArrayList = new ArrayList<>();
        SQLiteDatabase db = null;
        try {
            // Opened inside the try, so an open failure returns null with db still null and no
            // cleanup attempted.
            db = this.getReadableDatabase();
            db.beginTransaction();
            Cursor cursor = db.rawQuery(selectQuery, null);

//If TABLE has rows
            if (cursor.moveToFirst()) {
                do {

                    SeriesInfo stream = new SeriesInfo();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));
                    streamArrayList.add(stream);
                } while (cursor.moveToNext());
            }
            cursor.close();


            db.setTransactionSuccessful();
            db.endTransaction();

            db.close();

        }catch (SQLiteException e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamArrayList;

    }


    /**
     * Uses the same branching as getStreamsByCategory but caps the result: up to 200 rows for
     * catId "-1" and 100 for a single category. For example, a category with 150 entries sorted by
     * name returns its first 100 by name.
     */
    public ArrayList<SeriesInfo> getStreamsLimited(String catId){

        String selectQuery;
        String[] selectionArgs = null;

        String sort = AppPreferences.getSeriesSort(context);

        if(catId!=null && catId.equalsIgnoreCase("-1")){
            if(sort.equalsIgnoreCase("1")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "last_modified" + " DESC LIMIT 200";
            }else if(sort.equalsIgnoreCase("2")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "name" + " ASC LIMIT 200 ";
            }else if(sort.equalsIgnoreCase("3")){
                selectQuery = "SELECT *FROM series_streams  ORDER BY  "
                        + "name" + " DESC LIMIT 200 ";
            }else{
                selectQuery = "SELECT *FROM series_streams LIMIT 200 ";
            }
        }else{
            selectionArgs = new String[]{String.valueOf(catId)};
            if(sort.equalsIgnoreCase("1")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "last_modified" + " DESC LIMIT 100 ";
            }else if(sort.equalsIgnoreCase("2")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " ASC LIMIT 100 ";
            }else if(sort.equalsIgnoreCase("3")){
                selectQuery = "SELECT *FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " DESC LIMIT 100 ";
            }else{
                selectQuery = "SELECT *FROM series_streams WHERE category_id=? LIMIT 100 ";
            }
        }



        ArrayList<SeriesInfo> streamArrayList = new ArrayList<>();
        // Opened and the transaction begun outside the try, so an open failure reaches the caller
        // rather than returning null.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        try {


            Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

//If TABLE has rows
            if (cursor.moveToFirst()) {
                do {


                    SeriesInfo stream = new SeriesInfo();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));
                    streamArrayList.add(stream);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        }catch (SQLiteException e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }catch (Exception e) {
            if (db != null) {

                db.endTransaction();
                db.close();
            }
            return null;
        }

        return streamArrayList;

    }
    /**
     * Always filters by category and caps the result at 14 rows. Here "-1" has no special meaning
     * and matches only rows stored with category_id "-1". The sort codes match
     * getStreamsByCategory.
     */
    public ArrayList<SeriesInfo> getPreviewStreams(String catid){

        String selectQuery;

        ArrayList<SeriesInfo> movieArrayList = new ArrayList<>();
        String sort = AppPreferences.getSeriesSort(context);
        // The database and transaction are set up before the query is chosen and outside the try,
        // so an open failure reaches the caller.
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();


            if(sort.equalsIgnoreCase("1")){
                selectQuery = "SELECT * FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "last_modified" + " DESC  LIMIT 14";
            }else if(sort.equalsIgnoreCase("2")){
                selectQuery = "SELECT * FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " ASC LIMIT 14 ";
            }else if(sort.equalsIgnoreCase("3")){
                selectQuery = "SELECT * FROM series_streams WHERE category_id=?"
                        + " ORDER BY  "
                        + "name" + " DESC LIMIT 14 ";
            }else{

                selectQuery = "SELECT * FROM series_streams WHERE category_id=? LIMIT 14 ";
            }

        try {


            // On any exception this ends the transaction, closes the database opened above and
            // returns null.
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(catid)});

//If TABLE has rows
            if (cursor.moveToFirst()) {
                do {


                    SeriesInfo stream = new SeriesInfo();
                    stream.setNum(cursor.getInt(0));
                    stream.setName(cursor.getString(1));
                    stream.setSeriesId(cursor.getInt(2));
                    stream.setCover(cursor.getString(3));
                    stream.setPlot(cursor.getString(4));
                    stream.setCast(cursor.getString(5));
                    stream.setDirector(cursor.getString(6));
                    stream.setGenre(cursor.getString(7));
                    stream.setReleaseDate(cursor.getString(8));
                    stream.setLastModified(cursor.getString(9));
                    stream.setRating(cursor.getString(10));
                    stream.setBackdropPath(cursor.getString(11));
                    stream.setYoutubeTrailer(cursor.getString(12));
                    stream.setCategoryId(cursor.getString(13));
                    movieArrayList.add(stream);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();


        }catch (Exception e) {
            // inTransaction avoids a second endTransaction when the failure came after the
            // transaction had already ended, for example from close.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            return null;
        }

        return movieArrayList;

    }
}
