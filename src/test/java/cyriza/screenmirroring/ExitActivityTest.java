/*
 * Checks the two buttons of the exit screen under Robolectric. Exit should finish it without
 * starting anything, and stay should finish it after starting the main screen.
 */
package cyriza.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void exitLeavesTheApp() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
        // finishAffinity closes the task without opening a new screen, so no started intent is
        // recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stayGoesBackToTheMainScreen() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.findViewById(R.id.stay).performClick();
        // Stay has to finish this screen as well as start MainActivity, so it does not stay under
        // the main screen.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
