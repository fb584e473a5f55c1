/*
 * Opens messageListActivity with the three extras CategoryAdapter sends, then checks the rows
 * myCustomAdapter builds and every row button. Results are read from the application's queue of
 * started activities, the clipboard, the latest dialog and the latest toast. sentText unwraps
 * chooser intents, so direct sends and chooser sends compare the same way. One test copies the
 * database under another name to prove the reader follows the "category" extra.
 */
package com.prinevan.hindikahaniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinevan.appClasses.dbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** The story list of one category (messageListActivity, myCustomAdapter) and its row actions. */
@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    /**
     * FIRST is the title of row 0 in category 1.
     */
    private static final String FIRST = "छोटा दीपक";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void copyDatabase() throws Exception {
        new dbHelper(app, app.getString(R.string.db_option1)).create_database();
    }

    /** Opens the list with the extras that CategoryAdapter sends. */
    private messageListActivity open(String catId) {
        Intent start = new Intent(app, messageListActivity.class).putExtra("MsgType", " प्रेरक कहानियाँ ")
                .putExtra("category", "stories.db").putExtra("MsgId", catId);
        return Robolectric.buildActivity(messageListActivity.class, start).setup().get();
    }

    private View row(messageListActivity screen, int position) {
        ListView list = screen.findViewById(R.id.ListSMS);
        // A null convertView gives a newly inflated row, and its buttons are live for click tests.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private String sentText() {
        Intent sent = shadowOf(app).getNextStartedActivity();
        // Share and mail arrive wrapped in a chooser. The app-specific shares are started directly
        // with a package set.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void listShowsTheCategorysStoriesInOrderTrimmed() {
        messageListActivity screen = open("1");
        // The list reads the database at setup and closes it before setup returns.
        SQLiteDatabase read = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "mDbHelper"), "mDatabase");
        assertFalse(read.isOpen());
        assertEquals("प्रेरक कहानियाँ", text(screen.getWindow().getDecorView(), R.id.title));
        ListAdapter rows = ((ListView) screen.findViewById(R.id.ListSMS)).getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals(FIRST, text(row(screen, 0), R.id.title_text));
        assertEquals("मेहनत का फल", text(row(screen, 1), R.id.title_text));
        assertTrue(text(row(screen, 1), R.id.text_story).endsWith("सीख: लगातार मेहनत कभी बेकार नहीं जाती।"));

        // Category "0" matches no story and must give an empty list, not an error.
        assertEquals(0, ((ListView) open("0").findViewById(R.id.ListSMS)).getAdapter().getCount());
    }

    @Test
    public void backFinishesOnTouch() {
        messageListActivity screen = open("1");
        long now = SystemClock.uptimeMillis();
        // The back button acts on a touch rather than a click, so the test dispatches a raw
        // ACTION_DOWN at (1, 1) with no meta state.
        screen.findViewById(R.id.btn_back).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rowOpensTheReaderAndSharesItsStory() {
        messageListActivity screen = open("1");
        View row = row(screen, 1);
        String story = text(row, R.id.text_story);
        // The shared text is the title, two line separators, then the story. The share button
        // appends more_app with no separator.
        String shared = "मेहनत का फल" + System.lineSeparator() + System.lineSeparator() + story;
        String more = app.getString(R.string.more_app);

        // Both the detail button and the text area open the reader. MsgId is the row position as
        // an int, while CatId stays a string.
        for (int tap : new int[]{R.id.btnDetail, R.id.lineatText}) {
            row.findViewById(tap).performClick();
            Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("प्रेरक कहानियाँ", detail.getStringExtra("MsgType"));
            assertEquals(1, detail.getIntExtra("MsgId", -1));
            assertEquals("1", detail.getStringExtra("CatId"));
        }

        row.findViewById(R.id.btnShareList).performClick();
        assertEquals(shared + more, sentText());

        row.findViewById(R.id.btnEmailList).performClick();
        String mail = sentText();
        assertTrue(mail.startsWith("मेहनत का फल"));
        // Mail puts a single "\n" before more_app, unlike plain sharing.
        assertTrue(mail.endsWith("जाती।\n" + more));

        row.findViewById(R.id.btnCopyList).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Copy appends two newlines and a fixed install line instead of more_app.
        assertEquals(shared + "\n\nInstall this cool application:  https://play.google.com/store/apps/details?id=com.prinevan.hindikahaniya",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void readerReadsTheDatabaseTheListCameFrom() throws Exception {
        File folder = new File(app.getFilesDir(), "databases");
        // The copy loses message id 2, so category 1 in other.db has one story. A one-page pager
        // therefore proves the reader opened other.db rather than stories.db.
        Files.copy(new File(folder, "stories.db").toPath(), new File(folder, "other.db").toPath());
        SQLiteDatabase other = SQLiteDatabase.openDatabase(new File(folder, "other.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        other.delete("message", "id = 2", null);
        other.close();
        Intent start = new Intent(app, messageListActivity.class).putExtra("MsgType", " प्रेरक कहानियाँ ")
                .putExtra("category", "other.db").putExtra("MsgId", "1");
        row(Robolectric.buildActivity(messageListActivity.class, start).setup().get(), 0).findViewById(R.id.lineatText).performClick();

        // The reader is built from the intent that the row tap queued.
        MessageDetailActivity reader = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager pager = reader.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("मेहनत का फल", text(pager.findViewWithTag(0), R.id.storyTitle));
        reader.findViewById(R.id.btn_home).performClick();
        // The home button passes on the database the list came from, so the category screen
        // reopens other.db.
        assertEquals("other.db", shadowOf(app).getNextStartedActivity().getStringExtra("db_name"));
    }

    @Test
    public void appSharesAreBoundToTheirAppOrToastWhenItIsMissing() {
        // Registering a package with no activities lets the first loop still see each intent bound
        // to its package.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        View row = row(open("1"), 0);
        String[][] shares = {{"com.whatsapp", "WhatsApp not Installed"}, {"com.facebook.katana", "Facebook App not Installed"},
                {"com.twitter.android", "Twitter App not Installed"}};
        int[] buttons = {R.id.btnWhatList, R.id.btnFbList, R.id.btnTwitterList};
        for (int i = 0; i < buttons.length; i++) {
            row.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals(shares[i][0], sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(FIRST + System.lineSeparator()));
            // Each message starts with the title and a line separator, and must not contain the
            // literal two characters "/n".
            assertFalse(sent.getStringExtra(Intent.EXTRA_TEXT).contains("/n"));
        }

        // With checkActivities(true), starting an intent that resolves to no activity throws. Each
        // button then takes its not-installed branch and shows its toast, including the registered
        // Facebook package, which declares no activity.
        shadowOf(app).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            row.findViewById(buttons[i]).performClick();
            assertEquals(shares[i][1], ShadowToast.getTextOfLatestToast());
        }
    }
}
