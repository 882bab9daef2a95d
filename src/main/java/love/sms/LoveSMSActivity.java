/*
 * Drives a drill-down browser over the item tree: each list click goes down one level, and a level
 * with a single child shows that child's text instead of a list, and that text can then be shared.
 * Navigation depth lives in the static fields view and stack, so it outlasts one activity
 * instance; stack holds the _id path with 0 as the root, and prev walks it back.
 */
package love.sms;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Stack;

public class LoveSMSActivity extends ListActivity {
	SimpleCursorAdapter users;
	private Cursor mCursor;
	private DBAdapter mDB;
	String tentieude;
	static String hienthitext = null;
	/**
	 * Current row _id, with 0 meaning the root menu.
	 */
	static int view = 0;
	static Stack<Integer> stack= new Stack<Integer>();

	@Override
	public void onCreate(Bundle icicle) {	
		super.onCreate(icicle);
		setContentView(R.layout.main);

		// Seeds the root only when no level is selected, so the bottom of the stack is 0, which
		// prev relies on to stop.
		if (view == 0) {
			stack.push(view);
			
		}
	
		LinearLayout layout = findViewById(R.id.linearLayout);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		mDB = new DBAdapter(this);
		mDB.creadDB();
		mDB.open();
		getlist(view);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mDB.close();
	}

	private void getlist(int view) {
		TextView tieude=findViewById(R.id.tieude);
		int parentId;
		// For a non-root view, children are found through the clicked row's itemID, not its _id:
		// clicking _id 5 whose itemID is 12 lists the rows with parentID 12.
		if (view == 0) {
			parentId = view;
			tieude.setText("Love SMS");
		} else {
			mCursor = mDB.getdiachi(view);
			startManagingCursor(mCursor);
			mCursor.moveToFirst();
			tentieude = mCursor.getString(mCursor.getColumnIndex("vietnameseContent"));
			
			tieude.setText(tentieude);
			parentId = mCursor.getInt(mCursor.getColumnIndex("itemID"));
		}
		
		mCursor = mDB.getlist(parentId);
		startManagingCursor(mCursor);
		if (mCursor.getCount() > 1) {
		String[] from = new String[] { "vietnameseContent" };
		int[] to = new int[] { R.id.text1 };
		users = new SimpleCursorAdapter(this, R.layout.listview, mCursor,
				from, to);
		setListAdapter(users);
		} else {
		// A single child item is a message to show, not a submenu
		mCursor.moveToFirst();
		hienthitext=mCursor.getString(mCursor.getColumnIndex("vietnameseContent"));
		users=null;
		setListAdapter(users);
		TextView textview1 = findViewById(R.id.textView1);	
		textview1.setText(hienthitext);
		}

	}
	
	@Override
	public void onListItemClick(ListView parent, View v, int position, long id){
		// The id is the row's _id, which SimpleCursorAdapter takes from the cursor's _id column.
		view =(int) id;
		stack.push(view);
		getlist(view);
	
	}
	public void prev (View v){
		// At the root nothing happens; otherwise the displayed message is cleared, the current
		// level is popped, and the parent level is reloaded.
		if (stack.peek() != 0){
			hienthitext=null;
			TextView textview1 = findViewById(R.id.textView1);
			textview1.setText(hienthitext);
			stack.pop();
			view=stack.peek();
			getlist(view);
			
		}

	}

	public void send (View v){
		// Sharing is skipped until a single-child level has set hienthitext; prev clears it back
		// to null.
		if (hienthitext !=null) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT,hienthitext);
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, "Select"));
			}
	}
	public void info (View v){
		AlertDialog.Builder ab = new AlertDialog.Builder(this);
		ab.setTitle("Love SMS v1.0"); 
		ab.setMessage("Copyright (c) 2011 Example Studio All Rights Reserved.\nFor more details, visit: \nhttp://studio.example");
		ab.setPositiveButton("OK", null);
		DialogInterface.OnClickListener website = new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog,int which){
				String url = "http://studio.example";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		};
		ab.setNeutralButton("Website", website);
		ab.show();
		
	}
}
