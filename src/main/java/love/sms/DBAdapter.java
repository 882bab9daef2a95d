/*
 * Wraps a read-only SQLite database of text items arranged as a tree through parentID. Callers
 * build the helper with creadDB, then call open, then query by row id or by parent id, and close
 * when done.
 */
package love.sms;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public class DBAdapter {
	private DataBaseHelper mDbHelper;
	private SQLiteDatabase mDB;
	public static final String KEY_NAME ="vietnameseContent";
	public static final String KEY_ID ="_id";
	private final Context mContext;
	private static final String DATABASE_NAME = "Content";
	private static final String DATABASE_TABLE = "items";
	private static final int DATABASE_VERSION = 2;
	public static final String TAG = "DBAdapter";

	public DBAdapter(Context ctx) {
		this.mContext = ctx;
	}

	/**
	 * Must run before open, because open reads mDbHelper and only this method assigns it; an
	 * IOException from createDataBase is printed and otherwise ignored.
	 */
	public void creadDB() {
		mDbHelper = new DataBaseHelper(mContext, DATABASE_NAME, null,
				DATABASE_VERSION);
		try {
			mDbHelper.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public DBAdapter open() {
		mDB= mDbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/**
	 * Returns the row whose _id matches, including itemID, which callers use as the parentID key
	 * for that row's children.
	 */
	public Cursor getdiachi(int mRowId) {
		return mDB.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_NAME, KEY_NAME,"parentID","isLeaf","itemID" },
				KEY_ID + "=" + mRowId, null, null, null, null);
	}

	public Cursor getlist(int parentId) {

		return mDB.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_NAME },
				"parentID=" + parentId, null, null, null, null);
	}
	
	public Cursor getNoiDung(int view){
		return mDB.query(DATABASE_TABLE, new String[] { KEY_ID, KEY_NAME },
				"parentID=" + view, null, null, null, null);
	}
}
