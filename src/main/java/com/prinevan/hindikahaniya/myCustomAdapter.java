/*
 * Renders each story as a row with its trimmed title and story and six share actions, and opens
 * MessageDetailActivity when the detail button or the text area is tapped. Both open paths send
 * the same four extras: the category title as MsgType, the row position as MsgId, and the category
 * id and database name the list was loaded with, which MessageDetailActivity uses to run the same
 * query and land on the same story. Each share action builds one text from the row and hands it to
 * a different Util method.
 */
package com.prinevan.hindikahaniya;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevan.appClasses.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class myCustomAdapter extends ArrayAdapter<HashMap<String, String>> {

	Activity mContext;
	int mResource;
	ArrayList<HashMap<String, String>> smsList;
	/**
	 * Category title shown on the list screen, forwarded as MsgType.
	 */
	String smsCat;
	/**
	 * Category id the list was queried with; forwarded so the detail screen loads the same rows in
	 * the same order.
	 */
	String CatId;
	String category;
	LayoutInflater inflater;
	
	public myCustomAdapter(Activity context, int resource,  ArrayList<HashMap<String, String>> smsList, String smsCat, String CatId, String category) {
		super(context, resource, smsList);
		this.mContext = context;
		this.mResource = resource;
		this.smsList = smsList;
		this.smsCat = smsCat;
		this.CatId = CatId;
		this.category = category;
		this.inflater = LayoutInflater.from(context);
	}
	
	
	/**
	 * A new row is inflated on each call; position is final so the click listeners below can read
	 * it.
	 */
	public View getView(final int position, View convertView, ViewGroup parent){
		
		View mView = inflater.inflate(R.layout.custom_list, null);

		TextView title = mView.findViewById(R.id.title_text);

		// Each map needs non-null title and story values, or trim throws.
		title.setText(smsList.get(position).get("title").trim());

		TextView txtListMessage = mView.findViewById(R.id.text_story);

		txtListMessage.setText(smsList.get(position).get("story").trim());

		mView.findViewById(R.id.btnDetail).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent(mContext, MessageDetailActivity.class);
				mIntent.putExtra("MsgType", smsCat);
				// Sent as an int because MessageDetailActivity reads it with getIntExtra; as a
				// String it would arrive as the default 0.
				mIntent.putExtra("MsgId", position);
				mIntent.putExtra("CatId", CatId);
				mIntent.putExtra("category", category);
				mContext.startActivity(mIntent);
			}
		});
		
		mView.findViewById(R.id.btnShareList).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Text is the untrimmed title, two line separators and the trimmed story; for
				// title A and story " B " the result is A, a blank line, then B.
				Util.textShare(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});
		mView.findViewById(R.id.btnWhatList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.whatsuppShare(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});
		mView.findViewById(R.id.btnFbList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.facebookShare(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});
		mView.findViewById(R.id.btnCopyList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// getContext() is the Activity passed to the constructor, so each action runs with
				// this list screen as its context.
				Util.textCopy(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});
		mView.findViewById(R.id.btnTwitterList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.twitterShare(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});
		mView.findViewById(R.id.btnEmailList).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.textMail(getContext(), (smsList.get(position).get("title") + System.getProperty("line.separator") + System.getProperty("line.separator") + smsList.get(position).get("story").trim()));
			}
		});

		LinearLayout lineatText = mView.findViewById(R.id.lineatText);

		lineatText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same intent as btnDetail, so tapping the text opens the detail screen too.
				Intent mIntent = new Intent(mContext, MessageDetailActivity.class);
				mIntent.putExtra("MsgType", smsCat);
				mIntent.putExtra("MsgId", position);
				mIntent.putExtra("CatId", CatId);
				mIntent.putExtra("category", category);
				mContext.startActivity(mIntent);
			}
		});
		
		return mView;
    }
}
