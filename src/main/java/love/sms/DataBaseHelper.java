/*
 * Opens a database whose tables come prebuilt from an app asset of the same name. createDataBase
 * copies that asset into the database path and must run before the helper first opens the
 * database, because onCreate and onUpgrade do nothing and a file already there is never replaced.
 */
package love.sms;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper extends SQLiteOpenHelper {
	private final Context mContext;
	private final String mName;

	public DataBaseHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
		mContext = context;
		mName = name;
	}

	/**
	 * On first run, copies the shipped database from the asset of the same name into the
	 * database path; a database already there is kept.
	 */
	public void createDataBase() throws IOException {
		File db = mContext.getDatabasePath(mName);
		if (db.exists()) {
			return;
		}
		// The databases directory may not exist yet on first run, and FileOutputStream would fail
		// without it.
		db.getParentFile().mkdirs();
		try (InputStream in = mContext.getAssets().open(mName);
				OutputStream out = new FileOutputStream(db)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
