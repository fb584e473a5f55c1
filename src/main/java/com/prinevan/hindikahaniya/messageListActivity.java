/*
 * Lists the stories of one category, the screen between CategoryAdapter and MessageDetailActivity.
 * It reads the database name, category title and id from the extras CategoryAdapter set, loads the
 * rows through dbHelper, closes the helper, and hands the rows to myCustomAdapter with the same id
 * and database name so the detail screen can repeat the query.
 */
package com.prinevan.hindikahaniya;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinevan.appClasses.StartApp;
import com.prinevan.appClasses.dbHelper;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

public class messageListActivity extends AppCompatActivity {

    String category;
    String MsgType;
    String msgType;
    String CatId;
    private ArrayList<HashMap<String, String>> smsList;
    private dbHelper mDbHelper;
    ArrayList<HashMap<String, String>> arraylist;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartApp startApp = new StartApp(messageListActivity.this);
        startApp.showFullAdd();
        setContentView(R.layout.activity_message_list);

        getSupportActionBar().hide();

        Banner banner = findViewById(R.id.startAppBanner);
        banner.loadAd();

        Intent iMessageList = getIntent();
        category = iMessageList.getCharSequenceExtra("category").toString();
        MsgType = iMessageList.getCharSequenceExtra("MsgType").toString().trim();
        // The id arrives as a String, so getStringExtra matches how CategoryAdapter put it.
        CatId = iMessageList.getStringExtra("MsgId");

        TextView title = findViewById(R.id.title);
        title.setText(MsgType);

        mDbHelper = new dbHelper(messageListActivity.this, category);
        mDbHelper.open_database();
        // Rows stay in smsList after the helper is closed.
        smsList = mDbHelper.getMessage(CatId);
        mDbHelper.close();
        ListView ListSMS = findViewById(R.id.ListSMS);
        myCustomAdapter mAdapter = new myCustomAdapter(messageListActivity.this, R.layout.custom_list, smsList, MsgType, CatId, category);
        ListSMS.setAdapter(mAdapter);

        findViewById(R.id.btn_back).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Finishes on the first touch event, so the screen closes as soon as the finger
                // lands; returning false leaves the event to the view's own handling.
                finish();
                return false;
            }
        });
    }

}
