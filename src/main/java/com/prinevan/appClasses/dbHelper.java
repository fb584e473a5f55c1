/*
 * Opens a SQLite database file copied out of the app's assets, then answers category and message
 * queries from it. The caller builds a helper with the database name, calls create_database so the
 * file exists under files/databases/, then open_database, then any query or update, and finally
 * close. SQLiteOpenHelper's own open path is not used, so onCreate and onUpgrade are empty.
 * Results come back as categoryBeen or messageBeen parallel lists, or as a list of title/story
 * maps.
 */
package com.prinevan.appClasses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class dbHelper extends SQLiteOpenHelper {
    /**
     * DB_NAME is static, so every instance uses the name passed to the most recently built
     * dbHelper, including instances built earlier.
     */
    private static  String DB_NAME;
    private SQLiteDatabase mDatabase;
    private Context mContext;
    private String path;

    public dbHelper(Context context,String name) {
        super(context, name, null, 1);
        mContext = context;
        path = context.getFilesDir().getAbsolutePath() + "/" + "databases/";
        DB_NAME = name;
    }


    /**
     * Copies the asset only when the file is absent, so an existing on-device database, with its
     * stored rewards, is kept.
     */
    public void create_database() throws IOException {
        if (check_database()) {
        } else {
            copy_database();
        }
    }

    public boolean check_database() {
        File f = new File(path + DB_NAME);

        if (f.exists()) {
            Log.d("True", "Returned true");
            //Database exists, return true
            return true;
        } else {
            //Database does not exist, create folder
            String parentPath = f.getParent();
            // Makes the databases/ folder so that copy_database can open its output file there.
            f = new File(parentPath);
            f.mkdirs();
            Log.d("CreatedPath", "Made the right directory");
            return false;
        }
    }

    public void copy_database() throws IOException {
        //Copy the bundled database out of the assets
        InputStream IS = mContext.getAssets().open(DB_NAME);
        String outputFileName = path + DB_NAME;
        OutputStream OS = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[1024];
        int length;

        // Copies in chunks of up to 1024 bytes and stops when read returns -1 at end of stream.
        while ((length = IS.read(buffer)) > 0) {
            OS.write(buffer, 0, length);
        }


        OS.flush();
        OS.close();
        IS.close();
    }

    public void open_database() {
        // Opens the file directly in read-write mode. Every query method uses mDatabase, which
        // stays null until this runs.
        mDatabase = SQLiteDatabase.openDatabase(path+DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public void close() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    public categoryBeen getCatagory(String catType){
        categoryBeen list= new categoryBeen();

        // Returns the categories of one type, leaving out cat_ids 756 to 759, with the highest
        // reward first.
        Cursor data=mDatabase.rawQuery("SELECT * FROM  category where cat_type=? and cat_id!=756 and cat_id!=757 and cat_id!=758 and cat_id!=759" +" " +
                "  ORDER BY reward desc", new String[]{String.valueOf(catType)});
        data.moveToFirst();
        while(!data.isAfterLast()){
            list.setShayarId(data.getInt(data.getColumnIndex("cat_id")));
            list.setShayarName(data.getString(data.getColumnIndex("cat_name")));
            data.moveToNext();
        }
        data.close();
        return list;

    }
    public ArrayList<HashMap<String,String>> getMessage( String cat_id){


        ArrayList<HashMap<String,String>> arr_list=new ArrayList<HashMap<String,String>>();
        String title;
        // Rows come in smsId order. Each becomes a map with its trimmed title and story.
        Cursor data=mDatabase.rawQuery("SELECT title,story FROM  message where cat_id=? Order by smsId asc",new String[]{String.valueOf(cat_id)});
        data.moveToFirst();
        while(!data.isAfterLast()){

            title=data.getString(data.getColumnIndex("title"));
            String story=data.getString(data.getColumnIndex("story"));
            HashMap<String, String>map=new HashMap<String, String>();
            map.put("title",title.trim());
            map.put("story",story.trim());
            arr_list.add(map);
            data.moveToNext();

        }

        data.close();
        return arr_list;

    }

    public int getCatagoryReward(String cat_id){
        int reward = 0;

        Cursor data=mDatabase.rawQuery("SELECT reward FROM  category where cat_id=? ", new String[]{String.valueOf(cat_id)});
        data.moveToFirst();
        // If several rows share the cat_id, the last one's reward wins. With no row the result
        // stays 0.
        while(!data.isAfterLast()){
            reward=data.getInt(data.getColumnIndex("reward"));
            data.moveToNext();
        }
        data.close();
        return reward;

    }
    public void updateReward(String cat_id){
        ContentValues cv = new ContentValues();
        // Every row with this cat_id gets reward 50, which is the value StartApp checks for before
        // it opens the category.
        cv.put("reward", "50");
        mDatabase.update("category",cv,"cat_id=?",new String[]{String.valueOf(cat_id)});
    }

    public messageBeen getMessagelist( String cat_id){


        messageBeen list=new messageBeen();
        // Fills a messageBeen with each message's id and sms text, in ascending id order.
        Cursor data=mDatabase.rawQuery("SELECT * FROM  message where cat_id=?  ORDER BY id ASC",new String[]{String.valueOf(cat_id)});
        data.moveToFirst();
        while(!data.isAfterLast()){

            list.setSmsId(data.getInt(data.getColumnIndex("id")));
            list.setSms(data.getString(data.getColumnIndex("sms")));
            data.moveToNext();

        }
        data.close();
        return list;

    }

    public categoryBeen getCatagory(){
        categoryBeen list= new categoryBeen();
        // Unlike the overload that takes a type, this returns every category, with none left out,
        // ordered by cat_id.
        Cursor data=mDatabase.rawQuery("SELECT * FROM  category order by cat_id asc", null);
        data.moveToFirst();
        while(!data.isAfterLast()){
            list.setShayarId(data.getInt(data.getColumnIndex("cat_id")));
            list.setShayarName(data.getString(data.getColumnIndex("cat_name")));
            data.moveToNext();
        }
        data.close();
        return list;

    }

}
