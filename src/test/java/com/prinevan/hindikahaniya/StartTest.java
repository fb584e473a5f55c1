/*
 * Builds the launcher twice. On the first run it copies the database, starts optionActivity with
 * "stories.db" and finishes; a grid built from that intent then shows all four categories. Next
 * the copy is overwritten with marker bytes and the launcher runs again. The bytes must survive,
 * which proves create_database leaves an existing file alone.
 */
package com.prinevan.hindikahaniya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The launcher: copies the database on a new install, keeps an existing copy, opens the grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartCopiesTheDatabaseAndOpensTheCategoriesAndALaterStartKeepsTheCopy() throws Exception {
        // This is the path where create_database places its copy.
        File copy = new File(app.getFilesDir(), "databases/stories.db");
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        assertTrue(copy.exists());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(optionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("stories.db", next.getStringExtra("db_name"));
        optionActivity grid = Robolectric.buildActivity(optionActivity.class, next).setup().get();
        assertEquals(4, ((GridView) grid.findViewById(R.id.storyGrid)).getAdapter().getCount());

        // "kept" is not a valid database, so a second copy would be seen at once as changed bytes.
        Files.write(copy.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("kept", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }
}
