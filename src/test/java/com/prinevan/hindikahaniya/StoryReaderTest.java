/*
 * Opens MessageDetailActivity on the second story of category 2 and drives its buttons. Each page
 * of the pager is looked up by a tag equal to its position, so page() always reads the current
 * page. The tests cover the start position and paging, the click_count ad counter, font size steps
 * and their reset, the share panel's visibility and each share action, and the home and back
 * buttons.
 */
package com.prinevan.hindikahaniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prinevan.appClasses.dbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The story pager (MessageDetailActivity, ViewPagerAdapter): paging, font size and sharing. */
@RunWith(RobolectricTestRunner.class)
public class StoryReaderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MessageDetailActivity screen;
    private ViewPager pager;

    /** Opens the reader with the extras that myCustomAdapter sends for the second row of category 2. */
    @Before
    public void open() throws Exception {
        // The reader reads files/databases, so the copy must exist before the activity is built.
        new dbHelper(app, app.getString(R.string.db_option1)).create_database();
        // The int MsgId is the pager position to open at, and the string CatId picks the category.
        Intent start = new Intent(app, MessageDetailActivity.class).putExtra("MsgType", "पंचतंत्र की कहानियाँ")
                .putExtra("MsgId", 1).putExtra("CatId", "2").putExtra("category", "stories.db");
        screen = Robolectric.buildActivity(MessageDetailActivity.class, start).setup().get();
        pager = screen.findViewById(R.id.pager);
    }

    private TextView page(int id) {
        // findViewWithTag(currentItem) only works because each page view is tagged with its
        // position.
        return pager.findViewWithTag(pager.getCurrentItem()).findViewById(id);
    }

    private float pageSp() {
        // getTextSize returns pixels; dividing by scaledDensity turns the value back into sp, the
        // unit the assertions use.
        return page(R.id.txtMessage).getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity;
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void opensAtTheTappedStoryAndPagesOneAtATime() {
        assertEquals("पंचतंत्र की कहानियाँ", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("बगुला और केकड़ा", page(R.id.storyTitle).getText().toString());
        assertTrue(page(R.id.txtMessage).getText().toString().startsWith("एक बूढ़ा बगुला"));
        tap(R.id.btn_forw);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("बंदर और मगरमच्छ", page(R.id.storyTitle).getText().toString());
        tap(R.id.btn_prev);
        tap(R.id.btn_prev);
        // From position 2, two taps reach 0, and the third must leave the pager at 0 rather than
        // wrap around.
        tap(R.id.btn_prev);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void everyFifthPageChangeShowsTheAdAndRestartsTheCount() {
        // Alternating forward and back gives four page changes near the start page, leaving
        // click_count at 4. The fifth change shows the ad and resets the count to 0.
        for (int i = 0; i < 4; i++) tap(i % 2 == 0 ? R.id.btn_forw : R.id.btn_prev);
        assertEquals(4, (int) ReflectionHelpers.getField(screen, "click_count"));
        tap(R.id.btn_forw);
        assertEquals(0, (int) ReflectionHelpers.getField(screen, "click_count"));
    }

    @Test
    public void fontButtonsStepOneSpNotBelowTenAndAPageChangeResetsIt() {
        tap(R.id.btn_forw);
        tap(R.id.font_inc);
        // After a page change the text is 15 sp, so one increase gives 16. Eight decreases would
        // reach 8 but stop at 10. Moving back to a page resets it to 15, and one decrease gives
        // 14.
        assertEquals(16f, pageSp(), 0.01f);
        for (int i = 0; i < 8; i++) tap(R.id.font_dec);
        assertEquals(10f, pageSp(), 0.01f);
        tap(R.id.btn_prev);
        tap(R.id.font_dec);
        assertEquals(14f, pageSp(), 0.01f);
    }

    @Test
    public void sharePanelTogglesAndEachActionSendsThePage() {
        View panel = screen.findViewById(R.id.RlShare);
        View share = screen.findViewById(R.id.btn_share);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        tap(R.id.btn_share);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.INVISIBLE, share.getVisibility());
        // performClick ignores visibility, so the hidden share button can still be tapped to close
        // the panel.
        tap(R.id.btn_share);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        tap(R.id.btn_share);
        tap(R.id.btn_close);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, share.getVisibility());

        // Every action must hide the panel, bring the share button back, and send text that starts
        // with the page title and holds the story's last sentence.
        for (int action : new int[]{R.id.btn_fb, R.id.btn_twitter, R.id.btn_TextShare, R.id.btn_what, R.id.btn_mail, R.id.btn_copy}) {
            tap(R.id.btn_share);
            tap(action);
            assertEquals(View.INVISIBLE, panel.getVisibility());
            assertEquals(View.VISIBLE, share.getVisibility());
            String sent;
            // Copy writes to the clipboard instead of starting an activity.
            if (action == R.id.btn_copy) {
                sent = app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
            } else {
                Intent intent = shadowOf(app).getNextStartedActivity();
                if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                sent = intent.getStringExtra(Intent.EXTRA_TEXT);
            }
            assertTrue(sent, sent.startsWith("बगुला और केकड़ा"));
            assertTrue(sent, sent.contains("बगुले की गर्दन पकड़ ली।"));
        }
    }

    @Test
    public void homeOpensTheCategoriesAndBackFinishes() throws Exception {
        tap(R.id.btn_home);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(optionActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("stories.db", home.getStringExtra("db_name"));
        assertTrue(screen.isFinishing());

        // The first activity is already finishing, so open() builds a second one and reassigns
        // screen and pager before back is tapped.
        open();
        tap(R.id.btn_back);
        assertTrue(screen.isFinishing());
    }
}
