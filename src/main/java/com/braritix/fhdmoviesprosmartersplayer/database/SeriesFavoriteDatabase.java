/*
 * Stores series favourites per user in one SQLite table, matching rows by series_id together with
 * the user id that AppPreferences returns on each call. addFavorite writes one row, removeFavorite
 * deletes the current user's rows for a series, isFavorite checks whether such a row exists, and
 * getFavorites lists the user's rows in the order set by the favourites sort preference. A schema
 * upgrade drops and recreates the table, which loses stored favourites.
 */
package com.braritix.fhdmoviesprosmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.braritix.fhdmoviesprosmartersplayer.model.SeriesItem;

import java.util.ArrayList;

public class SeriesFavoriteDatabase extends SQLiteOpenHelper{
	
	 /**
	  * Handle field assigned only in isFavorite; the other methods use a local variable of the
	  * same name.
	  */
	 SQLiteDatabase database;
	 Context context;
	 /**
	  * id is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out; columns 1
	  * to 13 follow this order, which getFavorites reads by position.
	  */
	 private String createSql = "CREATE TABLE IF NOT EXISTS seriesfavoritetable" +
				"(" +
				"id INTEGER PRIMARY KEY ,"+
				"name TEXT," +
				"series_id TEXT," +
				"cover TEXT," +
				"plot TEXT," +
				"casts TEXT,"+
				"director  TEXT," +
				"genre TEXT," +
				"releaseDate TEXT," +
				"last_modified TEXT,"+
				"rating TEXT ,"+
				"backdrop_path TEXT ," +
				"youtube_trailer TEXT,"+
				"userid TEXT"+
				" )";
	
	public SeriesFavoriteDatabase(Context context) {
		super(context, "Favseriesdatabase.db", null, 2);
		
		this.context=context;
	}

	/**
	 * Deletes every row of this series for the current user and returns the count removed, or 0 on
	 * failure. The ids are concatenated as numbers, so series 42 and user 3 give series_id=42 AND
	 * userid=3, and the TEXT columns compare them as '42' and '3'.
	 */
	public int removeFavorite(int seirsieId) {
		int id=AppPreferences.getUserId(context);
        String seriesid=String.valueOf(seirsieId);
		int response = 0;
		try{
			SQLiteDatabase database = getWritableDatabase();
			
			response = database.delete("seriesfavoritetable",  "series_id=" + seriesid + " " + "AND userid=" + id, null);
			
			
	        database.close();
		} catch (SQLiteException e) {
			
		}
		return response;	
	}
	
	
	/**
	 * Inserts a new row without checking for an existing one, so adding the same series twice
	 * stores two rows; removeFavorite then deletes both. Returns the new row id, or -1 on failure.
	 */
	public Long addFavorite(int id, String name,String cover,String plot,String casts
			,String director,String genre,String releaseDate,String last_modified,String rating,String backdrop_path,String youtube_trailer ) {
		Long response = -1L;
		int userID=AppPreferences.getUserId(context);
        
		try{
			SQLiteDatabase database = getWritableDatabase();
		    database.beginTransaction();
			ContentValues values = new ContentValues();
			values.put("series_id", id);
			values.put("name", name);
			 
			values.put("cover", cover);
			values.put("plot", plot);
			values.put("casts", casts);
			values.put("director", director);
			values.put("genre", genre);
			values.put("releaseDate", releaseDate);
			values.put("last_modified", last_modified);
			values.put("rating", rating);
			values.put("backdrop_path", backdrop_path);
			values.put("youtube_trailer", youtube_trailer);
			 values.put("userid", userID);	 
			response =  database.insert("seriesfavoritetable", null, values);
			 database.setTransactionSuccessful();
	         database.endTransaction();
	         database.close();
		} catch (SQLiteException e) {
			
			Log.w("msg", "exception");
		}
		return response;
	}
	
	/**
	 * Sort "2" orders by name ascending and "3" by name descending, both ignoring case; any other
	 * value orders by id, which is insertion order. Returns null if the query fails.
	 */
	public ArrayList<SeriesItem> getFavorites() {
		
		int userId=AppPreferences.getUserId(context);
        
		ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
		String favType= AppPreferences.getFavSort(context);
		SQLiteDatabase database = getReadableDatabase();
		 
		database.beginTransaction();
	 
		String orderString="";
		String sql ="";
		 if(favType.equalsIgnoreCase("2")){
				orderString=" COLLATE NOCASE ASC ";
				sql = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+" "+" ORDER BY " + "name" + orderString;
			 
			}else if(favType.equalsIgnoreCase("3")){
				orderString=" COLLATE NOCASE DESC ";
				sql = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+" "+" ORDER BY " + "name" + orderString;
			}
			else{
				orderString=" COLLATE NOCASE  ";
				sql = "SELECT * FROM seriesfavoritetable WHERE userid="+userId+" "+" ORDER BY " + "id" + orderString;
				 
			}
		
		try {
			Cursor cursor = database.rawQuery(sql, null);	 
			if (cursor.moveToFirst()) {
				do {
					SeriesItem liveStream = new SeriesItem();
					liveStream.setName(cursor.getString(1));
					liveStream.setSeriesId(cursor.getInt(2));
					liveStream.setCover(cursor.getString(3));
					liveStream.setPlot(cursor.getString(4));
					liveStream.setCast(cursor.getString(5));
					liveStream.setDirector(cursor.getString(6));
					liveStream.setGenre(cursor.getString(7));
					liveStream.setReleaseDate(cursor.getString(8));
					liveStream.setLastModified(cursor.getString(9));
					liveStream.setRating(cursor.getString(10));
					liveStream.setBackdropPath(cursor.getString(11));
					liveStream.setYoutubeTrailer(cursor.getString(12));
					liveStream.setCategoryId(cursor.getString(13));
					list.add(liveStream);
				} while (cursor.moveToNext());
			}
			cursor.close();
		
			database.setTransactionSuccessful();
	        database.endTransaction();
	        
		} catch (SQLiteException e) {
			// endTransaction is called only while a transaction is open, since the exception may
			// come after it has already ended.
			if (database.inTransaction()) {
				database.endTransaction();
			}
			
           return null;
			
		}
		
		return list;
	}
	

	/**
	 * True when at least one row matches this series and the current user. LIMIT 1 keeps the loop
	 * to at most one row, and any SQLite error is reported as false.
	 */
	public Boolean isFavorite(int seirsieId){
		 
		ArrayList<SeriesItem> list = new ArrayList<SeriesItem>();
		
		String selectQuery = "SELECT  * FROM seriesfavoritetable WHERE series_id="+seirsieId+" AND "+"userid="+AppPreferences.getUserId(context)+" " +"LIMIT 1";
     	try {
     		database = getReadableDatabase();
			Cursor cursor = database.rawQuery(selectQuery, null);
			if (cursor.moveToFirst()) {
				do {
					SeriesItem liveStream = new SeriesItem();
					liveStream.setName(cursor.getString(1));
					list.add(liveStream);
				} while (cursor.moveToNext());
			}
			cursor.close();
			
			if(list!=null && list.size()>0){
				return true;
			}else{
				return false;
			}
			
		} catch (SQLiteException e) {
		 return false;	
			
		}
	}

 
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + "seriesfavoritetable");
        onCreate(db);
	}

}
