/*
 * Keeps series categories and series stream rows in a local SQLite database and reads them back as
 * LiveCategory and SeriesItem2 lists. saveCategories and saveStreams each insert a whole list
 * inside one transaction, and recreateTables empties both tables by dropping and rebuilding them.
 * The read methods run a SELECT, map each cursor row by column position into a model object and
 * return the list, or null when an exception is caught. Most methods open their own handle through
 * the helper and close it before returning, so no connection is kept between calls. The stream
 * readers filter by a category id, where "-1" means every category in getStreams and
 * getStreamsLimited, and order by the sort code from SettingsPrefs.getSeriesSort.
 */
package com.zaltavio.fpmediaplayersmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zaltavio.fpmediaplayersmartersplayer.model.LiveCategory;
import com.zaltavio.fpmediaplayersmartersplayer.model.SeriesItem2;

import java.util.ArrayList;

public class SeriesDatabaseHelper extends SQLiteOpenHelper {

    SQLiteDatabase database;
    /**
     * Kept for the SettingsPrefs lookups of the user id in addFavorite and the sort code in the
     * stream readers.
     */
    Context context;
    /**
     * Two TEXT columns with no key, so saving the same category twice stores two rows;
     * getCategories reads column 0 as the id and column 1 as the name, so this column order must
     * stay as it is.
     */
    private String categoryTableSql = "CREATE TABLE IF NOT EXISTS series_category(category_id TEXT," +
            "name TEXT)";


    /**
     * The readers read these 14 columns by position 0 to 13, so reordering or inserting a column
     * here shifts every getInt and getString index below. There is no key, so saving a list twice
     * duplicates every row; recreateTables is the way this class clears the table.
     */
    private String streamsTableSql = "CREATE TABLE IF NOT EXISTS series_streams(num TEXT," +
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






    public SeriesDatabaseHelper(Context context) {
        // Schema version 4; onUpgrade only rebuilds when the old version is below 2, so databases
        // at version 2 or 3 keep their rows on upgrade.
        super(context, "seriesdatabase.db", null, 4);


        this.context = context;
    }





    /**
     * Counts rows whose category_id equals the argument exactly; there is no "-1" branch, so "-1"
     * counts only rows stored with that literal id. For example, countStreams("-2") counts the
     * streams saveStreams stored without a category. Returns 0 when any exception is caught.
     */
    public int countStreams(String categoryId){

        int count=0;
        Cursor cursor=null ;
        String query="";
        query = "SELECT  COUNT(*) FROM " +
                 "series_streams" +
                " WHERE category_id=? ";


        SQLiteDatabase db=getReadableDatabase();
        try {
            // String.valueOf on a null id yields the text "null", so a null argument matches only
            // rows with that literal value rather than throwing.
            cursor = db.rawQuery(query, new String[]{String.valueOf(categoryId)});
            // COUNT(*) always returns exactly one row, so moveToFirst succeeds and getInt(0) is 0
            // when nothing matches.
            cursor.moveToFirst();
            count=cursor.getInt(0);
            cursor.close();
            db.close();
        }catch (SQLiteException e){
            if(db!=null){
                db.close();
            }
            return 0;
        }catch (Exception e){
            if(db!=null){
                db.close();
            }
            return 0;
        }
        return count;

    }


    /**
     * Inserts one (series_id, userid) row into seriesfavoritetable for the user id returned by
     * SettingsPrefs.getUserID. Returns the new row id, -1 if insert reports failure or a
     * SQLiteException is logged, and null for any other exception.
     */
    public Long addFavorite(int seriesId){
        Long id = Long.valueOf(-1);
        ContentValues values = new ContentValues();
        SQLiteDatabase sqLiteDatabase = null;
        int userid=SettingsPrefs.getUserID(context);

        try {
            sqLiteDatabase = getWritableDatabase();
            // The transaction wraps a single insert, so it commits or discards just that row.
            sqLiteDatabase.beginTransaction();
            values.put("series_id",seriesId);
            values.put("userid",userid);
            id = sqLiteDatabase.insert("seriesfavoritetable", null, values);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        } catch (Exception e2) {

            return null;
        }

        return id;
    }





