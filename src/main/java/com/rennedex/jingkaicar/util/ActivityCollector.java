/*
 * One shared list that activities join with addActivity and leave with removeActivity;
 * finishActivity closes every listed activity of a given class.
 */
package com.rennedex.jingkaicar.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, so one can be finished from another screen.
 */
public class ActivityCollector {

    private static final ActivityCollector instance = new ActivityCollector();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Class<? extends Activity> activityClass) {
        // Walking from the end lets remove(i) run without skipping the entry that slides into
        // place i.
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Classes are compared exactly, so an instance of a subclass doesn't match its
            // parent's class.
            if (activities.get(i).getClass() == activityClass) {
                activities.remove(i);
            }
        }
    }

    public void finishActivity(Class<? extends Activity> activityClass) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == activityClass) {
                activities.remove(i);
                activity.finish();
            }
        }
    }
}
