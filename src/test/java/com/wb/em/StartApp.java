/*
 * Follows the app's real startup chain, with each step built from what the previous one queued.
 * StartActivity is built from the package's launch intent. MainActivity is built from the intent
 * StartActivity started, and the service from the next queued service intent. Reordering these
 * steps would read the wrong queue entries. The run ends by listing the loaded categories and
 * notices and by drawing the window into a PNG.
 */
package com.wb.em;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.module.adapter.home.HomeClassifyAdapter;
import com.wb.em.module.adapter.home.HomeNoticeAdapter;
import com.wb.em.module.service.TxtDownService;
import com.wb.em.module.ui.MainActivity;
import com.wb.qmpt.ui.StartActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric (mvn -B test -Dtest=StartApp): the host's part only. It serves
 * the stand-in content server, launches the launcher activity, follows on to the main screen, runs
 * the service the app started, then prints the home screen and saves it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.SAMPLE_SERVER.useAsProxy();
        // Initialises ProcessLifecycleOwner before any activity is created, since a plain
        // Robolectric setup does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // StartActivity is expected to start MainActivity; the next line takes that intent from
        // the started-activity queue.
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        Activity activity = Robolectric.buildActivity(MainActivity.class, TestSupport.nextStartedActivity()).setup().get();
        // create followed by startCommand with flags 0 and start id 1 runs the service as though
        // the system had started it.
        Robolectric.buildService(TxtDownService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);

        RecyclerView home = activity.findViewById(R.id.ry_home);
        HomeClassifyAdapter categories = (HomeClassifyAdapter) home.getAdapter();
        // Waits until at least two categories are loaded before printing.
        TestSupport.await(() -> categories.getData().size() > 1);
        for (int i = 0; i < categories.getData().size(); i++) {
            System.out.println("category: " + categories.getData(i).getName() + " (" + categories.getData(i).getItem().size() + " images)");
        }
        HomeNoticeAdapter notices = (HomeNoticeAdapter) ((RecyclerView) activity.findViewById(R.id.ry_notice)).getAdapter();
        for (int i = 0; i < notices.getItemCount(); i++) {
            System.out.println("notice: " + notices.getData(i).getTitle());
        }

        // A fixed two-second deadline; meanwhile the wait keeps idling the main looper so that
        // image callbacks arrive before drawing.
        long imagesLoaded = System.currentTimeMillis() + 2000;
        TestSupport.await(() -> System.currentTimeMillis() > imagesLoaded);
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and NATIVE graphics mode makes the
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/home.png");
    }
}
