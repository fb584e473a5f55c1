/*
 * Supplies one page per story map to the ViewPager in MessageDetailActivity, each showing the
 * trimmed title and a scrollable story text.
 */
package com.prinevan.hindikahaniya;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewPagerAdapter extends PagerAdapter {

	Context context;
	ArrayList<HashMap<String, String>> Messages;
	LayoutInflater inflater;
	
	public ViewPagerAdapter(Context context,  ArrayList<HashMap<String, String>> Messages)
	{
		this.context = context;	
		this.Messages = Messages;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		
		return Messages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		
		// Pages are the root views returned by instantiateItem.
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		
		View itemView = inflater.inflate(R.layout.custom_view_pager, container, false);
		// The position tag lets MessageDetailActivity find the page on screen with findViewWithTag
		// to resize its text.
		itemView.setTag(position);
		TextView txtMessage = itemView.findViewById(R.id.txtMessage);
		// Lets long stories scroll inside the TextView.
		txtMessage.setMovementMethod(new ScrollingMovementMethod());
		
		// Each map needs non-null story and title values, or trim throws.
		txtMessage.setText(Messages.get(position).get("story").trim());
		TextView title = itemView.findViewById(R.id.storyTitle);
		title.setText(Messages.get(position).get("title").trim());
		
		// Inflated with attachToRoot false so the page is added here once and returned as the key
		// that isViewFromObject compares.
		container.addView(itemView);
        
        return itemView;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
	    container.removeView((View) object);
	}
}
