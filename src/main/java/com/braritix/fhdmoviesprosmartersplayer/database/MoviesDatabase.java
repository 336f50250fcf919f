/*
 * Caches a movie catalogue in a local SQLite file with two tables: categories (id, name) and
 * streams (number, name, type, stream id, icon, added, category id, container extension), every
 * column stored as TEXT. The insert methods write a whole list inside one transaction. The stream
 * readers build a SQL string, choose an ORDER BY from the vod sort preference, map each row back
 * into a MovieItem by column position, and return null when the query or mapping throws. Each
 * method fetches its own database handle, so no open connection is shared between calls. onCreate
 * depends on the SQL strings that the constructor fills in.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.Category;
import com.braritix.fhdmoviesprosmartersplayer.model.MovieItem;

import java.util.ArrayList;
import java.util.List;

public class MoviesDatabase extends SQLiteOpenHelper {
	
	/**
	 * Table definitions built in the constructor and run by onCreate; the helper calls onCreate
	 * only when a database is first opened, which is after the constructor has set these.
	 */
	private String movieStreamSql,movieCategorySql;
	/**
	 * Used to read the vod sort preference when stream queries are built.
	 */
	Context context;
    
	public MoviesDatabase(Context context) {
		// Version 2; onUpgrade drops the tables and recreates them empty through onCreate.
		super(context, "moviesdb.db", null, 2);
		
		this.context=context;
		movieCategorySql = "CREATE TABLE IF NOT EXISTS Nonuu_tv_movie_category"
				+ "(" + "categoryId TEXT," + "name TEXT" + ")";
        // The column order here is the order the readers depend on: index 0 is num_ and index 7 is
        // containerExtension.
        movieStreamSql = "CREATE TABLE IF NOT EXISTS Nonnu_tv_Movie_streams"
				+ "(" 
                + "num_ TEXT," 
                + "name TEXT,"
                + "streamType TEXT," 
				+ "streamId TEXT" + "," 
				+ "streamIcon TEXT," + "added TEXT,"
				+ "categoryId TEXT," + "containerExtension TEXT" + ")";
	}

	/**
	 * Inserts every stream in one transaction, so a caught exception ends it without
	 * setTransactionSuccessful and no row of the batch is kept. Returns the row id of the last
	 * insert, or -1 for an empty list. There is no unique constraint, so calling it twice stores
	 * each stream twice; resetTables empties the tables.
	 */
	public Long insertStreams(ArrayList<MovieItem> streams) {
		Long response = -1L;
		SQLiteDatabase database = getWritableDatabase();
		database.beginTransaction();
		try {
			// One ContentValues is reused across rows; every row sets all eight keys, so no value
			// carries over from the previous stream.
			ContentValues values = new ContentValues();
			int mCount = streams.size();
            if(mCount!=0){
	    		for (int i = 0; i < mCount; i++) {
	    			values.put("num_", streams.get(i).getNum());
	    			values.put("name", streams.get(i).getName());
	    			values.put("streamType", streams.get(i).getStreamType());
	    			values.put("streamId", streams.get(i).getStreamId());
	    			values.put("streamIcon", streams.get(i).getStreamIcon());
	    			values.put("added", streams.get(i).getAdded());
	    			// streams without a category are stored under "-2"
	    			values.put("categoryId", streams.get(i).getCategoryId()!=null?streams.get(i).getCategoryId():"-2");
	    			values.put("containerExtension", streams.get(i).getContainerExtension());
	    			response = database.insert(
	    					"Nonnu_tv_Movie_streams", null, values);
	    		}
        }
			// The batch is only marked successful here, after every insert has run; the catch
			// blocks skip this step, so endTransaction rolls the whole batch back.
			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			Log.w("msg", "exception");
		} catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
		}
		return response;
	}
	
	/**
	 * Returns up to 100 streams of one category, ordered by the vod sort preference: "1" is newest
	 * added first, "2" is name ascending, "3" is name descending, and any other value uses no
	 * ORDER BY. For example, categoryId "7" with sort "2" runs WHERE categoryId=? ORDER BY name
	 * ASC LIMIT 100 with args {"7"}.
	 */
	public ArrayList<MovieItem> getStreamsByCategory(String categoryId) {

		ArrayList<MovieItem> result = new ArrayList<MovieItem>();
		
	     // The preference is read on every call, so a changed sort applies from the next query.
	     String vod_sort = AppPreferences.getVodSort(context);
		
		SQLiteDatabase database = getReadableDatabase();

		// Reads also run inside a transaction, so every exit path below must call endTransaction.
		database.beginTransaction();
		String sql;
		String[] args = null;
		// "-1" lists the streams of every category
		if(categoryId!=null && categoryId.equalsIgnoreCase("-1")){
			
			
			  if(vod_sort.equalsIgnoreCase("1")){
					
					// added is TEXT, so it is ordered as a string: "999" sorts above "1000" in
					// DESC order.
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +"  ORDER BY " + " " + "added" + " DESC LIMIT 100";
				}else if(vod_sort.equalsIgnoreCase("2")){
					
					// name uses SQLite's default binary collation, so uppercase names sort before
					// lowercase ones.
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +"  ORDER BY " + " " + "name" + " ASC LIMIT 100";
				}else if(vod_sort.equalsIgnoreCase("3")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY " + " " + "name" +  " DESC LIMIT 100";
				}else{
					
				 sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" LIMIT 100";
				}
		}else{
			
			  // String.valueOf turns a null categoryId into the text "null", which matches only
			  // rows whose categoryId is that string.
			  args = new String[]{String.valueOf(categoryId)};
			  if(vod_sort.equalsIgnoreCase("1")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC LIMIT 100";
				}else if(vod_sort.equalsIgnoreCase("2")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC LIMIT 100";
				}else if(vod_sort.equalsIgnoreCase("3")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" +  " DESC LIMIT 100";
				}else{
					
				 sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?"+" LIMIT 100";
				}
			
			
			
		}
		
		
		try {
			Cursor cursor = database.rawQuery(sql, args);
 
				// An empty result leaves moveToFirst false and returns an empty list, not null.
				if (cursor.moveToFirst()) {
					do {
						MovieItem item = new MovieItem();
						// Columns are read by position in CREATE TABLE order; num_ and streamId
						// must hold integer text, or parseInt throws and the whole call returns
						// null.
						item.setNum(Integer.parseInt(cursor.getString(0)));
						item.setName(cursor.getString(1));
						item.setStreamType(cursor.getString(2));
						item.setStreamId(Integer.parseInt(cursor.getString(3)));
						item.setStreamIcon(cursor.getString(4));
						item.setAdded(cursor.getString(5));
						item.setCategoryId(cursor.getString(6));
						item.setContainerExtension(cursor.getString(7));
						
						result.add(item);
					} while (cursor.moveToNext());
				}
				cursor.close();
         	database.setTransactionSuccessful();
	        database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		} catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}
		return result;
	}
	

