/*
 * Records logins in a local SQLite table so that each username and server URL pair can be given a
 * numeric id. insertUser adds a row holding only username and url, which leaves name null.
 * findUserId looks the pair up and returns its auto_id. Both methods keep their handle in the
 * shared database field.
 */
package com.dallafen.flixsupremesmartersplayer.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class UserDatabaseHelper extends SQLiteOpenHelper 
{
	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	
	public UserDatabaseHelper(Context context) {
		// Version 1 with an empty onUpgrade: raising the number would leave the existing table
		// unchanged.
		super(context, "MultiUserInfo.db", null, 1);
		this.context = context;
	}
	
	
	/**
	 * auto_id INTEGER PRIMARY KEY is the rowid, so SQLite assigns it on insert, and findUserId
	 * reads it as column 0.
	 */
	String createTableSql = "CREATE TABLE IF NOT EXISTS multi_user(auto_id INTEGER PRIMARY KEY,name TEXT,username TEXT,url TEXT)";
	Context context;
	SQLiteDatabase database;
	
	
	public void insertUser(String username,String server) {
		
		database = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("username", username);
		values.put("url", server);
		// No duplicate check is made, so inserting the same pair twice gives two rows.
		long id = database.insert("multi_user", null, values);
		database.close();
	}
	
	public int findUserId(String username,String server) {
		
		int auotid=-1;
		List<String> list = new ArrayList<String>();
		String query="SELECT  * FROM multi_user WHERE  username =? AND url =?";
		try {
			database = getReadableDatabase();
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(username), String.valueOf(server) });
			// When several rows match, the loop ends holding the auto_id of the last one in cursor
			// order; with no match the result stays -1.
			if (cursor.moveToFirst()) {
				do {
					
					auotid=cursor.getInt(0);
				} while (cursor.moveToNext());
			}
			cursor.close();
			cursor.close();

		} catch (SQLException e) {
			auotid=-1;
		}
		
		 return auotid;
	}
	
}