    /**
     * Leaves both tables empty with the schema in onCreate. Dropping comes first because onCreate
     * uses CREATE TABLE IF NOT EXISTS, which would otherwise keep the old tables and their rows.
     * Failures are only logged.
     */
    public void recreateTables(){
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_category");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS series_streams");
            onCreate(sqLiteDatabase);
            sqLiteDatabase.close();
        } catch (SQLiteException e) {
            Log.w("msg", "exception");

        }

    }



    /**
     * Appends the categories to whatever rows already exist; call recreateTables first to replace
     * them. All inserts share one transaction, so they become visible together on commit. A null
     * list throws inside the try and lands in the generic catch.
     */
    public void saveCategories(ArrayList<LiveCategory> categories) {
        Long id = Long.valueOf(-1);
        // One ContentValues is reused for every row; each put overwrites the same two keys, so
        // each insert carries only the current category.
        ContentValues values = new ContentValues();
        SQLiteDatabase sqLiteDatabase = null;
        int size = 0;


        try {
            sqLiteDatabase = getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            size = categories.size();
            // An empty list skips the loop but still commits an empty transaction and closes the
            // database.
            if (size != 0) {
                for (int i = 0; i < size; i++) {

                    values.put("category_id", categories.get(i).getCategoryId());
                    values.put("name", categories.get(i).getCategoryName());
                    id = sqLiteDatabase.insert("series_category", null, values);
                }
            }
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        } catch (SQLiteException e) {
            if(database!=null){
                database.endTransaction();;
                database.close();
            }

            Log.e("msg", "exception"+e);

        } catch (Exception e2) {

            if(database!=null){
                database.endTransaction();;
                database.close();
            }

        }

    }


    /**
     * The database is opened and the transaction begun before the try, so a failure to open
     * propagates to the caller instead of being caught. Returns the row id of the last insert,
     * e.g. the third row's id for a three-item list, or -1 for an empty list.
     */
    public Long saveStreams(ArrayList<SeriesItem2> streams) {

        SQLiteDatabase sqLiteDatabase  = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        int size = 0;
        Long id = Long.valueOf(-1);

        try {
            ContentValues values = new ContentValues();
            size = streams.size();

            if (size != 0) {
                for (int i = 0; i < size; i++) {

                    // num and series_id go into TEXT columns as given; the readers take them back
                    // with getInt.
                    values.put("num", streams.get(i).getNumber());
                    values.put("series_id", streams.get(i).getSeriesId());
                    // Null text fields are stored as "", so the readers return empty strings
                    // rather than null for these columns.
                    values.put("name", streams.get(i).getName()!=null?streams.get(i).getName():"");
                    values.put("cover", streams.get(i).getCover()!=null?streams.get(i).getCover():"");
                    values.put("plot",streams.get(i).getPlot()!=null?streams.get(i).getPlot():"");
                    values.put("casts",streams.get(i).getCast()!=null?streams.get(i).getCast():"");
                    values.put("director",streams.get(i).getDirector()!=null?streams.get(i).getDirector():"");
                    values.put("genre",streams.get(i).getGenre()!=null?streams.get(i).getGenre():"");
                    values.put("releaseDate", streams.get(i).getReleaseDate()!=null?streams.get(i).getReleaseDate():"");
                    values.put("last_modified", streams.get(i).getLastModified()!=null?streams.get(i).getLastModified():"");
                    values.put("rating", streams.get(i).getRating()!=null?streams.get(i).getRating():"");
                    values.put("backdrop_path",  streams.get(i).getBackdropPath()!=null?streams.get(i).getBackdropPath() :"");
                    values.put("youtube_trailer", streams.get(i).getYoutubeTrailer()!=null?streams.get(i).getYoutubeTrailer():"");
                    // A null or empty category id is stored as "-2", e.g. "" becomes "-2" while
                    // "12" stays "12"; getStreams("-2") then lists these rows.
                    values.put("category_id",  streams.get(i).getCategoryId()!=null&&!streams.get(i).getCategoryId().isEmpty()?streams.get(i).getCategoryId():"-2");

                    id = sqLiteDatabase.insert("series_streams", null, values);

                }
            }
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();

            sqLiteDatabase.close();
        } catch (SQLiteException e) {

            Log.e("msg", "exception"+e);
            if(sqLiteDatabase!=null){
                sqLiteDatabase.close();
            }

        } catch (Exception e2) {

            if(sqLiteDatabase!=null){
                // Ending the transaction without setTransactionSuccessful rolls back every insert
                // made so far in this call.
                if (sqLiteDatabase.inTransaction()) {
                    sqLiteDatabase.endTransaction();
                }
                sqLiteDatabase.close();
            }

            return id;

        }


        return id;
    }







    /**
     * Returns every stored category, or an empty list when the table is empty; there is no ORDER
     * BY, so row order is whatever SQLite returns. Any exception yields null, so callers must tell
     * null apart from an empty list.
     */
    public ArrayList<LiveCategory> getCategories(){
        ArrayList<LiveCategory> categories = new ArrayList<LiveCategory>();

        SQLiteDatabase db=getReadableDatabase();
        db.beginTransaction();

        try {
            Cursor cursor = db.rawQuery("SELECT *FROM series_category", null);
            LiveCategory category;

            // moveToFirst is false on an empty result, which skips the do-while so it never reads
            // a missing row.
            if (cursor.moveToFirst()) {
                do {
                    category = new LiveCategory();
                    category.setCategoryId(cursor.getString(0));
                    category.setCategoryName(cursor.getString(1));
                    categories.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }catch (SQLiteException e){

            if(db!=null){
                db.endTransaction();
                db.close();
            }

            return null;
        }catch (Exception e){
            if(db!=null){
                db.endTransaction();
                db.close();
            }

            return null;
        }

        return categories;
    }






    /**
     * Picks one of eight queries. A categoryId of "-1" selects all rows; any other value filters
     * by exact category_id. Sort code "1" orders by last_modified descending, "2" by name
     * ascending, "3" by name descending, and anything else adds no ORDER BY. Example: categoryId
     * "7" with sort "2" runs WHERE category_id=? ORDER BY name ASC with args {"7"}. last_modified
     * is TEXT, so its order is by string comparison. A null sort code throws before the try and
     * reaches the caller.
     */
    public ArrayList<SeriesItem2> getStreams(String categoryId){
        ArrayList<SeriesItem2> streams = new ArrayList<SeriesItem2>();

        String sortOptions=SettingsPrefs.getSeriesSort(context);

        String query="";
        // Stays null for the "-1" queries because they have no placeholder; rawQuery needs exactly
        // as many args as there are ? marks.
        String[] args=null;
        // A null categoryId fails this test and goes to the filtered branch, where it is bound as
        // the text "null".
        if(categoryId!=null&&categoryId.equalsIgnoreCase("-1")){
            if (sortOptions.equalsIgnoreCase("1")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"last_modified"+" DESC ";
            }else if (sortOptions.equalsIgnoreCase("2")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"name"+" ASC ";

            }else if (sortOptions.equalsIgnoreCase("3")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"name"+" DESC ";
            }else {
                query="SELECT *FROM " +
                        "series_streams ";

            }

        }else {
            args=new String[]{String.valueOf(categoryId)};

            if (sortOptions.equalsIgnoreCase("1")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"last_modified"+" DESC ";
            }else if (sortOptions.equalsIgnoreCase("2")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"name"+" ASC ";

            }else if (sortOptions.equalsIgnoreCase("3")) {

                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"name"+" DESC ";
            }else {
                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?";

            }
        }


        SQLiteDatabase db =null;
        try {
            db=getReadableDatabase();
            db.beginTransaction();

            Cursor cursor = db.rawQuery(query, args);
            SeriesItem2 items;
            if (cursor.moveToFirst()) {
                do {

                    items = new SeriesItem2();

                    // The indices follow the column order of streamsTableSql: 0 num, 1 name, 2
                    // series_id, and so on up to 13 category_id.
                    items.setNumber(cursor.getInt(0));
                    items.setName(cursor.getString(1));
                    items.setSeriesId(cursor.getInt(2));
                    items.setCover(cursor.getString(3));
                    items.setPlot(cursor.getString(4));
                    items.setCast(cursor.getString(5));
                    items.setDirector(cursor.getString(6));;
                    items.setGenre(cursor.getString(7));
                    items.setReleaseDate(cursor.getString(8));
                    items.setLastModified(cursor.getString(9));
                    items.setRating(cursor.getString(10));
                    items.setBackdropPath(cursor.getString(11));
                    items.setYoutubeTrailer(cursor.getString(12));
                    items.setCategoryId(cursor.getString(13));
                    streams.add(items);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }catch (SQLiteException e){

            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }catch (Exception e){
            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }

        return streams;
    }

    /**
     * Returns at most ten rows from all categories with the largest last_modified text first,
     * ignoring the sort preference and any category filter. Returns null when an exception is
     * caught.
     */
    public ArrayList<SeriesItem2> getLatestStreams(){
        ArrayList<SeriesItem2> streams = new ArrayList<SeriesItem2>();

        String query="";
        query="SELECT * FROM series_streams" +
                " ORDER BY  "+"last_modified"+" DESC " +
                "LIMIT 10 ";


        SQLiteDatabase db =null;
        try {
            db=getReadableDatabase();
            db.beginTransaction();

            Cursor cursor = db.rawQuery(query, null);
            SeriesItem2 items;
            if (cursor.moveToFirst()) {
                do {

                    items = new SeriesItem2();

                    items.setNumber(cursor.getInt(0));
                    items.setName(cursor.getString(1));
                    items.setSeriesId(cursor.getInt(2));
                    items.setCover(cursor.getString(3));
                    items.setPlot(cursor.getString(4));
                    items.setCast(cursor.getString(5));
                    items.setDirector(cursor.getString(6));;
                    items.setGenre(cursor.getString(7));
                    items.setReleaseDate(cursor.getString(8));
                    items.setLastModified(cursor.getString(9));
                    items.setRating(cursor.getString(10));
                    items.setBackdropPath(cursor.getString(11));
                    items.setYoutubeTrailer(cursor.getString(12));
                    items.setCategoryId(cursor.getString(13));
                    streams.add(items);
                } while (cursor.moveToNext());
            }


            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }catch (SQLiteException e){

            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }catch (Exception e){
            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }

        return streams;
    }

    /**
     * Same query choice as getStreams, but capped at 200 rows for "-1" and 100 rows for a single
     * category. The database is opened before the try, so an open failure reaches the caller
     * rather than returning null.
     */
    public ArrayList<SeriesItem2> getStreamsLimited(String categoryId){
        ArrayList<SeriesItem2> streams = new ArrayList<SeriesItem2>();
        String sortOptions=SettingsPrefs.getSeriesSort(context);
        String query="";
        String[] args=null;
        if(categoryId!=null&&categoryId.equalsIgnoreCase("-1")){
            if (sortOptions.equalsIgnoreCase("1")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"last_modified"+" DESC"+ " LIMIT 200";
            }else if (sortOptions.equalsIgnoreCase("2")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"name"+" ASC"+" LIMIT 200 ";
            }else if (sortOptions.equalsIgnoreCase("3")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        "  ORDER BY  "+"name"+" DESC"+" LIMIT 200 ";
            }else {
                query="SELECT *FROM " +
                        "series_streams"+
                        " LIMIT 200 ";
            }

        }else {
            args=new String[]{String.valueOf(categoryId)};
            if (sortOptions.equalsIgnoreCase("1")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"last_modified"+" DESC"+" LIMIT 100 ";
            }else if (sortOptions.equalsIgnoreCase("2")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"name"+" ASC"+" LIMIT 100 ";
            }else if (sortOptions.equalsIgnoreCase("3")) {
                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?" +
                        " ORDER BY  "+"name"+" DESC"+" LIMIT 100 ";
            }else {
                query="SELECT *FROM " +
                        "series_streams"+
                        " WHERE category_id=?"+" LIMIT 100 ";
            }
        }
        SQLiteDatabase db=getReadableDatabase();
        db.beginTransaction();

        try {

            Cursor cursor = db.rawQuery(query, args);
            SeriesItem2 items;
            if (cursor.moveToFirst()) {
                do {

                    items = new SeriesItem2();

                    items.setNumber(cursor.getInt(0));
                    items.setName(cursor.getString(1));
                    items.setSeriesId(cursor.getInt(2));
                    items.setCover(cursor.getString(3));
                    items.setPlot(cursor.getString(4));
                    items.setCast(cursor.getString(5));
                    items.setDirector(cursor.getString(6));;
                    items.setGenre(cursor.getString(7));
                    items.setReleaseDate(cursor.getString(8));
                    items.setLastModified(cursor.getString(9));
                    items.setRating(cursor.getString(10));
                    items.setBackdropPath(cursor.getString(11));
                    items.setYoutubeTrailer(cursor.getString(12));
                    items.setCategoryId(cursor.getString(13));
                    streams.add(items);
                } while (cursor.moveToNext());
            }
            cursor.close();

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }catch (SQLiteException e){

            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }catch (Exception e){
            if(db!=null){
                db.endTransaction();;
                db.close();
            }

            return null;
        }

        return streams;
    }

    /**
     * Always filters by category_id and caps the result at 14 rows, ordered by the same sort codes
     * as getStreams. There is no "-1" branch, so "-1" matches only rows stored with that literal
     * id. The local database variable hides the field of the same name.
     */
    public ArrayList<SeriesItem2> getPreviewStreams(String categoryId){
        String query;
        ArrayList<SeriesItem2> streams;
        SeriesItem2 item;
        Cursor cursor;
        SQLiteDatabase database;
        streams = new ArrayList<>();
        String sortOption =SettingsPrefs.getSeriesSort(context);


        database = getReadableDatabase();

        database.beginTransaction();

        if(sortOption.equalsIgnoreCase("1")){
            query= "SELECT * FROM series_streams" +
                    " WHERE category_id=?" +
                    " ORDER BY  "+"last_modified"+" DESC "+(" LIMIT 14");
        }else if(sortOption.equalsIgnoreCase("2")){
            query="SELECT * FROM series_streams" +
                    " WHERE category_id=? ORDER BY  " +"name"+" ASC " +
                    "LIMIT 14 ";
        }else if(sortOption.equalsIgnoreCase("3")){
            query="SELECT * FROM series_streams" +
                    " WHERE category_id=?" +
                    " ORDER BY  "+"name"+" DESC"+" LIMIT 14 ";
        }else {
            query= "SELECT * FROM series_streams" +
                    " WHERE category_id=?"+" LIMIT 14 ";
        }

        try {
            cursor = database.rawQuery(query, new String[]{String.valueOf(categoryId)});
            if (cursor.moveToFirst()) {
                do {
                    item = new SeriesItem2();
                    item.setNumber(cursor.getInt(0));
                    item.setName(cursor.getString(1));
                    item.setSeriesId(cursor.getInt(2));
                    item.setCover(cursor.getString(3));
                    item.setPlot(cursor.getString(4));
                    item.setCast(cursor.getString(5));
                    item.setDirector(cursor.getString(6));
                    item.setGenre(cursor.getString(7));
                    item.setReleaseDate(cursor.getString(8));
                    item.setLastModified(cursor.getString(9));
                    item.setRating(cursor.getString(10));
                    item.setBackdropPath(cursor.getString(11));
                    item.setYoutubeTrailer(cursor.getString(12));
                    item.setCategoryId(cursor.getString(13));
                    streams.add(item);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
            database.close();

            return streams;
        } catch (Exception e) {
            // The transaction is ended only if it is still open, because an exception after
            // endTransaction must not end it a second time.
            if (database.inTransaction()) {
                database.endTransaction();
            }
            database.close();
            return null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(categoryTableSql);
        db.execSQL(streamsTableSql);


    }



    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if(oldVersion<2){
            db.execSQL("DROP TABLE IF EXISTS "+"series_category");
            db.execSQL("DROP TABLE IF EXISTS "+ "series_streams");
            onCreate(db);

        }
    }
}
