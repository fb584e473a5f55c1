/*
 * Checks the data helpers under Robolectric against a fresh copy of the bundled database, made
 * before each test. One test drives StartApp.showRewardAdd and then reads the reward column back
 * through dbHelper. Another writes a row straight into the copied file before querying categories
 * and messages. The last one checks Util.textCupy through the clipboard and the latest dialog.
 * Every dbHelper query here runs between open_database and close.
 */
package com.prinevan.appClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.prinevan.hindikahaniya.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;

/** The rewarded unlock, the dbHelper queries that no screen uses yet, and Util.textCupy. */
@RunWith(RobolectricTestRunner.class)
public class StoryDataTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private dbHelper db;

    @Before
    public void copyDatabase() throws Exception {
        // create_database puts the copy at files/databases/stories.db, and the second test opens
        // that exact path directly, so both rely on the same location.
        db = new dbHelper(app, app.getString(R.string.db_option1));
        db.create_database();
    }

    @Test
    public void watchingTheRewardAdUnlocksAKnownCategoryOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Intent next = new Intent(Intent.ACTION_VIEW);
        // An unknown category id must start nothing. This is also why the null check passes before
        // the valid call queues its intent.
        new StartApp(activity).showRewardAdd("99", next);
        assertNull(shadowOf(app).getNextStartedActivity());

        // assertSame requires the very intent object passed in to be started, not a rebuilt one.
        new StartApp(activity).showRewardAdd("3", next);
        assertSame(next, shadowOf(app).getNextStartedActivity());
        db.open_database();
        // Only the watched category's row changes: 3 reads 50 while 4 stays at 0.
        assertEquals(50, db.getCatagoryReward("3"));
        assertEquals(0, db.getCatagoryReward("4"));
        db.close();
    }

    @Test
    public void categoriesOfATypeComeHighestRewardFirstWithoutTheHiddenIds() {
        // Flag 0 is OPEN_READWRITE, so the insert writes to the file without going through
        // dbHelper.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "databases/stories.db").getPath(), null, 0);
        ContentValues hidden = new ContentValues();
        // Category 757 has type "bal" and a reward of 50, yet it must be missing from the result,
        // so the filter is by id, not by reward or type.
        hidden.put("cat_id", 757);
        hidden.put("cat_name", "छिपी");
        hidden.put("cat_type", "bal");
        hidden.put("reward", 50);
        file.insert("category", null, hidden);
        file.close();
        db.open_database();
        // Once updateReward("4") has run, category 4 must sort ahead of 3.
        db.updateReward("4");
        categoryBeen bal = db.getCatagory("bal");
        assertEquals(Arrays.asList(4, 3), bal.getShayarId());
        assertEquals(Arrays.asList("हास्य कहानियाँ", "बच्चों की कहानियाँ"), bal.getShayarName());

        // The ids and texts come back as parallel lists in the same order, here ids 1 then 2.
        messageBeen messages = db.getMessagelist("1");
        assertEquals(Arrays.asList(1, 2), messages.getSms_id());
        assertEquals(Arrays.asList("लगातार मेहनत कभी बेकार नहीं जाती।", "जितना कर सको, उतना ज़रूर करो।"), messages.getSms());
        db.close();
    }

    @Test
    public void textCupyCopiesTheTextWithMoreAppAndShowsTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bold tags must be stripped, and more_app is appended after a newline and a space.
        Util.textCupy(activity, "<b>छोटा दीपक</b>");
        assertEquals("छोटा दीपक\n " + app.getString(R.string.more_app),
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
