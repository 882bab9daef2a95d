/*
 * Robolectric tests of DBAdapter.creadDB: on a fresh app it provides the shipped database, and a
 * file already at the Content database path is left as it was.
 */
package love.sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void creadDBCopiesTheShippedDatabaseOnFirstRun() {
		DBAdapter db = new DBAdapter(context);
		db.creadDB();
		// Three rows with Nhớ nhung first in column 1 match the root categories the activity test
		// expects.
		Cursor roots = db.open().getlist(0);
		assertEquals(3, roots.getCount());
		roots.moveToFirst();
		assertEquals("Nhớ nhung", roots.getString(1));
		db.close();
	}

	@Test
	public void creadDBKeepsADatabaseAlreadyThere() throws Exception {
		File file = context.getDatabasePath("Content");
		file.getParentFile().mkdirs();
		// These bytes are no SQLite file, so they survive only if creadDB skips the copy.
		byte[] kept = "kept".getBytes();
		Files.write(file.toPath(), kept);
		new DBAdapter(context).creadDB();
		assertArrayEquals(kept, Files.readAllBytes(file.toPath()));
	}
}