/**
 * Drops both tables and recreates them empty without changing the schema version; a failure is
 * only logged.
 */
public void resetTables() {
		
		try {
			SQLiteDatabase database = getWritableDatabase();
			database.execSQL("DROP TABLE IF EXISTS " + "Nonnu_tv_Movie_streams");
			database.execSQL("DROP TABLE IF EXISTS " + "Nonuu_tv_movie_category");
	        onCreate(database);
	        database.close();
			
		} catch (SQLiteException e) {
			Log.w("msg", "exception");
		}

	}
	
   /**
    * Same single-transaction batch as insertStreams, so a failure rolls back every category in the
    * list.
    */
   public void insertCategories(List<Category> cats) {
		Long response = -1L;
		SQLiteDatabase database = getWritableDatabase();
		database.beginTransaction();
		try {
			ContentValues values = new ContentValues();
			int mCount = cats.size();
			
			if(mCount!=0){
	    		for (int i = 0; i < mCount; i++) {
	    			
					values.put("categoryId",cats.get(i).getCategoryId());
	    			values.put("name", cats.get(i).getCategoryName());
	    			response = database.insert(
	    					"Nonuu_tv_movie_category", null, values);
	    		}
	    	} 
			
			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteDatabaseLockedException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			Log.w("msg", "exception");
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
				Log.w("msg", "exception");
			}
		}catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
		}
	}
	
	/**
	 * Returns every category, with id from column 0 and name from column 1, in no specified order,
	 * or null if the query fails.
	 */
	public ArrayList<Category> getCategories() {
		
		ArrayList<Category> categories = new ArrayList<Category>();

		SQLiteDatabase database = getReadableDatabase();
		
		database.beginTransaction();
		
		Category category;
		
		String selectQuery = "SELECT * FROM Nonuu_tv_movie_category";

		try {
			Cursor cursor = database.rawQuery(selectQuery, null);

			if (cursor.moveToFirst()) {
				do {
					category = new Category();
					category.setCategoryId(cursor.getString(0));
					category.setCategoryName(cursor.getString(1));
					categories.add(category);
				} while (cursor.moveToNext());
			}
			cursor.close();
			
			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}
		
		
		return categories;
	}
	
	/**
	 * Same queries and sort choices as getStreamsByCategory but with no row limit, so "-1" returns
	 * the whole stream table.
	 */
	public ArrayList<MovieItem> getStreamsForCategory(String categoryId) {

		ArrayList<MovieItem> streams = new ArrayList<MovieItem>();
		String vod_sort = AppPreferences.getVodSort(context);
		SQLiteDatabase database = getReadableDatabase();

		database.beginTransaction();
		String sql;
		String[] args = null;
		
		// "-1" lists the streams of every category
		if(categoryId!=null && categoryId.equalsIgnoreCase("-1")){
			if(vod_sort.equalsIgnoreCase("1")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +"  ORDER BY " + " " + "added" + " DESC ";
			}else if(vod_sort.equalsIgnoreCase("2")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +"  ORDER BY " + " " + "name" + " ASC ";
			}else if(vod_sort.equalsIgnoreCase("3")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ORDER BY " + " " + "name" +  " DESC ";
			}else{
				
			 sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" + " ";
			}
		}else{
			
			  args = new String[]{String.valueOf(categoryId)};
			  if(vod_sort.equalsIgnoreCase("1")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC ";
				}else if(vod_sort.equalsIgnoreCase("2")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC ";
				}else if(vod_sort.equalsIgnoreCase("3")){
					
					sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" +  " DESC ";
				}else{
					
				 sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?";
				}
			
			
			
		} 
		
		
		try {
         Cursor cursor = database.rawQuery(sql, args );
		
				if (cursor.moveToFirst()) {
					do {
						MovieItem item = new MovieItem();
						item.setNum(Integer.parseInt(cursor.getString(0)));
						item.setName(cursor.getString(1));
						item.setStreamType(cursor.getString(2));
						item.setStreamId(Integer.parseInt(cursor.getString(3)));
						item.setStreamIcon(cursor.getString(4));
						item.setAdded(cursor.getString(5));
						item.setCategoryId(cursor.getString(6));
						item.setContainerExtension(cursor.getString(7));
						streams.add(item);
					} while (cursor.moveToNext());
				}
				cursor.close();
		

			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}
		return streams;
		
	}
	
	/**
	 * Counts streams whose categoryId equals cat_id exactly; "-1" has no special meaning here, and
	 * "-2" counts streams stored without a category. Any exception yields 0.
	 */
	public int countStreams(String cat_id){
		String countQuery = "SELECT  COUNT(*) FROM Nonnu_tv_Movie_streams WHERE categoryId=?";
		int count=0;
		try {
			SQLiteDatabase db = this.getReadableDatabase();
		    Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(cat_id)});
		    cursor.moveToFirst();
		    count=cursor.getInt(0);
		    cursor.close();
		} catch (Exception e) {
		
		}
	   
	    return count;
		
	}
	
	/**
	 * Returns the ten streams with the greatest added strings, across all categories and
	 * regardless of the sort preference, or null if reading fails.
	 */
	public ArrayList<MovieItem> getRecentStreams() {

		ArrayList<MovieItem> streams = new ArrayList<MovieItem>();
		SQLiteDatabase database = getReadableDatabase();

		database.beginTransaction();
		
		String sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" ORDER BY " + " " + "added" + " DESC LIMIT "+10;

		try {
			

			Cursor cursor = database.rawQuery(sql, null);

			if (cursor.moveToFirst()) {
				do {
					MovieItem item = new MovieItem();
					item.setNum(Integer.parseInt(cursor.getString(0)));
					item.setName(cursor.getString(1));
					item.setStreamType(cursor.getString(2));
					item.setStreamId(Integer.parseInt(cursor.getString(3)));
					item.setStreamIcon(cursor.getString(4));
					item.setAdded(cursor.getString(5));
					item.setCategoryId(cursor.getString(6));
					item.setContainerExtension(cursor.getString(7));
					streams.add(item);
				} while (cursor.moveToNext());
			}
			cursor.close();
			
			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		} catch (Exception e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}
		return streams;
		
	}
	
	/**
	 * Returns up to 17 streams of one category under the vod sort preference. Unlike the other
	 * readers, "-1" is not treated as all categories, so it matches only rows stored with that id.
	 */
	public ArrayList<MovieItem> getFeaturedStreams(String categoryId) {

		ArrayList<MovieItem> streams = new ArrayList<MovieItem>();
		
		String vod_sort = AppPreferences.getVodSort(context);
		SQLiteDatabase database = getReadableDatabase();

		database.beginTransaction();
		String sql;
		
		 if(vod_sort.equalsIgnoreCase("1")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "added" + " DESC LIMIT 17";
			}else if(vod_sort.equalsIgnoreCase("2")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" + " ASC LIMIT 17";
			}else if(vod_sort.equalsIgnoreCase("3")){
				
				sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?" + " ORDER BY " + " " + "name" +  " DESC LIMIT 17";
			}else{
				
			 sql = "SELECT * FROM " + "Nonnu_tv_Movie_streams" +" WHERE categoryId=?"+" LIMIT 17";
			}
		

		try {
			

			Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(categoryId)});

			if (cursor.moveToFirst()) {
				do {
					MovieItem item = new MovieItem();
					item.setNum(Integer.parseInt(cursor.getString(0)));
					item.setName(cursor.getString(1));
					item.setStreamType(cursor.getString(2));
					item.setStreamId(Integer.parseInt(cursor.getString(3)));
				
					item.setStreamIcon(cursor.getString(4));
					item.setAdded(cursor.getString(5));
					item.setCategoryId(cursor.getString(6));
					item.setContainerExtension(cursor.getString(7));
					streams.add(item);
				} while (cursor.moveToNext());
			}
			cursor.close();
			
			database.setTransactionSuccessful();
		    database.endTransaction();
		    database.close();
		} catch (SQLiteException e) {
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
			
		} catch (Exception e) {
			// This catch ends the transaction and closes the database before returning.
			if(database!=null){
				database.endTransaction();
				database.close();
			}
			return null;
		}
		return streams;
		
	}

	
	/**
	 * The category table is created first, then the stream table; IF NOT EXISTS lets this run
	 * again after tables are dropped without failing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(movieCategorySql);
		db.execSQL(movieStreamSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The constructor passes version 2, so this check always passes on upgrade.
		if(newVersion>1){
			db.execSQL("DROP TABLE IF EXISTS " + "Nonnu_tv_Movie_streams");
	        db.execSQL("DROP TABLE IF EXISTS " + "Nonuu_tv_movie_category");
	        onCreate(db);
		}
	}
}
