/*
 * Drives optionActivity against the copied database. open() builds the activity with the same
 * db_name extra the launcher sends, and the tests then inspect the grid adapter's cells and the
 * navigation drawer. select() opens the drawer without animation and calls
 * onNavigationItemSelected directly. It then advances the main looper so the closing slide
 * finishes before the started intent is read. Started activities queue on the application, and
 * each check pops the next one.
 */
package com.prinevan.hindikahaniya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.prinevan.appClasses.dbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The category grid and the navigation drawer (optionActivity, CategoryAdapter). */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void copyDatabase() throws Exception {
        // Each test starts from a copied database, because optionActivity reads the file under
        // files/databases.
        new dbHelper(app, app.getString(R.string.db_option1)).create_database();
    }

    private optionActivity open() {
        // optionActivity takes the database file name from the "db_name" extra.
        Intent start = new Intent(app, optionActivity.class).putExtra("db_name", app.getString(R.string.db_option1));
        return Robolectric.buildActivity(optionActivity.class, start).setup().get();
    }

    @Test
    public void gridShowsEachCategoryWithItsImageAndATapOpensItsStories() {
        optionActivity screen = open();
        // Reflection reaches the private mDbHelper and its mDatabase to prove that the grid was
        // loaded and the connection closed again before setup returned.
        SQLiteDatabase read = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mDbHelper"), "mDatabase");
        assertFalse(read.isOpen());
        GridView grid = screen.findViewById(R.id.storyGrid);
        // The expected order follows the category ids 1 to 4: position 1 is the second name, and
        // tapping it sends MsgId "2".
        String[] names = {"प्रेरक कहानियाँ", "पंचतंत्र की कहानियाँ", "बच्चों की कहानियाँ", "हास्य कहानियाँ"};
        int[] images = {R.drawable.gret_1, R.drawable.gret_2, R.drawable.gret_3, R.drawable.gret_4};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int position = 0; position < names.length; position++) {
            // Passing null as convertView inflates a new cell for each position, so no recycled
            // view hides a wrong binding.
            View cell = grid.getAdapter().getView(position, null, grid);
            assertEquals(names[position], ((TextView) cell.findViewById(R.id.category_text)).getText().toString());
            ImageView image = cell.findViewById(R.id.storyImg);
            // getCreatedFromResId compares the drawable's resource id, not its pixels.
            assertEquals(images[position], shadowOf(image.getDrawable()).getCreatedFromResId());
        }

        // A tap on the second cell must send the category name, the database file name under
        // "category" and the id as a string.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(messageListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("पंचतंत्र की कहानियाँ", next.getStringExtra("MsgType"));
        assertEquals("stories.db", next.getStringExtra("category"));
        assertEquals("2", next.getStringExtra("MsgId"));
    }

    /** Opens the drawer, selects the item, lets the drawer settle and checks it closed. */
    private Intent select(optionActivity screen, int item) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, without animating, so the close is the only
        // motion the looper has to finish.
        drawer.openDrawer(Gravity.START, false);
        NavigationView nav = screen.findViewById(R.id.nav_view);
        assertTrue(screen.onNavigationItemSelected(nav.getMenu().findItem(item)));
        // Closing animates. Idling one second runs the posted frames, computeScroll settles the
        // drag helper, and a final idle flushes what remains. Only then can isDrawerOpen report
        // false.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // getNextStartedActivity removes the oldest queued start, so each call returns the intent
        // of the item just selected.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() {
        optionActivity screen = open();

        Intent view = select(screen, R.id.nav_opp4);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(R.string.more_app_link), view.getDataString());

        // Share and feedback are wrapped in a chooser. The intent they carry sits in EXTRA_INTENT.
        Intent share = select(screen, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Install this cool application:  https://play.google.com/store/apps/details?id=com.prinevan.hindikahaniya",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = select(screen, R.id.nav_send).getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent carries the rfc822 type, a one-element recipient array and a fixed
        // subject.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback Us", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // Home restarts optionActivity with the same database and finishes the current instance.
        Intent home = select(screen, R.id.nav_opp1);
        assertEquals(optionActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("stories.db", home.getStringExtra("db_name"));
        assertTrue(screen.isFinishing());
    }
}
