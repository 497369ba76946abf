/*
 * Checks that ActivityTracker, built on the application, records activity lifecycle callbacks.
 * Activities are driven through Robolectric controllers. toJson then reports the last created,
 * resumed and paused activity, the activities still alive and those finished, and isInForeground
 * reports whether any activity is still resumed.
 */
package app.lifecycle.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    private static final String NAME = Activity.class.getName();

    @Test
    public void recordsActivityLifecycle() throws Exception {
        // The tracker is made before any activity is set up, so the callbacks for that activity
        // reach it.
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume, so it counts as alive and in
        // the foreground.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        JSONObject json = tracker.toJson();
        assertTrue(tracker.isInForeground());
        assertEquals(NAME, json.getJSONObject("last_create_activity").getString("name"));
        assertTrue(json.getJSONObject("last_resume_activity").getLong("time") > 0);
        assertEquals(NAME, json.getJSONArray("alive_activities").getJSONObject(0).getString("name"));

        // After destroy the activity leaves the alive list and shows up among the finished ones.
        controller.pause().stop().destroy();
        json = tracker.toJson();
        assertFalse(tracker.isInForeground());
        assertEquals(NAME, json.getJSONObject("last_pause_activity").getString("name"));
        assertEquals(0, json.getJSONArray("alive_activities").length());
        assertEquals(NAME, json.getJSONArray("finish_activities").getJSONObject(0).getString("name"));
    }

    @Test
    public void staysInForegroundUntilLastResumedActivityPauses() {
        ActivityTracker tracker = new ActivityTracker(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        first.pause();
        // The second activity is still resumed, so pausing the first alone does not leave the
        // foreground.
        assertTrue(tracker.isInForeground());
        second.pause();
        assertFalse(tracker.isInForeground());
    }
}
