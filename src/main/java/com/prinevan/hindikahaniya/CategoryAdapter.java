/*
 * Fills a list of category names, one row each with an image and the trimmed name, and opens
 * messageListActivity for the tapped row. smsList and cat_id are parallel lists: the row at a
 * position takes its name from one and its id from the other, so both must hold the same number of
 * entries.
 */
package com.prinevan.hindikahaniya;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevan.appClasses.GreetingsArray;

import java.util.ArrayList;

public class CategoryAdapter extends ArrayAdapter <String> {

    Activity mContext;
	int mResource;
	ArrayList<String> smsList;
	ArrayList<Integer> cat_id;
	String category;
	LayoutInflater inflater;
	
	
	public CategoryAdapter(Activity context, int resource,  ArrayList<String> smsList, ArrayList<Integer> cat_id, String category) {
		super(context, resource, smsList);
		this.mContext = context;
		this.mResource = resource;
		this.smsList = smsList;
		this.cat_id = cat_id;
		this.category = category;
		this.inflater = LayoutInflater.from(context);
	}


    public View getView(final int position, View convertView, ViewGroup parent){

        View mView = inflater.inflate(R.layout.story_category_text, null);

        ImageView img = mView.findViewById(R.id.storyImg);

        // The image comes from a fixed array indexed by row position, so that array needs at least
        // as many entries as smsList.
        img.setImageResource(GreetingsArray.jokesGreetings[position]);

        TextView title_text = mView.findViewById(R.id.category_text);

        title_text.setText(smsList.get(position).trim());



		mView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, messageListActivity.class);
				mIntent.putExtra("MsgType", smsList.get(position));
				mIntent.putExtra("category", category);
				// Sent as a String because messageListActivity reads it back with getStringExtra;
				// an Integer extra would come back null there.
				mIntent.putExtra("MsgId", cat_id.get(position).toString());
				mContext.startActivity(mIntent);
			}
		});
		
		return mView;
    }
}
