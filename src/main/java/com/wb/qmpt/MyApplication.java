/*
 * Sets up process-wide state at app start: it keeps static handles to the application and its
 * context, initializes the database manager, registers the activity tracker and starts
 * TxtDownService. An inner observer watches the whole process's lifecycle. Each process pause sets
 * a flag, and the next resume uses it up to show an interaction ad over the current activity,
 * unless that activity is StartActivity.
 */
package com.wb.qmpt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.wb.em.module.service.TxtDownService;
import com.wb.qmpt.adv.tt.config.MyTTAdConfig;
import com.wb.qmpt.adv.tt.view.InteractionAdv;
import com.wb.qmpt.db.base.DaoManager;
import com.wb.qmpt.ui.StartActivity;

public class MyApplication extends Application {

    /**
     * Both statics stay null until onCreate runs, so anything that reads them earlier gets null.
     */
    private static Context mContext;
    private static MyApplication application;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();
        application = this;
        DaoManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new MyLifecycleObserver());

        Intent service = new Intent(this, TxtDownService.class);
        // On API 26 and later the platform expects a service started this way to call
        // startForeground shortly afterward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
    }

    public static MyApplication getApplication() {
        return application;
    }

    public void destroyTxtDownService() {
        stopService(new Intent(this, TxtDownService.class));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public static Context getAppContext() {
        return mContext;
    }

    /**
     * Set by each process pause and cleared by the next resume, so at most one ad is attempted per
     * return to the foreground.
     */
    boolean loadAdv = false;

    public class MyLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        public void create() {
            System.out.println("MyLifecycleObserver create");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void start() {
            System.out.println("MyLifecycleObserver start");
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void resume() {
            System.out.println("MyLifecycleObserver resume");
            if (loadAdv) {
                loadAdv = false;
                Activity activity = MyActivityManager.getInstance().getCurrentActivity();
                // A null activity or StartActivity skips the ad. Because the flag is already
                // cleared, nothing is retried until after another pause.
                if (activity != null && !(activity instanceof StartActivity)) {
                    new InteractionAdv(activity, MyTTAdConfig.interactionId()).init();
                } else {
                    System.out.println("activity is null");
                }
            }
        }

        /**
         * ProcessLifecycleOwner sends this event only after a delay once the last activity pauses,
         * so quick switches between the app's own activities do not set the flag.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void pause() {
            System.out.println("MyLifecycleObserver pause");
            loadAdv = true;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void stop() {
            System.out.println("stop");
        }
    }

}
