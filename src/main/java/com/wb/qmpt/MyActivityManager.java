/*
 * Remembers the most recently resumed activity for code that has no context at hand. Its callbacks
 * only run after the instance is registered with the Application.
 */
package com.wb.qmpt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class MyActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final MyActivityManager instance = new MyActivityManager();
    /**
     * Weak so that a finished activity can be collected; get may then return null, as it does
     * before any resume. Pausing does not clear it, so it can point to an activity that is no
     * longer in front.
     */
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static MyActivityManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
