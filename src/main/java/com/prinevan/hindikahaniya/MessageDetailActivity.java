/*
 * Shows one category's stories as swipeable pages, starting at the story tapped in the list, with
 * font-size controls, previous and next buttons and a share panel. onCreate reads the extras set
 * by myCustomAdapter, loads the same rows that list showed (same database name and category id, so
 * the pager index matches the list position), and wires every button. Swipes and the previous and
 * next buttons both reach onPageSelected, which counts changes in click_count and resets the font
 * size and share panel; a full ad is shown once the count reaches five. show_share and font_size
 * are static, so their values outlive this instance.
 */
package com.prinevan.hindikahaniya;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinevan.appClasses.StartApp;
import com.prinevan.appClasses.Util;
import com.prinevan.appClasses.dbHelper;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

public class MessageDetailActivity extends AppCompatActivity {
	
	 ArrayList<HashMap<String, String>> Messages; 
	 /**
	  * Index of the story to open, the list position passed as an int extra; 0 if absent.
	  */
	 int MsgId = 0;
	 TextView title;
	 RelativeLayout RlShare;
	 ImageView btn_share;
	 /**
	  * 1 while the share panel RlShare is showing and the share button is hidden, 0 otherwise;
	  * every share action and page change sets it back to 0.
	  */
	 static int show_share;
	 PagerAdapter adapter;
	 ViewPager viewPager;
	 /**
	  * Page changes since the last full ad; set back to 0 when it reaches 5.
	  */
	 int click_count = 0;
	 /**
	  * Text size in sp for the current page; reset to 15 on each page change and kept at 10 or
	  * more by the decrease button.
	  */
	 static int font_size = 15;
	 int pos = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final StartApp startApp = new StartApp(MessageDetailActivity.this);
		startApp.showFullAdd();
		setContentView(R.layout.activity_message_detail);
		getSupportActionBar().hide();
		Banner banner = findViewById(R.id.startAppBanner);
		banner.loadAd();
		RlShare = findViewById(R.id.RlShare);
		btn_share = findViewById(R.id.btn_share);


		Intent iMessageDetail = getIntent();
		MsgId = iMessageDetail.getIntExtra("MsgId", 0);
		// getCharSequenceExtra works on these String extras because String is a CharSequence; a
		// missing extra would throw on toString.
		String catId = iMessageDetail.getCharSequenceExtra("CatId").toString();
		
		title = findViewById(R.id.title);
		title.setText(iMessageDetail.getCharSequenceExtra("MsgType").toString().trim());
		
		// Reads the database the list was read from, named by "category". The list is read before
		// close() and kept afterwards.
		final String db_name = iMessageDetail.getCharSequenceExtra("category").toString();
		dbHelper mDbHelper = new dbHelper(MessageDetailActivity.this, db_name);
		mDbHelper.open_database();
		Messages = mDbHelper.getMessage(catId);
		mDbHelper.close();
		viewPager = findViewById(R.id.pager);
		adapter = new ViewPagerAdapter(this, Messages);
		viewPager.setAdapter(adapter);
		// MsgId is a list position, valid here because Messages comes from the same query the list
		// used.
		viewPager.setCurrentItem(MsgId);
		
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {

				// Counts every selected page, including ones reached through btn_prev and
				// btn_forw.
				click_count++;
				
				// Sizing starts again at 15 for the newly shown page.
				font_size = 15;
				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {

				// show a full-screen ad after every fifth page change
				if(click_count == 5)
				{
					click_count = 0;
					startApp.showFullAdd();
				}
			}
		});


		findViewById(R.id.font_inc).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				font_size++;
				// Finds the page on screen by the Integer tag ViewPagerAdapter sets to each page's
				// position; findViewWithTag compares with equals, so the boxed int matches.
				TextView txtMessage = viewPager.findViewWithTag(viewPager.getCurrentItem()).findViewById(R.id.txtMessage);
				txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP,font_size);
			}
		});
		
		findViewById(R.id.font_dec).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// Applies the current size first, then steps down only while above 10, so 10 sp is
				// the floor: at 11 a tap ends at 10, at 10 it stays 10.
				TextView txtMessage = viewPager.findViewWithTag(viewPager.getCurrentItem()).findViewById(R.id.txtMessage);
				txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP,font_size);

				if(font_size > 10)
				{
					font_size--;
					txtMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP,font_size);
				}
			}
		});
		
		findViewById(R.id.btn_prev).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				font_size = 15;
				// ViewPager clamps the index into 0..count-1, so stepping before the first page
				// leaves the pager where it is.
				pos = viewPager.getCurrentItem();
				pos--;
				viewPager.setCurrentItem(pos);

				// onPageSelected has counted the page change, if the page moved.
				if(click_count == 5)
				{
					click_count = 0;
					startApp.showFullAdd();
				}
			}
		});



		findViewById(R.id.btn_forw).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				font_size = 15;
				pos = viewPager.getCurrentItem();
				// The same clamping holds past the last page.
				pos++;
				viewPager.setCurrentItem(pos);

				// onPageSelected has counted the page change, if the page moved.
				if(click_count == 5)
				{
					click_count = 0;
					startApp.showFullAdd();
				}
			}
		});
		
		findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				Intent i = new Intent(MessageDetailActivity.this, optionActivity.class);
				// Passes the database name on so optionActivity opens the same collection;
				// finish() drops this screen from the back stack.
				i.putExtra("db_name", db_name);
				startActivity(i);
				finish();
			}
		});

		findViewById(R.id.btn_fb).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				// Shared text is the title, a blank line (two line separators), then the story,
				// all taken from the page on screen.
				Util.facebookShare(getApplicationContext(), (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));
			}
		});

		findViewById(R.id.btn_twitter).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				Util.twitterShare(getApplicationContext(), (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));
			}
		});

		findViewById(R.id.btn_TextShare).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				Util.textShare(getApplicationContext(), (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));
			}
		});

		findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Toggles the panel: one tap fades it in and hides the share button, the next tap
				// hides it again.
				if(show_share == 0)
				{
					RlShare.startAnimation(AnimationUtils.loadAnimation(MessageDetailActivity.this,
							android.R.anim.fade_in));
					RlShare.setVisibility(View.VISIBLE);
					btn_share.setVisibility(View.INVISIBLE);
					show_share = 1;
				}
				else
				{
					RlShare.setVisibility(View.INVISIBLE);
					btn_share.setVisibility(View.VISIBLE);
					show_share = 0;
				}

			}
		});

		findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
			}
		});


		findViewById(R.id.btn_what).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				Util.whatsuppShare(getApplicationContext(), (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));

			}
		});

		findViewById(R.id.btn_copy).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				Util.textCopy(MessageDetailActivity.this, (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));

			}
		});

		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});

		findViewById(R.id.btn_mail).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				RlShare.setVisibility(View.INVISIBLE);
				btn_share.setVisibility(View.VISIBLE);
				show_share = 0;
				Util.textMail(getApplicationContext(), (Messages.get(viewPager.getCurrentItem()).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + Messages.get(viewPager.getCurrentItem()).get("story")));

			}
		});
	}
}
