/*
 * Makes a prebuilt SQLite file from the app's assets available in the app's database folder.
 * createDatabase copies the asset only when no file exists yet at databasePath plus databaseName,
 * and openDatabase then opens that path. The path is static and is set in the constructor, so a
 * helper must be built before databaseExists, copyDatabase or openDatabase run. onCreate and
 * onUpgrade are empty, so the version passed to super triggers no schema work.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDatabaseHelper extends SQLiteOpenHelper 
{
	private static String logTag = "DataBaseHelper"; 

	private static String databasePath = ""; 
	private static String databaseName = "MySqlDB";

	private SQLiteDatabase database; 
	private final Context context;

	public AssetDatabaseHelper(Context context) 
	{
		super(context, databaseName, null, 1);
		// This is the folder of the database file with a trailing slash, so the full path is this
		// value followed by databaseName.
		databasePath = context.getDatabasePath(databaseName).getParent() + "/"; 
		this.context = context;
	}

	private boolean databaseExists() 
	{
		File dbFile = new File(databasePath + databaseName);
		return dbFile.exists();
	}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the
	 * system folder, from where it can be accessed and handled.
	 * This is done by transferring bytestream.
	 * */

	private void copyDatabase() throws IOException 
	{
		InputStream myInput = context.getAssets().open(databaseName);
		String outFileName = databasePath + databaseName;
		OutputStream myOutput = null;
		try 
		{
			myOutput = new FileOutputStream(outFileName);

			byte[] buffer = new byte[1024]; int length;
			while ((length = myInput.read(buffer)) > 0) 
			{
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} 
		finally 
		{
			// Both streams are closed whether or not the copy failed.
			if (myOutput != null) myOutput.close();
			myInput.close();
		}
	}

	public void createDatabase() 
	{
		boolean dbExist = databaseExists();
		if(!dbExist) 
		{ 
			// Opening and closing through the helper makes the framework create the databases
			// folder and a file there, which the copy then overwrites.
			this.getReadableDatabase(); 
			this.close();

			try 
			{
				copyDatabase();
				Log.e(logTag, "createDatabase database created"); 
			} 
			catch(IOException e) 
			{
				// The IOException is turned into an unchecked Error, so a failed copy propagates
				// to the caller without a throws clause.
				throw new Error("ErrorCopyingDataBase");
			}
		} 
	}

	public boolean openDatabase() 
	{ 
		String myPath = databasePath + databaseName;
		// CREATE_IF_NECESSARY makes an empty database when the file is missing, so a missing file
		// does not make this call fail.
		database = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.CREATE_IF_NECESSARY);
		return database != null;
	}

	@Override
	public synchronized void close() {
		// Closes the handle from openDatabase as well as any the helper holds itself.
		if(database != null) database.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {} }
