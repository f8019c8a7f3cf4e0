/*
 * A thin query layer over the asset-backed database. Callers must call initialize and then open
 * before querying, as VehicleLoadTask does. Both queries read the numfinder table and return the
 * cursor already moved onto its first row. The caller owns the cursor and closes it.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class VehicleDatabase 
{
	AssetDatabaseHelper helper; 
	SQLiteDatabase database; 
	Context context;

	public VehicleDatabase(Context context) 
	{
		this.context = context; 
		helper = new AssetDatabaseHelper(this.context);
	}

	public Cursor queryVehicle(String vehicleNo) {
        Cursor mCursor = null;
        String query = "select  *  from numfinder where vehicleno=?";
        Log.d("Query", query);
        try {
            // The vehicle number is bound as a parameter rather than spliced into the SQL text.
            mCursor = database.rawQuery(query,new String[]{vehicleNo});
            if (mCursor != null) {
                // On a fresh cursor moveToNext lands on row 0, or past the end when no row
                // matched.
                mCursor.moveToNext();
            }
            return mCursor;
        } catch (SQLException mSQLException) {
            Log.e("ccc", "getTestData >>"+ mSQLException.toString());
            throw mSQLException;
        }
    }
	
	public VehicleDatabase initialize() 
	{ 
		helper.createDatabase();
		return this ;
	} 

	public VehicleDatabase open() 
	{
		try 
		{
			// openDatabase opens the copied file by path and close releases it.
			// getReadableDatabase then opens the same file through the helper, and that handle is
			// the one kept.
			helper.openDatabase();  helper.close();
			database = helper.getReadableDatabase(); 
			return this; 
		}
		catch(SQLException sqle)
		{
			Log.e("error", "open >>"+ sqle.toString());throw sqle;
		} 
	}

	public Cursor queryVehicleNumbers() 
	{
		String query = "select  vehicleno  from numfinder";
		Cursor mCursor = null;

		try 
		{		
			mCursor = database.rawQuery(query,null//args
			);

			if (mCursor != null) 
			{
				// The cursor starts on the first row, so callers that loop from here must not skip
				// it. VehicleLoadTask calls moveToFirst again.
				mCursor.moveToNext();
			}

			return mCursor;
		} 
		catch (SQLException mSQLException) 
		{
			Log.e("ccc", "getTestData >>"+ mSQLException.toString());
			throw mSQLException;
		}
	}
}
