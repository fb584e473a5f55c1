/*
 * Shows one story database's categories in a grid beneath a toolbar with a navigation drawer and a
 * banner ad. onCreate takes the database name from the launching Intent, reads the category names
 * and ids through dbHelper, and hands both lists plus that name to CategoryAdapter. Drawer
 * selections either reopen this screen on the database named by db_option1, open the more-apps
 * link, or start share or mail, and then close the drawer.
 */
package com.prinevan.hindikahaniya;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.GridView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.prinevan.appClasses.StartApp;
import com.prinevan.appClasses.Util;
import com.prinevan.appClasses.categoryBeen;
import com.prinevan.appClasses.dbHelper;
import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;

public class optionActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private String db_name;
    private dbHelper mDbHelper;
    private categoryBeen category;
    ArrayList<HashMap<String, String>> arraylist;
    GridView CategoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartApp startApp = new StartApp(this);
        setContentView(R.layout.activity_option);
        Toolbar toolbar = findViewById(R.id.toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer icon match whether the drawer is currently open or
        // closed.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        Banner startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.loadAd();

        // The launching Intent must carry a "db_name" extra; it selects which database is read
        // here and is passed on to the adapter.
        db_name = getIntent().getCharSequenceExtra("db_name").toString();
        mDbHelper = new dbHelper(this, db_name);
        mDbHelper.open_database();
        category = mDbHelper.getCatagory();
        mDbHelper.close();

        CategoryAdapter adapter = new CategoryAdapter(this,R.layout.story_category_text,category.getShayarName(), category.getShayarId(),db_name);
        CategoryList = findViewById(R.id.storyGrid);
        CategoryList.setAdapter(adapter);


    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_opp1){
            // Starting a new instance and finishing this one switches the screen to the db_option1
            // database without leaving the previous copy on the back stack.
            Intent it = new Intent(optionActivity.this,optionActivity.class);
            it.putExtra("db_name",getResources().getString(R.string.db_option1));
            startActivity(it);
            finish();
        } else if (id == R.id.nav_opp4) {
            Intent I = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getResources().getString(R.string.more_app_link)));
            startActivity(I);
        } else if (id == R.id.nav_share) {
            Util.appShare(getApplicationContext());
        } else if (id == R.id.nav_send) {
            Util.appMail(getApplicationContext());
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning true marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

}
