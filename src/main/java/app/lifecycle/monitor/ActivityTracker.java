/*
 * Records the application's activity lifecycle events and reports them as JSON. The constructor
 * registers one callbacks object with the Application, and its methods update shared fields: the
 * latest activity name and time for each of create, start, resume, pause and stop, a resumed
 * counter that drives the foreground flag, and two pairs of parallel lists for alive and finished
 * activities. toJson reads those fields into one snapshot, while getRecentTasks asks the system
 * for running tasks on its own. Activities are named by the static name provider when it is set,
 * otherwise by class name.
 */
package app.lifecycle.monitor;

import app.core.ActivityNameProvider;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    private Application application;
    private Context context;
    /**
     * Parallel to aliveActivityTimes: index i of each list describes the same created activity, so
     * every add or remove has to touch both lists.
     */
    private List<String> aliveActivities = new ArrayList<>();
    private List<Long> aliveActivityTimes = new ArrayList<>();

    private long lastPausedTime;
    private long lastStartedTime;
    private long lastStoppedTime;
    private long lastResumedTime;
    private long lastCreatedTime;

    private String lastPausedActivity;
    private String lastStartedActivity;
    private String lastStoppedActivity;
    private String lastResumedActivity;
    private String lastCreatedActivity;

    /**
     * Goes up on each resume and down on each pause, and foreground ends once it reaches zero or
     * below.
     */
    private int resumedCount = 0;
    private boolean inForeground = false;

    /**
     * Static and never assigned in this class, so while it is null every callback falls back to
     * the activity's class name.
     */
    private static ActivityNameProvider nameResolver;

    public ActivityTracker(@NonNull Context context) {
        this.context = context;
        // Callbacks can only be registered through an Application, so any other Context leaves
        // nothing tracked, though getRecentTasks still uses the given context.
        if (context instanceof Application) {
            application = (Application) context;
        }
        registerCallbacks();
    }

    /**
     * Parallel pair like the alive lists, appended in destroy order.
     */
    private List<String> finishedActivities = new ArrayList<>();
    private List<Long> finishedActivityTimes = new ArrayList<>();

    /**
     * Pairs names and times by index into an array of name/time objects.
     */
    private JSONArray finishedActivitiesJson() {
        JSONArray array = new JSONArray();

        if (finishedActivities.isEmpty()) {
            return array;
        }

        JSONObject obj;

        for (int i = 0; i < finishedActivities.size(); i++) {
            try {

                obj = activityJson(finishedActivities.get(i), finishedActivityTimes.get(i));
                array.put(obj);
            } catch (Throwable e) {
                // Stops at the first failure, such as a time list shorter than the name list, and
                // returns the objects built so far.
                break;
            }
        }

        return array;
    }

    /**
     * Same pairing as finishedActivitiesJson, for activities created and not yet destroyed.
     */
    private JSONArray aliveActivitiesJson() {
        JSONArray array = new JSONArray();
        if (aliveActivities.isEmpty()) {
            return array;
        }
        JSONObject obj;
        for (int i = 0; i < aliveActivities.size(); i++) {
            try {
                obj = activityJson(aliveActivities.get(i), aliveActivityTimes.get(i));
                array.put(obj);
            } catch (Throwable e) {
                break;
            }
        }
        return array;

    }

    /**
     * JSONObject.put removes the key when the value is null, so an event that never happened
     * yields only a time of 0.
     */
    private JSONObject activityJson(String name, long time) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    private void registerCallbacks() {
        // Activity lifecycle callbacks exist from API 14, so older devices register nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && application != null) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            // Each creation is appended with its time, so two instances of one class give two
            // alive entries.
            lastCreatedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            lastCreatedTime = System.currentTimeMillis();
            aliveActivities.add(lastCreatedActivity);
            aliveActivityTimes.add(lastCreatedTime);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            lastStartedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            lastStartedTime = System.currentTimeMillis();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lastResumedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            lastResumedTime = System.currentTimeMillis();
            inForeground = true;
            resumedCount++;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            lastPausedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            lastPausedTime = System.currentTimeMillis();
            // Example: A resumed, then B resumed gives 2; pausing A leaves 1 and the app stays
            // foreground; pausing B brings it to 0 and clears the flag.
            resumedCount--;
            if (resumedCount <= 0) {
                inForeground = false;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            lastStoppedActivity = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            lastStoppedTime = System.currentTimeMillis();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            final String name = nameResolver == null ? activity.getClass().getName() : nameResolver.getPageName(activity);
            // indexOf finds the earliest alive entry with this name, so with several instances of
            // one class the oldest creation is removed, and the name is added to finished even
            // when nothing matched.
            int destroyedIndex = aliveActivities.indexOf(name);
            if (destroyedIndex > -1 && destroyedIndex < aliveActivities.size()) {
                aliveActivities.remove(destroyedIndex);
                aliveActivityTimes.remove(destroyedIndex);
            }
            finishedActivities.add(name);
            finishedActivityTimes.add(System.currentTimeMillis());

        }
    };

    /**
     * Reads up to five running tasks from ActivityManager into JSON with id, base package,
     * description, activity counts and top and base components, and returns an empty array when
     * the service or list is null.
     */
    public JSONArray getRecentTasks() {

        JSONArray array = new JSONArray();
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return array;
            }
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(5);

            if (tasks == null) {
                return array;
            }
            JSONObject obj;
            for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                // Skipped because the base activity's package name is read below.
                if (taskInfo == null || taskInfo.baseActivity == null) {
                    continue;
                }
                try {

                    obj = new JSONObject();
                    obj.put("id", taskInfo.id);
                    obj.put("package_name", taskInfo.baseActivity.getPackageName());
                    obj.put("description", taskInfo.description);
                    obj.put("number_of_activities", taskInfo.numActivities);
                    obj.put("number_of_running_activities", taskInfo.numRunning);
                    // A null topActivity throws here, which the outer catch takes, ending the loop
                    // with the tasks added so far.
                    obj.put("topActivity", taskInfo.topActivity.toString());
                    obj.put("baseActivity", taskInfo.baseActivity.toString());
                    array.put(obj);

                } catch (JSONException ignored) {
                }
            }

        } catch (Exception ignored) {
        }


        return array;
    }

    /**
     * False until the first resume, then follows the resume and pause counter.
     */
    public boolean isInForeground() {
        return inForeground;
    }


    /**
     * If a put throws JSONException, the keys not yet added are left out.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("last_create_activity", activityJson(lastCreatedActivity, lastCreatedTime));
            object.put("last_start_activity", activityJson(lastStartedActivity, lastStartedTime));
            object.put("last_resume_activity", activityJson(lastResumedActivity, lastResumedTime));
            object.put("last_pause_activity", activityJson(lastPausedActivity, lastPausedTime));
            object.put("last_stop_activity", activityJson(lastStoppedActivity, lastStoppedTime));
            object.put("alive_activities", aliveActivitiesJson());
            object.put("finish_activities", finishedActivitiesJson());
        } catch (JSONException ignored) {
        }

        return object;
    }

}
