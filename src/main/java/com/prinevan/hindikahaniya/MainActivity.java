package com.prinevan.hindikahaniya;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinevan.appClasses.dbHelper;

import java.io.IOException;

/**
 * Launcher: copies the stories database out of the assets on the first start, then opens the
 * category screen on it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String db_name = getResources().getString(R.string.db_option1);
        try {
            new dbHelper(this, db_name).create_database();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Intent i = new Intent(this, optionActivity.class);
        i.putExtra("db_name", db_name);
        startActivity(i);
        finish();
    }
}
