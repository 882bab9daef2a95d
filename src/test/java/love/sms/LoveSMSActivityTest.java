/*
 * Drives LoveSMSActivity under Robolectric through its category list, message view and the Back,
 * Send and Info buttons, checking titles, rows, shown text and started intents. Each test starts
 * from a freshly built activity at the root, and the helpers read views, list rows, tap positions
 * and click buttons found by their text.
 */
package love.sms;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LoveSMSActivityTest {
	private LoveSMSActivity activity;

	@Before
	public void startAtTheRoot() {
		// These statics hold navigation state across activity instances, so they are reset before
		// building one and a test's navigation does not leak into the next.
		LoveSMSActivity.view = 0;
		LoveSMSActivity.stack.clear();
		LoveSMSActivity.hienthitext = null;
		activity = Robolectric.buildActivity(LoveSMSActivity.class).setup().get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private List<String> rows() {
		ListView list = activity.getListView();
		// Under Robolectric the list has no child views until its items are populated from the
		// adapter.
		shadowOf(list).populateItems();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(((TextView) list.getChildAt(i)).getText().toString());
		}
		return rows;
	}

	private void tap(int position) {
		shadowOf(activity.getListView()).performItemClick(position);
	}

	private void click(String button) {
		ArrayList<View> found = new ArrayList<View>();
		// Buttons are matched by text anywhere under the layout and the first match is clicked;
		// get(0) throws when none matches.
		activity.findViewById(R.id.linearLayout).findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	@Test
	public void startShowsTheTitleAndTheRootCategories() {
		assertEquals("Love SMS", text(R.id.tieude));
		assertEquals(asList("Nhớ nhung", "Chúc ngủ ngon", "Lời tỏ tình"), rows());
	}

	@Test
	public void tappingACategoryListsItsChildren() {
		tap(1);
		assertEquals("Chúc ngủ ngon", text(R.id.tieude));
		assertEquals(asList("Ngủ ngon nhé em...", "Chúc em mơ đẹp..."), rows());
	}

	@Test
	public void tappingAMessageShowsItsTextAndEmptiesTheList() {
		// Opens the third root category, then its second entry, a message, which fills the text
		// view and removes the list adapter.
		tap(2);
		tap(1);
		assertEquals("Em có biết điều gì làm anh hạnh phúc nhất không? Đó là được ở bên em.", text(R.id.textView1));
		assertNull(activity.getListAdapter());
	}

	@Test
	public void backReturnsALevelAndDoesNothingAtTheRoot() {
		click("Back");
		assertEquals("Love SMS", text(R.id.tieude));
		// Two taps reach a message in Nhớ nhung; one Back returns to that category with the text
		// cleared and its two entries, the next to the three roots.
		tap(0);
		tap(0);
		click("Back");
		assertEquals("Nhớ nhung", text(R.id.tieude));
		assertEquals("", text(R.id.textView1));
		assertEquals(2, rows().size());
		click("Back");
		assertEquals(3, rows().size());
	}

	@Test
	public void sendSharesTheMessageShownAndNothingElse() {
		// With no message shown, Send starts no activity.
		click("Send");
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(0);
		tap(1);
		click("Send");
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Mỗi khi trời mưa, anh lại nhớ nụ cười của em.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void infoShowsTheAboutBoxWhoseWebsiteButtonOpensTheSite() {
		click("Info");
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Love SMS v1.0", shadowOf(about).getTitle().toString());
		about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The dialog button's click handler runs through the main looper, so it is idled before
		// the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent site = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://studio.example", site.getDataString());
	}

	@Test
	public void destroyClosesTheDatabase() {
		var screen = Robolectric.buildActivity(LoveSMSActivity.class).setup();
		// The cursor's database is captured before destroy so its closed state can be checked
		// afterwards.
		var db = ((SQLiteCursor) screen.get().users.getCursor()).getDatabase();
		screen.destroy();
		assertFalse(db.isOpen());
	}
}
